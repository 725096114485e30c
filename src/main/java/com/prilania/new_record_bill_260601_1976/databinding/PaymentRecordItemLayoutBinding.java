/*
 * Binds one instance of the payment_record_item_layout layout. Its LinearLayout root holds a
 * RecyclerView and two text views. inflate creates the tree, adds it to a parent only when asked,
 * and hands the root to bind. bind looks up the three children by id in a fixed order. It either
 * returns an object with all fields filled or throws, naming the first missing id.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.smalllo.note.R;

public final class PaymentRecordItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under rc_father and cast to RecyclerView. bind only stores it and sets no adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView rcFather;

    /**
     * Text views under tv_open and tv_year_month, looked up after the recycler view.
     */
    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvYearMonth;

    private PaymentRecordItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcFather,
            @NonNull TextView tvOpen, @NonNull TextView tvYearMonth) {
        this.rootView = rootView;
        this.rcFather = rcFather;
        this.tvOpen = tvOpen;
        this.tvYearMonth = tvYearMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the root take the parent's layout params without being attached
        // yet.
        View root = inflater.inflate(R.layout.payment_record_item_layout, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentRecordItemLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked first, so a layout missing both rc_father and tv_open reports rc_father.
            id = R.id.rc_father;
            RecyclerView rcFather = (RecyclerView) rootView.findViewById(id);
            if (rcFather == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = (TextView) rootView.findViewById(id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_year_month;
            TextView tvYearMonth = (TextView) rootView.findViewById(id);
            if (tvYearMonth == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three lookups pass. A root of
            // another type therefore fails with a cast error, not a missing-id message.
            return new PaymentRecordItemLayoutBinding((LinearLayout) rootView, rcFather, tvOpen, tvYearMonth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
