/*
 * Binds the views of father_item_layout, which holds a nested RecyclerView beside time, income and
 * expense text, to final fields. Both inflate methods funnel into bind, which finds six required
 * children in order and fails on the first missing one, naming it. Only a complete set reaches the
 * constructor. The nested list is only exposed here; its adapter and layout manager must be set by
 * the caller.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.smalllo.note.R;

public final class FatherItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed ConstraintLayout, so the cast in bind throws ClassCastException if the layout turns
     * cl_open into another kind of container.
     */
    @NonNull
    public final ConstraintLayout clOpen;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final RecyclerView rcSon;

    @NonNull
    public final TextView tvExpend;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvTime;

    private FatherItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clOpen,
            @NonNull ImageView imageView5, @NonNull RecyclerView rcSon, @NonNull TextView tvExpend,
            @NonNull TextView tvIncome, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.clOpen = clOpen;
        this.imageView5 = imageView5;
        this.rcSon = rcSon;
        this.tvExpend = tvExpend;
        this.tvIncome = tvIncome;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FatherItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped; when the view becomes a child
        // of a known ViewGroup, the three-argument form with that parent and false keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FatherItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the row's own root rather than the parent.
        View root = inflater.inflate(R.layout.father_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FatherItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order listed, and id keeps the last ID tried, which is the missing
        // one when a break leaves the block.
        missingId: {
            id = R.id.cl_open;
            ConstraintLayout clOpen = (ConstraintLayout) rootView.findViewById(id);
            if (clOpen == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = (ImageView) rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.rc_son;
            RecyclerView rcSon = (RecyclerView) rootView.findViewById(id);
            if (rcSon == null) {
                break missingId;
            }

            id = R.id.tv_expend;
            TextView tvExpend = (TextView) rootView.findViewById(id);
            if (tvExpend == null) {
                break missingId;
            }

            id = R.id.tv_income;
            TextView tvIncome = (TextView) rootView.findViewById(id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new FatherItemLayoutBinding((LinearLayout) rootView, clOpen, imageView5, rcSon,
                    tvExpend, tvIncome, tvTime);
        }
        // getResourceName renders the ID as package:type/entry, so the message names the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
