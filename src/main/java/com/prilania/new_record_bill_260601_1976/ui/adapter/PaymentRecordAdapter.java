/*
 * Builds and shows a three-level bill list. convertToGroups folds a flat record list into months
 * holding days holding records. This adapter renders one row per month with a nested FatherAdapter
 * for its days, which in turn nests SonAdapter for the records. The son-item listener set here is
 * passed to every FatherAdapter and from there to each SonAdapter. Grouping only merges
 * neighbouring records, so input must already be ordered by time for each month and each day to
 * appear once.
 */
package com.prilania.new_record_bill_260601_1976.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PaymentRecordAdapter extends BaseRecylerAdapter<PaymentRecordAdapter.MonthGroup> {

    private Context mContext;
    private DecimalFormat decimalFormat;

    public PaymentRecordAdapter(Context context, List<MonthGroup> monthGroups, int layoutId) {
        super(context, monthGroups, layoutId);
        this.mContext = context;
        decimalFormat = new DecimalFormat("#0.00");
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        final MonthGroup monthGroup = mDatas.get(position);
        // 显示年月
        holder.setText(R.id.tv_year_month, monthGroup.yearMonth);

        // 处理展开/收起逻辑
        final TextView textView = (TextView) holder.getView(R.id.tv_open);
        // Label and end drawable are set in both branches because a recycled holder may carry the
        // other state.
        if (monthGroup.expanded) {
            textView.setText("收起明细");
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_close, 0);
        } else {
            textView.setText("展开明细");
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_open, 0);
        }

        // 处理日期列表
        final RecyclerView rcFather = (RecyclerView) holder.getView(R.id.rc_father);
        rcFather.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh FatherAdapter on each bind keeps the nested list tied to this month's days, even
        // in a recycled holder.
        FatherAdapter fatherAdapter = new FatherAdapter(mContext, monthGroup.days, R.layout.father_item_layout);

        // 传递点击监听
        if (onSonItemClickListener != null) {
            fatherAdapter.setOnSonItemClickListener(onSonItemClickListener);
        }

        rcFather.setAdapter(fatherAdapter);

        // 设置初始显示状态
        rcFather.setVisibility(monthGroup.expanded ? View.VISIBLE : View.GONE);

        // 设置展开/收起点击事件
        textView.setOnClickListener(v -> {
            monthGroup.expanded = !monthGroup.expanded;
            if (monthGroup.expanded) {
                textView.setText("收起明细");
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_close, 0);
                rcFather.setVisibility(View.VISIBLE);
            } else {
                textView.setText("展开明细");
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_open, 0);
                rcFather.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 将PaymentRecordEntity列表转换为按年月日分组的MonthGroup列表
     */
    public static List<MonthGroup> convertToGroups(List<PaymentRecordEntity> records) {
        List<MonthGroup> monthGroups = new ArrayList<>();

        // Null or empty input yields an empty, mutable list rather than null.
        if (records == null || records.isEmpty()) {
            return monthGroups;
        }

        MonthGroup currentMonth = null;
        FatherAdapter.DayGroup currentDay = null;
        // A month key is always seven characters, so it can't match these starting values, and the
        // first record always opens a month and a day.
        String currentYearMonth = "";
        String currentDate = "";

        for (PaymentRecordEntity record : records) {
            String timeStr = record.getTimeString();
            // Requires a time string of at least ten characters: characters 0–6 form the month key
            // and characters 5–9 form the day label; shorter strings throw
            // StringIndexOutOfBoundsException.
            String yearMonth = timeStr.substring(0, 7);  // 提取年月
            String date = timeStr.substring(5, 10).replace("月", "-").replace("日", "");  // 提取月日，如 "06-01"

            // 处理月份分组
            if (!yearMonth.equals(currentYearMonth)) {
                currentMonth = new MonthGroup();
                // The display label appends 月 to the key, while currentYearMonth keeps the raw key
                // for comparison.
                currentMonth.yearMonth = yearMonth+"月";
                currentMonth.days = new ArrayList<>();
                monthGroups.add(currentMonth);
                currentYearMonth = yearMonth;
                // Clearing currentDate forces a new DayGroup even when the next record's day label
                // equals the last one, which can happen when the same month comes from a different
                // year.
                currentDate = "";  // 重置日期，准备新的一天
                currentDay = null;
            }

            // 处理日期分组
            if (!date.equals(currentDate)) {
                currentDay = new FatherAdapter.DayGroup();
                currentDay.date = date;
                currentDay.income = 0.0;  // 初始化收入
                currentDay.expense = 0.0; // 初始化支出
                currentDay.records = new ArrayList<>();
                // currentMonth is non-null here because the first record always passes the month
                // check above.
                currentMonth.days.add(currentDay);
                currentDate = date;
            }

            // 添加记录并统计收支
            if (currentDay != null) {
                currentDay.records.add(record);
                // Status 0 is summed as expense; any other status value counts as income.
                if (record.getStatus() == 0) {
                    currentDay.expense += record.getMoney();

                } else {
                    currentDay.income += record.getMoney();
                }
            }
        }

        return monthGroups;
    }

    // 月份分组类
    public static class MonthGroup {
        public String yearMonth;        // 年月
        public List<FatherAdapter.DayGroup> days; // 该月下的日期列表
        /**
         * Starts true, so every month is open when first shown.
         */
        public boolean expanded = true; // 是否展开
    }

    // 子列表点击监听
    private SonAdapter.ItemClickListener onSonItemClickListener;

    public void setOnSonItemClickListener(SonAdapter.ItemClickListener listener) {
        this.onSonItemClickListener = listener;
    }
}
