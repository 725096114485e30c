/*
 * Centered dialog that reads a budget amount from a text field, validates it and passes it to
 * OnBudgetSetListener. The reset button only closes the dialog, and the save button runs
 * saveBudget. saveBudget keeps the dialog open with a toast on bad input and dismisses once a
 * value passes its checks.
 */
package com.prilania.new_record_bill_260601_1976.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.smalllo.note.R;

public class SetBudgetPopup extends CenterPopupView implements View.OnClickListener {

    private EditText etValue;
    private TextView tvReset;
    private TextView tvSave;
    private OnBudgetSetListener onBudgetSetListener;

    public SetBudgetPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.set_budget_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        etValue = findViewById(R.id.et_value);
        tvReset = findViewById(R.id.tv_reset);
        tvSave = findViewById(R.id.tv_save);

        tvReset.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_reset) {
            // 重置按钮 - 关闭弹窗
            dismiss();
        } else if (id == R.id.tv_save) {
            // 保存按钮 - 保存预算
            saveBudget();
        }
    }

    /**
     * The input is trimmed first, so "  " counts as empty and gets the enter-an-amount toast. Text
     * such as "abc" fails parseDouble and gets the invalid-number toast, while "0" or "-5" gets
     * the must-be-greater-than-0 toast. A value such as "120.5" passes every check, reaches the
     * listener, and the dialog closes.
     */
    private void saveBudget() {
        String valueStr = etValue.getText().toString().trim();

        if (valueStr.isEmpty()) {
            Toast.makeText(getContext(), "请输入预算金额", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            double value = Double.parseDouble(valueStr);
            if (value <= 0) {
                Toast.makeText(getContext(), "预算金额必须大于0", Toast.LENGTH_SHORT).show();
                return;
            }

            if (onBudgetSetListener != null) {
                onBudgetSetListener.onBudgetSet(value);
            }

            // Sits inside the try, after the listener call, so the dialog closes only on the
            // success path; when no listener is set it still closes.
            dismiss();
        } catch (NumberFormatException e) {
            Toast.makeText(getContext(), "请输入有效的数字", Toast.LENGTH_SHORT).show();
        }
    }

    public void setOnBudgetSetListener(OnBudgetSetListener listener) {
        this.onBudgetSetListener = listener;
    }

    public interface OnBudgetSetListener {
        void onBudgetSet(double budget);
    }
}
