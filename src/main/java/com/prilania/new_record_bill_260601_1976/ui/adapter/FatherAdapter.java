/*
 * Renders one row per day: the date, the income and expense totals, and a nested RecyclerView of
 * that day's records through SonAdapter. The expanded flag lives on each DayGroup, so a toggle
 * survives rebinding, and the arrow icon and child list visibility follow it. convert reads the
 * son-item click listener when it builds each SonAdapter, so rows bound before the listener is set
 * do not get it.
 */
package com.prilania.new_record_bill_260601_1976.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;

import java.text.DecimalFormat;
import java.util.List;

public class FatherAdapter extends BaseRecylerAdapter<FatherAdapter.DayGroup> {

    private Context mContext;
    private DecimalFormat decimalFormat; // 保留两位小数

    public FatherAdapter(Context context, List<DayGroup> dayGroups, int layoutId) {
        super(context, dayGroups, layoutId);
        this.mContext = context;
        // Pattern #0.00 always prints two decimals and at least one integer digit; e.g. 5 becomes
        // 5.00 and 0.5 becomes 0.50.
        decimalFormat = new DecimalFormat("#0.00"); // 保留两位小数格式
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        final DayGroup dayGroup = mDatas.get(position);
        // 显示日期和收支统计
        holder.setText(R.id.tv_time, dayGroup.date);
        holder.setText(R.id.tv_income, "收入:" + decimalFormat.format(dayGroup.income));
        holder.setText(R.id.tv_expend, "支出:" + decimalFormat.format(dayGroup.expense));

        // 处理展开/收起逻辑
        final ImageView imageView = (ImageView) holder.getView(R.id.imageView5);
        if (dayGroup.expanded) {
            imageView.setImageResource(R.mipmap.icon_close);
        } else {
            imageView.setImageResource(R.mipmap.icon_open);
        }

        // 处理当天记录列表
        final RecyclerView rcSon = (RecyclerView) holder.getView(R.id.rc_son);
        // A new layout manager and SonAdapter are created on every bind, so a recycled holder
        // always shows the current day's records.
        rcSon.setLayoutManager(new LinearLayoutManager(mContext));
        SonAdapter sonAdapter = new SonAdapter(mContext, dayGroup.records, R.layout.son_item_layout);

        // 设置点击监听
        if (onSonItemClickListener != null) {
            sonAdapter.setOnItemClickListener(onSonItemClickListener);
        }

        rcSon.setAdapter(sonAdapter);

        // 设置初始显示状态
        rcSon.setVisibility(dayGroup.expanded ? View.VISIBLE : View.GONE);

        // 设置展开/收起点击事件
        holder.getView(R.id.cl_open).setOnClickListener(v -> {
            dayGroup.expanded = !dayGroup.expanded;
            if (dayGroup.expanded) {
                imageView.setImageResource(R.mipmap.icon_close);
                rcSon.setVisibility(View.VISIBLE);
            } else {
                imageView.setImageResource(R.mipmap.icon_open);
                rcSon.setVisibility(View.GONE);
            }
        });
    }

    // 按日分组类
    public static class DayGroup {
        public String date; // 日期，格式如（"06-01"）
        public double income; // 总收入
        public double expense; // 总支出
        public List<PaymentRecordEntity> records; // 当天记录
        /**
         * Starts true, so days built by convertToGroups are open when first shown.
         */
        public boolean expanded = true; // 是否展开
    }

    // 子列表点击监听
    private SonAdapter.ItemClickListener onSonItemClickListener;

    public void setOnSonItemClickListener(SonAdapter.ItemClickListener listener) {
        this.onSonItemClickListener = listener;
    }
}
