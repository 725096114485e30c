/*
 * Binds one instance of the pay_type_popup layout, whose LinearLayout root holds five text views.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind looks
 * up each text view by id, leaves the block at the first miss, and then throws with the name of
 * that id. Otherwise it returns an object whose five view fields and root are set once and never
 * null.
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

public final class PayTypePopupBinding implements ViewBinding {
    /**
     * The popup's root. getRoot returns it, so it is the view to place in a window or parent.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * tv_cancel is looked up first in bind, ahead of the four other text views.
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * Text views looked up after tv_cancel, in alphabetical order of their ids: tv_pay_alipay,
     * tv_pay_bank, tv_pay_cash, tv_pay_wechat.
     */
    @NonNull
    public final TextView tvPayAlipay;

    @NonNull
    public final TextView tvPayBank;

    @NonNull
    public final TextView tvPayCash;

    @NonNull
    public final TextView tvPayWechat;

    private PayTypePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvPayAlipay, @NonNull TextView tvPayBank, @NonNull TextView tvPayCash,
            @NonNull TextView tvPayWechat) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvPayAlipay = tvPayAlipay;
        this.tvPayBank = tvPayBank;
        this.tvPayCash = tvPayCash;
        this.tvPayWechat = tvPayWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, which suits a root that is shown
        // without being added to a parent view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayTypePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout params at this point. Attaching is a separate step, so
        // the returned view is always the layout root.
        View root = inflater.inflate(R.layout.pay_type_popup, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws before any
            // binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayTypePopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // If, for example, both tv_pay_bank and tv_pay_cash are missing, this chain stops at
            // tv_pay_bank, the third check. Only that id appears in the message.
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_pay_alipay;
            TextView tvPayAlipay = (TextView) rootView.findViewById(id);
            if (tvPayAlipay == null) {
                break missingId;
            }

            id = R.id.tv_pay_bank;
            TextView tvPayBank = (TextView) rootView.findViewById(id);
            if (tvPayBank == null) {
                break missingId;
            }

            id = R.id.tv_pay_cash;
            TextView tvPayCash = (TextView) rootView.findViewById(id);
            if (tvPayCash == null) {
                break missingId;
            }

            id = R.id.tv_pay_wechat;
            TextView tvPayWechat = (TextView) rootView.findViewById(id);
            if (tvPayWechat == null) {
                break missingId;
            }

            return new PayTypePopupBinding((LinearLayout) rootView, tvCancel, tvPayAlipay, tvPayBank, tvPayCash,
                    tvPayWechat);
        }
        // Maps the integer id to its package:id/name form so the exception names the view in the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
