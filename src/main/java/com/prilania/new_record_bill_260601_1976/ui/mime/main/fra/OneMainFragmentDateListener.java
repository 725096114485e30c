/*
 * Adapts a Kotlin one-argument callback for the month picker in OneMainFragment.selectTime: each
 * call casts its argument to Long and passes it to onDateSelected.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.main.fra;

import kotlin.jvm.functions.Function1;

public final class OneMainFragmentDateListener implements Function1 {
    public final OneMainFragment fragment;

    public OneMainFragmentDateListener(OneMainFragment oneMainFragment) {
        this.fragment = oneMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        fragment.onDateSelected((Long) obj);
        return null;
    }
}
