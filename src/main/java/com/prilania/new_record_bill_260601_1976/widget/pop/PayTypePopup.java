/*
 * Bottom sheet for picking one of four payment methods; it reports the choice through
 * OnPayTypeSelectListener and closes at once. A caller may preselect a value with setSelectedType.
 * onCreate binds the views and then paints that preselection, and calls made later repaint
 * immediately because the views already exist. Clicking a method stores it, notifies the listener
 * and dismisses, while cancel only dismisses.
 */
package com.prilania.new_record_bill_260601_1976.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.smalllo.note.R;

public class PayTypePopup extends BottomPopupView implements View.OnClickListener {

    private String[] payTypes = {"现金支付", "微信支付", "支付宝", "银行卡"};
    /**
     * null means no label is highlighted; updateSelection matches it against the literal label
     * strings.
     */
    private String selectedType;
    private TextView tvCancel;
    private TextView tvCash, tvWechat, tvAlipay, tvBank;
    private OnPayTypeSelectListener onSelectListener;

    public PayTypePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pay_type_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        updateSelection();
    }

    private void initViews() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvCash = findViewById(R.id.tv_pay_cash);
        tvWechat = findViewById(R.id.tv_pay_wechat);
        tvAlipay = findViewById(R.id.tv_pay_alipay);
        tvBank = findViewById(R.id.tv_pay_bank);

        tvCancel.setOnClickListener(this);
        tvCash.setOnClickListener(this);
        tvWechat.setOnClickListener(this);
        tvAlipay.setOnClickListener(this);
        tvBank.setOnClickListener(this);
    }

    /**
     * A null or unmatched string leaves all four labels in the plain bg2/color2 style that
     * resetSelection applies.
     */
    private void updateSelection() {
        // 重置所有支付类型为未选状态
        resetSelection();

        // 设置选中的支付类型样式
        if (selectedType != null) {
            switch (selectedType) {
                case "现金支付":
                    tvCash.setBackgroundResource(R.drawable.bg1);
                    tvCash.setTextColor(getContext().getResources().getColor(R.color.color1));
                    break;
                case "微信支付":
                    tvWechat.setBackgroundResource(R.drawable.bg1);
                    tvWechat.setTextColor(getContext().getResources().getColor(R.color.color1));
                    break;
                case "支付宝":
                    tvAlipay.setBackgroundResource(R.drawable.bg1);
                    tvAlipay.setTextColor(getContext().getResources().getColor(R.color.color1));
                    break;
                case "银行卡":
                    tvBank.setBackgroundResource(R.drawable.bg1);
                    tvBank.setTextColor(getContext().getResources().getColor(R.color.color1));
                    break;
            }
        }
    }

    private void resetSelection() {
        tvCash.setBackgroundResource(R.drawable.bg2);
        tvCash.setTextColor(getContext().getResources().getColor(R.color.color2));
        tvWechat.setBackgroundResource(R.drawable.bg2);
        tvWechat.setTextColor(getContext().getResources().getColor(R.color.color2));
        tvAlipay.setBackgroundResource(R.drawable.bg2);
        tvAlipay.setTextColor(getContext().getResources().getColor(R.color.color2));
        tvBank.setBackgroundResource(R.drawable.bg2);
        tvBank.setTextColor(getContext().getResources().getColor(R.color.color2));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // 取消操作
            dismiss();
        } else if (id == R.id.tv_pay_cash) {
            selectPayType("现金支付");
        } else if (id == R.id.tv_pay_wechat) {
            selectPayType("微信支付");
        } else if (id == R.id.tv_pay_alipay) {
            selectPayType("支付宝");
        } else if (id == R.id.tv_pay_bank) {
            selectPayType("银行卡");
        }
    }

    /**
     * The choice is stored but the labels are not repainted, because the popup closes right away;
     * the listener runs before dismiss.
     */
    private void selectPayType(String type) {
        selectedType = type;

        if (onSelectListener != null) {
            onSelectListener.onPayTypeSelected(type);
        }

        dismiss();
    }

    public void setOnSelectListener(OnPayTypeSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * tvCash serves as the check that initViews has run. Before that, only the field is set, and
     * updateSelection in onCreate applies it later.
     */
    public void setSelectedType(String type) {
        selectedType = type;
        if (tvCash != null) {
            updateSelection();
        }
    }

    public interface OnPayTypeSelectListener {
        void onPayTypeSelected(String type);
    }
}
