/*
 * Adapts FiltratePopup.onStartDateSelected to the Kotlin Function1 callback the date picker's
 * choose action takes, forwarding the chosen timestamp unchanged.
 */
package com.prilania.new_record_bill_260601_1976.widget.pop;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class StartDateCallback implements Function1<Long, Unit>
{
	public final FiltratePopup popup;
	public StartDateCallback(FiltratePopup popup)
	{
		this.popup=popup;
	}
	@Override
	public final Unit invoke(Long selectedData)
	{
		popup.onStartDateSelected(selectedData);
		return null;
	}
}
