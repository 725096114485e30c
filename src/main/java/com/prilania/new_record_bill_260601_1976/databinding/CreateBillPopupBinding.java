/*
 * Binds the views of the create_bill_popup layout to typed fields so callers reach them without
 * their own lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an already inflated root straight to bind. bind looks up each
 * required child by ID in a fixed order, stops at the first one that is absent and throws with its
 * resource name. Only when every child is found does it call the private constructor, which stores
 * each view in a final field.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smalllo.note.R;

/**
 * Implements ViewBinding so generic code can take the popup's root through getRoot without knowing
 * the layout's children.
 */
public final class CreateBillPopupBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the
     * layout's top element has to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView while the remark field below is an EditText, so only TextView methods are
     * reachable here without a further cast.
     */
    @NonNull
    public final TextView etMoney;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvMinus;

    /**
     * The ten digit keys, the dot key and the add and minus keys are separate fields; nothing in
     * this class groups or wires them, so any click handling is set up by the caller on each one.
     */
    @NonNull
    public final TextView tvNum0;

    @NonNull
    public final TextView tvNum1;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final TextView tvNum3;

    @NonNull
    public final TextView tvNum4;

    @NonNull
    public final TextView tvNum5;

    @NonNull
    public final TextView tvNum6;

    @NonNull
    public final TextView tvNum7;

    @NonNull
    public final TextView tvNum8;

    @NonNull
    public final TextView tvNum9;

    @NonNull
    public final TextView tvNumDot;

    /**
     * Four payment option views, held as plain TextView references; no selection state is kept in
     * this class.
     */
    @NonNull
    public final TextView tvPayAlipay;

    @NonNull
    public final TextView tvPayBank;

    @NonNull
    public final TextView tvPayCash;

    @NonNull
    public final TextView tvPayWechat;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTime;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null before this runs.
     */
    private CreateBillPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView etMoney,
            @NonNull EditText etRemark, @NonNull ImageView ivDelete, @NonNull LinearLayout llDelete,
            @NonNull TextView textView4, @NonNull TextView tvAdd, @NonNull TextView tvMinus,
            @NonNull TextView tvNum0, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
            @NonNull TextView tvNum3, @NonNull TextView tvNum4, @NonNull TextView tvNum5,
            @NonNull TextView tvNum6, @NonNull TextView tvNum7, @NonNull TextView tvNum8,
            @NonNull TextView tvNum9, @NonNull TextView tvNumDot, @NonNull TextView tvPayAlipay,
            @NonNull TextView tvPayBank, @NonNull TextView tvPayCash, @NonNull TextView tvPayWechat,
            @NonNull TextView tvSave, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.etMoney = etMoney;
        this.etRemark = etRemark;
        this.ivDelete = ivDelete;
        this.llDelete = llDelete;
        this.textView4 = textView4;
        this.tvAdd = tvAdd;
        this.tvMinus = tvMinus;
        this.tvNum0 = tvNum0;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvNum6 = tvNum6;
        this.tvNum7 = tvNum7;
        this.tvNum8 = tvNum8;
        this.tvNum9 = tvNum9;
        this.tvNumDot = tvNumDot;
        this.tvPayAlipay = tvPayAlipay;
        this.tvPayBank = tvPayBank;
        this.tvPayCash = tvPayCash;
        this.tvPayWechat = tvPayWechat;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to build LayoutParams
     * from; use the three-argument form when the view will sit in a known ViewGroup.
     */
    @NonNull
    public static CreateBillPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateBillPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because with true LayoutInflater returns the
        // parent instead of the new root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.create_bill_popup, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere from this layout; it searches only below the given root,
     * so passing another layout's root fails at the first ID it lacks.
     */
    @NonNull
    public static CreateBillPopupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup assigns id before searching, so when a break leaves the block, id still
        // holds the ID that was not found; because lookups run in the listed order, a layout
        // missing both et_money and tv_save gets a message naming et_money.
        missingId: {
            id = R.id.et_money;
            TextView etMoney = (TextView) rootView.findViewById(id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = (EditText) rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = (LinearLayout) rootView.findViewById(id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = (TextView) rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_minus;
            TextView tvMinus = (TextView) rootView.findViewById(id);
            if (tvMinus == null) {
                break missingId;
            }

            id = R.id.tv_num_0;
            TextView tvNum0 = (TextView) rootView.findViewById(id);
            if (tvNum0 == null) {
                break missingId;
            }

            id = R.id.tv_num_1;
            TextView tvNum1 = (TextView) rootView.findViewById(id);
            if (tvNum1 == null) {
                break missingId;
            }

            id = R.id.tv_num_2;
            TextView tvNum2 = (TextView) rootView.findViewById(id);
            if (tvNum2 == null) {
                break missingId;
            }

            id = R.id.tv_num_3;
            TextView tvNum3 = (TextView) rootView.findViewById(id);
            if (tvNum3 == null) {
                break missingId;
            }

            id = R.id.tv_num_4;
            TextView tvNum4 = (TextView) rootView.findViewById(id);
            if (tvNum4 == null) {
                break missingId;
            }

            id = R.id.tv_num_5;
            TextView tvNum5 = (TextView) rootView.findViewById(id);
            if (tvNum5 == null) {
                break missingId;
            }

            id = R.id.tv_num_6;
            TextView tvNum6 = (TextView) rootView.findViewById(id);
            if (tvNum6 == null) {
                break missingId;
            }

            id = R.id.tv_num_7;
            TextView tvNum7 = (TextView) rootView.findViewById(id);
            if (tvNum7 == null) {
                break missingId;
            }

            id = R.id.tv_num_8;
            TextView tvNum8 = (TextView) rootView.findViewById(id);
            if (tvNum8 == null) {
                break missingId;
            }

            id = R.id.tv_num_9;
            TextView tvNum9 = (TextView) rootView.findViewById(id);
            if (tvNum9 == null) {
                break missingId;
            }

            id = R.id.tv_num_dot;
            TextView tvNumDot = (TextView) rootView.findViewById(id);
            if (tvNumDot == null) {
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

            id = R.id.tv_save;
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new CreateBillPopupBinding((LinearLayout) rootView, etMoney, etRemark, ivDelete,
                    llDelete, textView4, tvAdd, tvMinus, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4,
                    tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNumDot, tvPayAlipay, tvPayBank,
                    tvPayCash, tvPayWechat, tvSave, tvTime);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry form for the message, and throws Resources.NotFoundException itself
        // if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking any required view ends here, so no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
