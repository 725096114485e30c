/*
 * Bottom sheet that collects bill filter criteria and hands them to an OnFilterListener: a start
 * and end date, an income/expense status and one payment method. onCreate binds the views and then
 * prefills today as the start date and the month's last day as the end date. onClick routes every
 * click. The date labels open a picker dialog whose choice comes back through StartDateCallback or
 * EndDateCallback. The status and payment labels toggle a single selection held in shared fields.
 * Reset clears everything and reports onReset, and save reports the current fields and then
 * dismisses. Dates travel to the listener as formatted strings, not timestamps.
 */
package com.prilania.new_record_bill_260601_1976.widget.pop;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.core.BottomPopupView;
import com.smalllo.note.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FiltratePopup extends BottomPopupView implements View.OnClickListener {

    private TextView tvStartTime, tvEndTime;
    private TextView tvStatusIncome, tvStatusExpend;
    private TextView tvPayCash, tvPayWechat, tvPayAlipay, tvPayBank;
    private TextView tvReset, tvSave;

    /**
     * Always formatted with the pattern yyyy年MM月dd日 wherever it is set, and null after
     * resetFilter; applyFilter passes it to the listener as-is.
     */
    private String startTime;
    private String endTime;
    /**
     * Clicking the label of the current value sets this to -1, so with the starting value 1 the
     * first click on the income label (toggleStatus(1)) clears the status rather than selecting
     * it.
     */
    private int status = 1;  // -1=全部, 0=支出, 1=收入
    /**
     * Holds one of the four label strings passed from onClick, or null for no payment filter; it
     * starts as null.
     */
    private String payType;

    /**
     * May be null; resetFilter and applyFilter check for null before calling it.
     */
    private OnFilterListener onFilterListener;

    public FiltratePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.filtrate_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initViews must run before initDefaultDate, which writes into the date labels that
        // initViews looks up.
        initViews();
        initDefaultDate();
    }

    private void initViews() {
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvStatusIncome = findViewById(R.id.tv_status_income);
        tvStatusExpend = findViewById(R.id.tv_status_expend);
        tvPayCash = findViewById(R.id.tv_pay_cash);
        tvPayWechat = findViewById(R.id.tv_pay_wechat);
        tvPayAlipay = findViewById(R.id.tv_pay_alipay);
        tvPayBank = findViewById(R.id.tv_pay_bank);
        tvReset = findViewById(R.id.tv_reset);
        tvSave = findViewById(R.id.tv_save);

        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvStatusIncome.setOnClickListener(this);
        tvStatusExpend.setOnClickListener(this);
        tvPayCash.setOnClickListener(this);
        tvPayWechat.setOnClickListener(this);
        tvPayAlipay.setOnClickListener(this);
        tvPayBank.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    /**
     * Sets both the fields and the labels, so saving without touching the pickers sends these
     * prefilled strings.
     */
    private void initDefaultDate() {
        // The same pattern is repeated in both date callbacks, so prefilled and picked dates share
        // one format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

        // 默认开始时间为当前时间
        startTime = sdf.format(new Date());
        tvStartTime.setText(startTime);

        // 默认结束时间为月末
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum gives the real length of the current month, for example 30 in April or
        // 29 in a leap-year February, so setting that day yields the month's last date.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxDay);
        endTime = sdf.format(calendar.getTime());
        tvEndTime.setText(endTime);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; an id matching none of the branches is ignored.
        int id = v.getId();
        if (id == R.id.tv_start_time) {
            // 选择开始时间
            selectStartTime();
        } else if (id == R.id.tv_end_time) {
            // 选择结束时间
            selectEndTime();
        } else if (id == R.id.tv_status_income) {
            // 点击收入筛选
            toggleStatus(1);
        } else if (id == R.id.tv_status_expend) {
            // 点击支出筛选
            toggleStatus(0);
        } else if (id == R.id.tv_pay_cash) {
            // 点击现金支付类型
            togglePayType("现金支付");
        } else if (id == R.id.tv_pay_wechat) {
            // 点击微信支付类型
            togglePayType("微信支付");
        } else if (id == R.id.tv_pay_alipay) {
            // 点击支付宝支付类型
            togglePayType("支付宝");
        } else if (id == R.id.tv_pay_bank) {
            // 点击银行卡支付类型
            togglePayType("银行卡");
        } else if (id == R.id.tv_reset) {
            // 重置筛选条件
            resetFilter();
        } else if (id == R.id.tv_save) {
            // 保存筛选条件
            applyFilter();
        }
    }

    private void selectStartTime() {
        // A fresh dialog is built on each click; the confirmed value reaches onStartDateSelected
        // through StartDateCallback.
        new CardDatePickerDialog.Builder(getContext())
                .setTitle("选择开始日期")
                .setDisplayType(0, 1, 2)
                .showBackNow(false)
                .showFocusDateInfo(false)
                .setThemeColor(getContext().getColor(R.color.colorPrimary))
                .setDefaultTime(0)
                .setOnChoose("确定", new StartDateCallback(this))
                .build()
                .show();
    }

    private void selectEndTime() {
        // Mirrors selectStartTime, except that the confirmed value goes through EndDateCallback to
        // onEndDateSelected.
        new CardDatePickerDialog.Builder(getContext())
                .setTitle("选择结束日期")
                .setDisplayType(0, 1, 2)
                .showBackNow(false)
                .showFocusDateInfo(false)
                .setThemeColor(getContext().getColor(R.color.colorPrimary))
                .setDefaultTime(0)
                .setOnChoose("确定", new EndDateCallback(this))
                .build()
                .show();
    }

    /**
     * Called by StartDateCallback with the picker's value as milliseconds for Date; it reformats
     * that value and overwrites both startTime and the label. The null returned for Unit is
     * ignored by the callback.
     */
    public Unit onStartDateSelected(Long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        startTime = sdf.format(new Date(timestamp));
        tvStartTime.setText(startTime);
        return null;
    }

    /**
     * Counterpart of onStartDateSelected for endTime; no relation between the start and end dates
     * is checked here.
     */
    public Unit onEndDateSelected(Long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        endTime = sdf.format(new Date(timestamp));
        tvEndTime.setText(endTime);
        return null;
    }

    /**
     * Single-choice toggle between 1 and 0. Clicking the selected value clears the status to -1
     * and unchecks both labels. Otherwise both labels are unchecked and only the chosen one gets
     * the check icon and color1; any newStatus other than 1 checks the expense label.
     */
    private void toggleStatus(int newStatus) {
        // 如果点击的是当前已选状态，则取消选择（全部）
        if (status == newStatus) {
            status = -1;
            tvStatusIncome.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.uncheck, 0, 0, 0);
            tvStatusIncome.setTextColor(getContext().getResources().getColor(R.color.color2));
            tvStatusExpend.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.uncheck, 0, 0, 0);
            tvStatusExpend.setTextColor(getContext().getResources().getColor(R.color.color2));
        } else {
            // 选择新的状态
            status = newStatus;

            // 重置所有状态图标
            tvStatusIncome.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.uncheck, 0, 0, 0);
            tvStatusIncome.setTextColor(getContext().getResources().getColor(R.color.color2));
            tvStatusExpend.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.uncheck, 0, 0, 0);
            tvStatusExpend.setTextColor(getContext().getResources().getColor(R.color.color2));

            // 根据选择的状态设置对应的图标和颜色
            if (newStatus == 1) {
                // 收入：显示check图标
                tvStatusIncome.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check, 0, 0, 0);
                tvStatusIncome.setTextColor(getContext().getResources().getColor(R.color.color1));
            } else {
                // 支出：显示check图标
                tvStatusExpend.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check, 0, 0, 0);
                tvStatusExpend.setTextColor(getContext().getResources().getColor(R.color.color1));
            }
        }
    }

    /**
     * type.equals(payType) is false while payType is null, so the first click always selects. Both
     * branches first return all four labels to bg2/color2, and the selecting branch then
     * highlights the label whose string matches exactly. Any other string changes payType but
     * highlights nothing.
     */
    private void togglePayType(String type) {
        // 如果点击的是当前已选类型，则取消选择（全部）
        if (type.equals(payType)) {
            payType = null;
            // 重置所有支付类型样式
            tvPayCash.setBackgroundResource(R.drawable.bg2);
            tvPayCash.setTextColor(getContext().getResources().getColor(R.color.color2));
            tvPayWechat.setBackgroundResource(R.drawable.bg2);
            tvPayWechat.setTextColor(getContext().getResources().getColor(R.color.color2));
            tvPayAlipay.setBackgroundResource(R.drawable.bg2);
            tvPayAlipay.setTextColor(getContext().getResources().getColor(R.color.color2));
            tvPayBank.setBackgroundResource(R.drawable.bg2);
            tvPayBank.setTextColor(getContext().getResources().getColor(R.color.color2));
        } else {
            // 选择新的支付类型
            payType = type;

            // 先重置所有支付类型为未选状态
            tvPayCash.setBackgroundResource(R.drawable.bg2);
            tvPayCash.setTextColor(getContext().getResources().getColor(R.color.color2));
            tvPayWechat.setBackgroundResource(R.drawable.bg2);
            tvPayWechat.setTextColor(getContext().getResources().getColor(R.color.color2));
            tvPayAlipay.setBackgroundResource(R.drawable.bg2);
            tvPayAlipay.setTextColor(getContext().getResources().getColor(R.color.color2));
            tvPayBank.setBackgroundResource(R.drawable.bg2);
            tvPayBank.setTextColor(getContext().getResources().getColor(R.color.color2));

            // 再设置选中的支付类型为选中状态
            switch (type) {
                case "现金支付":
                    tvPayCash.setBackgroundResource(R.drawable.bg1);
                    tvPayCash.setTextColor(getContext().getResources().getColor(R.color.color1));
                    break;
                case "微信支付":
                    tvPayWechat.setBackgroundResource(R.drawable.bg1);
                    tvPayWechat.setTextColor(getContext().getResources().getColor(R.color.color1));
                    break;
                case "支付宝":
                    tvPayAlipay.setBackgroundResource(R.drawable.bg1);
                    tvPayAlipay.setTextColor(getContext().getResources().getColor(R.color.color1));
                    break;
                case "银行卡":
                    tvPayBank.setBackgroundResource(R.drawable.bg1);
                    tvPayBank.setTextColor(getContext().getResources().getColor(R.color.color1));
                    break;
            }
        }
    }

    /**
     * Unlike the initial state, reset leaves both dates null and shows placeholder text, so a
     * later save sends null dates unless new ones are picked. The popup stays open after the
     * listener's onReset.
     */
    private void resetFilter() {
        // 重置为全部（不设置筛选条件）
        startTime = null;
        endTime = null;
        tvStartTime.setText("开始时间");
        tvEndTime.setText("结束时间");

        // 重置状态为全部（不选中）
        status = -1;
        // status was set to -1 just above, so toggleStatus(-1) takes its equality branch and only
        // repaints both status labels as unchecked.
        toggleStatus(-1);

        // 重置支付类型为全部（不选中）
        payType = null;
        tvPayCash.setBackgroundResource(R.drawable.bg2);
        tvPayCash.setTextColor(getContext().getResources().getColor(R.color.color2));
        tvPayWechat.setBackgroundResource(R.drawable.bg2);
        tvPayWechat.setTextColor(getContext().getResources().getColor(R.color.color2));
        tvPayAlipay.setBackgroundResource(R.drawable.bg2);
        tvPayAlipay.setTextColor(getContext().getResources().getColor(R.color.color2));
        tvPayBank.setBackgroundResource(R.drawable.bg2);
        tvPayBank.setTextColor(getContext().getResources().getColor(R.color.color2));

        if (onFilterListener != null) {
            onFilterListener.onReset();
        }
    }

    /**
     * Sends the fields as they stand: the dates may be the prefilled strings or null after reset,
     * status is -1, 0 or 1, and payType is null or a label string. The popup dismisses whether or
     * not a listener is set.
     */
    private void applyFilter() {
        if (onFilterListener != null) {
            onFilterListener.onFilter(startTime, endTime, status, payType);
        }
        dismiss();
    }

    /**
     * The fields are read at click time, so the listener can be attached at any point before save
     * or reset is clicked.
     */
    public void setOnFilterListener(OnFilterListener listener) {
        this.onFilterListener = listener;
    }

    public interface OnFilterListener {
        void onFilter(String startTime, String endTime, int status, String payType);
        void onReset();
    }
}
