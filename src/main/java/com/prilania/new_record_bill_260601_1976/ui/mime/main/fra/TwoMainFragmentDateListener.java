package com.prilania.new_record_bill_260601_1976.ui.mime.main.fra;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin one-argument callback that forwards the picked Long timestamp to
 * TwoMainFragment.onYearChosen.
 */
public final class TwoMainFragmentDateListener implements Function1 {
    public final TwoMainFragment fragment;

    public TwoMainFragmentDateListener(TwoMainFragment twoMainFragment) {
        this.fragment = twoMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        fragment.onYearChosen((Long) obj);
        return null;
    }
}
