/*
 * Binds the controls of the filtrate_popup layout to final fields: start and end time, four
 * payment options, income and expense status with a label, and reset and save. Both inflate
 * methods end in bind, which looks up eleven required children in a fixed order and throws on the
 * first absent one, naming it. The private constructor then just stores them. No listeners or
 * values live here, so any chosen options, times or reset behaviour are kept by the caller.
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

public final class FiltratePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEndTime;

    /**
     * The payment option and save IDs are the same R.id values the create-bill popup uses;
     * findViewById searches only below the given root, so each binding resolves them within its
     * own layout.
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
    public final TextView tvReset;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStatusExpend;

    @NonNull
    public final TextView tvStatusIncome;

    @NonNull
    public final TextView tvStatusLabel;

    private FiltratePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndTime,
            @NonNull TextView tvPayAlipay, @NonNull TextView tvPayBank, @NonNull TextView tvPayCash,
            @NonNull TextView tvPayWechat, @NonNull TextView tvReset, @NonNull TextView tvSave,
            @NonNull TextView tvStartTime, @NonNull TextView tvStatusExpend,
            @NonNull TextView tvStatusIncome, @NonNull TextView tvStatusLabel) {
        this.rootView = rootView;
        this.tvEndTime = tvEndTime;
        this.tvPayAlipay = tvPayAlipay;
        this.tvPayBank = tvPayBank;
        this.tvPayCash = tvPayCash;
        this.tvPayWechat = tvPayWechat;
        this.tvReset = tvReset;
        this.tvSave = tvSave;
        this.tvStartTime = tvStartTime;
        this.tvStatusExpend = tvStatusExpend;
        this.tvStatusIncome = tvStatusIncome;
        this.tvStatusLabel = tvStatusLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FiltratePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FiltratePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false and addView runs afterwards, so bind always gets this layout's own
        // root, never the parent.
        View root = inflater.inflate(R.layout.filtrate_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must come from filtrate_popup and be a LinearLayout; otherwise a lookup fails or
     * the final cast throws.
     */
    @NonNull
    public static FiltratePopupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // tv_end_time is checked before tv_start_time, so a layout missing both reports the end
        // time ID.
        missingId: {
            id = R.id.tv_end_time;
            TextView tvEndTime = (TextView) rootView.findViewById(id);
            if (tvEndTime == null) {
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

            id = R.id.tv_reset;
            TextView tvReset = (TextView) rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = (TextView) rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_status_expend;
            TextView tvStatusExpend = (TextView) rootView.findViewById(id);
            if (tvStatusExpend == null) {
                break missingId;
            }

            id = R.id.tv_status_income;
            TextView tvStatusIncome = (TextView) rootView.findViewById(id);
            if (tvStatusIncome == null) {
                break missingId;
            }

            id = R.id.tv_status_label;
            TextView tvStatusLabel = (TextView) rootView.findViewById(id);
            if (tvStatusLabel == null) {
                break missingId;
            }

            // All eleven children were found when this runs; only the LinearLayout cast can still
            // fail.
            return new FiltratePopupBinding((LinearLayout) rootView, tvEndTime, tvPayAlipay,
                    tvPayBank, tvPayCash, tvPayWechat, tvReset, tvSave, tvStartTime,
                    tvStatusExpend, tvStatusIncome, tvStatusLabel);
        }
        // getResourceName gives the package:type/entry name for the message, and throws
        // Resources.NotFoundException itself if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
