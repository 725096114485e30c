package com.prilania.new_record_bill_260601_1976.widget.pop;

import OooO0O0.o00O0O;

import kotlin.jvm.functions.Function1;

/**
 * Same adapter for the end date. It forwards to onEndDateSelected and returns null.
 */
public final class EndDateCallback implements Function1<Long, o00O0O>
{
	public final FiltratePopup popup;

	public EndDateCallback(FiltratePopup popup)
	{
		this.popup=popup;
	}

	@Override
	public final o00O0O invoke(Long selectedData)
	{
		popup.onEndDateSelected(selectedData);
		return null;
	}
}
