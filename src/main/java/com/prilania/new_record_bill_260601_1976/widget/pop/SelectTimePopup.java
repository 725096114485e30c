/*
 * Dropdown attached to an anchor view, offering this week, this month, this year or a custom
 * range. Each click maps the label to a code from 0 to 3, passes the code to
 * OnTimeTypeSelectListener and dismisses.
 */
package com.prilania.new_record_bill_260601_1976.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.smalllo.note.R;

public class SelectTimePopup extends AttachPopupView implements View.OnClickListener {

    private TextView tvWeek, tvMonth, tvYear, tvCustom;
    private OnTimeTypeSelectListener onSelectListener;

    public SelectTimePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.time_type_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        tvWeek = findViewById(R.id.tv_week);
        tvMonth = findViewById(R.id.tv_month);
        tvYear = findViewById(R.id.tv_year);
        tvCustom = findViewById(R.id.tv_custom);

        tvWeek.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvYear.setOnClickListener(this);
        tvCustom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stays -1 for a click on any other view; the listener is skipped for that code, but the
        // popup still dismisses.
        int type = -1;
        int id = v.getId();
        if (id == R.id.tv_week) {
            // 本周
            type = 0;
        } else if (id == R.id.tv_month) {
            // 本月
            type = 1;
        } else if (id == R.id.tv_year) {
            // 本年
            type = 2;
        } else if (id == R.id.tv_custom) {
            // 自定义
            type = 3;
        }

        if (onSelectListener != null && type >= 0) {
            onSelectListener.onTimeTypeSelected(type);
        }

        // Runs for every click, so the popup also closes when no listener is set.
        dismiss();
    }

    public void setOnSelectListener(OnTimeTypeSelectListener listener) {
        this.onSelectListener = listener;
    }

    public interface OnTimeTypeSelectListener {
        /**
         * 时间类型选择回调
         * @param type 0=本周, 1=本月, 2=本年, 3=自定义
         */
        void onTimeTypeSelected(int type);
    }
}
