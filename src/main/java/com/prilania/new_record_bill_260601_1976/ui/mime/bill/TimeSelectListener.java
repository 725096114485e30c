/*
 * Passes the date picker's chosen value to EditBillActivity.onTimeSelected, and keeps a reference
 * to that activity to do so.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.bill;

import kotlin.jvm.functions.Function1;

// Lambda replacement for date time picker's Function1
public final class TimeSelectListener implements Function1 {
    
    public final EditBillActivity activity;
    
    public TimeSelectListener(EditBillActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object o) {
        // The argument must be a Long; any other type throws ClassCastException.
        activity.onTimeSelected((Long) o);
        return null;
    }
}
