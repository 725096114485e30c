/*
 * Inflates the time type popup and exposes its four text options (custom, month, week and year)
 * under a LinearLayout root. Both inflate paths end in bind, which finds each view by ID and
 * throws when one is absent. A binding object is only ever built with every field present.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smalllo.note.R;

public final class TimeTypePopupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCustom;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView tvYear;

    private TimeTypePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustom,
            @NonNull TextView tvMonth, @NonNull TextView tvWeek, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.tvCustom = tvCustom;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeTypePopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TimeTypePopupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the parent only contributes layout params; when
        // attachToParent is true, the parent must be non-null for the addView that follows.
        View root = layoutInflater.inflate(R.layout.time_type_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TimeTypePopupBinding.bind(root);
    }

    @NonNull
    public static TimeTypePopupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming exactly
        // the view that was not found, and the code after the block reports it.
        missingId: {
            id = R.id.tv_custom;
            TextView tvCustom = rootView.findViewById(id);
            if (tvCustom == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = rootView.findViewById(id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = rootView.findViewById(id);
            if (tvYear == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a different root type fails
            // here with ClassCastException.
            return new TimeTypePopupBinding((LinearLayout) rootView, tvCustom, tvMonth, tvWeek,
                    tvYear);
        }
        // Converts the numeric ID to its resource name so the exception shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
