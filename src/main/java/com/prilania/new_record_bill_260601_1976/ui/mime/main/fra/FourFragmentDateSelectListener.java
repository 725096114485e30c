/*
 * Adapts a Kotlin one-argument callback to FourFragment: each call casts its argument to Long,
 * passes it to onEndTimeSelected and returns null.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.main.fra;

import kotlin.jvm.functions.Function1;

public final class FourFragmentDateSelectListener implements Function1 {
    public final FourFragment fragment;

    public FourFragmentDateSelectListener(FourFragment fourFragment) {
        this.fragment = fourFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        fragment.onEndTimeSelected((Long) obj);
        return null;
    }
}
