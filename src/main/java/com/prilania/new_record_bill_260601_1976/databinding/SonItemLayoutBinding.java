/*
 * Binds one instance of the son_item_layout layout. Its ConstraintLayout root holds an image view
 * and three text views. inflate builds the tree, optionally attaches it, and hands the root to
 * bind. bind looks up the children by id in a fixed order, throws naming the first one absent, and
 * otherwise returns an object with every field set once. Unlike the child fields, sonItemRoot is
 * not looked up: it is the root itself.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.smalllo.note.R;

public final class SonItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRes;

    /**
     * The same object as the private root field, so sonItemRoot and getRoot() always return one
     * instance.
     */
    @NonNull
    public final ConstraintLayout sonItemRoot;

    /**
     * Text views under tv_money, tv_pay_type and tv_type, looked up in that order after the image
     * view.
     */
    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvType;

    private SonItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRes,
            @NonNull ConstraintLayout sonItemRoot, @NonNull TextView tvMoney, @NonNull TextView tvPayType,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivRes = ivRes;
        this.sonItemRoot = sonItemRoot;
        this.tvMoney = tvMoney;
        this.tvPayType = tvPayType;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SonItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, provides only layout params here. Attaching is a separate step
        // controlled by attachToParent.
        View root = inflater.inflate(R.layout.son_item_layout, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SonItemLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked first. If iv_res is missing, the root is never cast, so even a root of the
            // wrong type gets a missing-id message.
            id = R.id.iv_res;
            ImageView ivRes = (ImageView) rootView.findViewById(id);
            if (ivRes == null) {
                break missingId;
            }

            // The cast happens once iv_res is found but before the text views are checked. A
            // non-ConstraintLayout root with iv_res present fails here with a cast error, even if
            // tv_money is also missing.
            ConstraintLayout sonItemRoot = (ConstraintLayout) rootView;

            id = R.id.tv_money;
            TextView tvMoney = (TextView) rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            TextView tvPayType = (TextView) rootView.findViewById(id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = (TextView) rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as sonItemRoot, so both
            // fields hold the same object.
            return new SonItemLayoutBinding((ConstraintLayout) rootView, ivRes, sonItemRoot, tvMoney, tvPayType,
                    tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
