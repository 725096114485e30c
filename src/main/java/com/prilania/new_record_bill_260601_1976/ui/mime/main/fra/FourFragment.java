/*
 * Builds the report page. It totals payment records by category for a time range and a status,
 * then shows them as a ring chart, a top-five list, a full sorted list and an overall sum. The
 * range comes from the week, month or year presets, or from two date pickers in custom mode. The
 * status is flipped by tv_change. Each change to range or status calls loadData, which queries on
 * a worker thread and posts back to updateUI. loadCount drops results from any load that a newer
 * one has replaced.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.main.fra;

import kotlin.Unit;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.XPopup;
import com.smalllo.note.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdConstants;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.new_record_bill_260601_1976.dao.DataBaseManager;
import com.prilania.new_record_bill_260601_1976.databinding.FragmentFourBinding;
import com.prilania.new_record_bill_260601_1976.entitys.CategoryStatEntity;
import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;
import com.prilania.new_record_bill_260601_1976.ui.adapter.ListAdapter;
import com.prilania.new_record_bill_260601_1976.ui.adapter.SortAdapter;
import com.prilania.new_record_bill_260601_1976.widget.pop.SelectTimePopup;
import com.prilania.new_record_bill_260601_1976.widget.view.CircleChartView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FourFragment extends BaseFragment<FragmentFourBinding, BasePresenter> {

    private ListAdapter listAdapter;
    private SortAdapter sortAdapter;
    private DecimalFormat decimalFormat;
    private CircleChartView circleChart;


    
    // 筛选条件
    private int status = 0;
    /**
     * Last preset picked in the popup: 0 week, 1 month, 2 year, 3 custom.
     */
    private int timeType = 0;
    /**
     * startTime and endTime are epoch milliseconds passed to the query as its bounds. The presets
     * set both; in custom mode, either picker replaces one of them.
     */
    private long startTime = 0;
    private long endTime = 0;
    /** Counts the loads started, so that only the newest one shows its result. */
    private int loadCount = 0;
    /**
     * Sums money per category name, works out each share of the total, sorts by amount, largest
     * first, and gives colors by rank. For example, records A 30, B 10 and A 20 give A 50 and B 10
     * with a total of 60, so A is 83.33% and B 16.67%. With no records it returns an empty list.
     */
    private List<CategoryStatEntity> calculateStatistics(List<PaymentRecordEntity> records) {
        // 使用Map进行分类统计
        Map<String, Double> categoryMap = new HashMap<>();
        // If records with the same name carry different icons, the last one read wins.
        Map<String, Integer> iconMap = new HashMap<>();
        
        double totalAmount = 0;
        
        // 统计各分类的金额
        for (PaymentRecordEntity record : records) {
            String categoryName = record.getCategoryName();
            double money = record.getMoney();
            
            // 累加金额
            categoryMap.put(categoryName, categoryMap.getOrDefault(categoryName, 0.0) + money);
            
            // 保存图标信息
            iconMap.put(categoryName, record.getCategoryIcon());
            
            // 累加总金额
            totalAmount += money;
        }
        
        // 转换为列表并计算百分比
        List<CategoryStatEntity> stats = new ArrayList<>();
        for (Map.Entry<String, Double> entry : categoryMap.entrySet()) {
            CategoryStatEntity stat = new CategoryStatEntity();
            stat.setCategoryName(entry.getKey());
            stat.setCategoryIcon(iconMap.get(entry.getKey()));
            stat.setTotalMoney(entry.getValue());
            // A total of zero or less gives every category 0% instead of dividing by it.
            stat.setPercentage(totalAmount > 0 ? (entry.getValue() / totalAmount) * 100 : 0);
            stats.add(stat);
        }
        
        // 按金额降序排序
        stats.sort((a, b) -> Double.compare(b.getTotalMoney(), a.getTotalMoney()));
        
        // 分配颜色
        int[] colors = CircleChartView.getColors();
        // Only the first colors.length entries get a color; later ones are left unset.
        for (int i = 0; i < stats.size(); i++) {
            if (i < colors.length) {
                stats.get(i).setColor(colors[i]);
            }
        }
        
        return stats;

    }
    /**
     * Sets the title and the toggle label for the current status, 0 or 1.
     */
    private void changeUI(){
        binding.textView8.setText(status==0?"支出报表":"收入报表");
        binding.tvChange.setText(status==0?"切换收入":"切换支出");
    }
    /**
     * Date-picker callback: stores the new end bound, refreshes the shown dates and reloads. It
     * returns null where the Kotlin signature expects Unit.
     */
    public Unit onEndTimeSelected(Long endTime) {
        this.endTime = endTime;
        updateCustomTimeDisplay();
        loadData();
        return null;
    }

    public Unit onStartTimeSelected(Long startTime) {
        this.startTime = startTime;
        updateCustomTimeDisplay();
        loadData();
        return null;
    }
    /**
     * Runs the query off the main thread and posts the results back. Lists longer than five are
     * cut to the top five for the chart and list, while sortAdapter gets the full list. Only the
     * newest load is shown, and none once the page is gone.
     */
    private void loadData() {
        Activity activity = requireActivity();
        // The increment runs on the main thread before the worker starts. For example, initView
        // and onResume each load the week: the first gets 1 and the second 2, so when the first
        // result posts, loadCount is 2 and it is dropped.
        int load = ++loadCount;
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<PaymentRecordEntity> data = DataBaseManager.getInstance(activity)
                        .getPaymentRecordDao()
                        .getRecordsByTimeRangeAndStatus(startTime,endTime,status);
                List<CategoryStatEntity> categoryStatEntities=calculateStatistics(data);
                List<CategoryStatEntity> statEntities;
                if(categoryStatEntities.size()>5){
                    // Copies the first five so the chart list no longer shares storage with the
                    // full list, which goes on to sortAdapter.
                    statEntities=new ArrayList<>(categoryStatEntities.subList(0, 5));
                }else{
                    statEntities=categoryStatEntities;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isAdded stops updateUI from touching the binding after the fragment is
                        // detached.
                        if (load == loadCount && isAdded()) updateUI(statEntities, categoryStatEntities);
                    }
                });
            }
        }).start();

    }
    private void loadDataByTimeType(int type) {
        // Starts from now in the default time zone; only the date fields change below.
        Calendar calendar = Calendar.getInstance();
        // Week, month and year start at 00:00 of their first day and end at 00:00 of their last,
        // as a picked date does; the query takes in both days whole.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        
        switch (type) {
            case 0: // 本周
                // Weeks start on Monday: on a Wednesday, setting DAY_OF_WEEK to Monday moves back
                // two days, and adding 6 gives that week's Sunday.
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                startTime = calendar.getTimeInMillis();
                
                calendar.add(Calendar.DAY_OF_MONTH, 6);
                endTime = calendar.getTimeInMillis();
                binding.tvTimeType.setText("本周报表");
                binding.custom.setVisibility(View.GONE);
                break;
            case 1: // 本月
                // For March: 1 March, then plus one month gives 1 April, and minus one day gives
                // 31 March, which also covers February in leap years.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                startTime = calendar.getTimeInMillis();
                
                calendar.add(Calendar.MONTH, 1);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                endTime = calendar.getTimeInMillis();
                binding.tvTimeType.setText("本月报表");
                binding.custom.setVisibility(View.GONE);
                break;
            case 2: // 本年
                // Sets 1 January, then plus one year minus one day gives 31 December of the same
                // year.
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                startTime = calendar.getTimeInMillis();
                
                calendar.add(Calendar.YEAR, 1);
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                endTime = calendar.getTimeInMillis();
                binding.tvTimeType.setText("本年报表");
                binding.custom.setVisibility(View.GONE);
                break;
            case 3: // 自定义
                // Custom mode starts out from today at 00:00 to the last moment of this month's
                // last day, until the pickers replace either bound.
                Calendar startCal = Calendar.getInstance();
                startCal.set(Calendar.HOUR_OF_DAY, 0);
                startCal.set(Calendar.MINUTE, 0);
                startCal.set(Calendar.SECOND, 0);
                startCal.set(Calendar.MILLISECOND, 0);
                startTime = startCal.getTimeInMillis();
                
                Calendar endCal = Calendar.getInstance();
                endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                endCal.set(Calendar.HOUR_OF_DAY, 23);
                endCal.set(Calendar.MINUTE, 59);
                endCal.set(Calendar.SECOND, 59);
                endCal.set(Calendar.MILLISECOND, 999);
                endTime = endCal.getTimeInMillis();
                binding.tvTimeType.setText("自定义报表");
                binding.custom.setVisibility(View.VISIBLE);
                updateCustomTimeDisplay();
                break;
        }
        // Every branch ends here; a type outside 0–3 reloads with the bounds already set.
        loadData();
    }

    public static FourFragment newInstance() {
        return new FourFragment();
    }

    /**
     * Opens a date picker whose choice goes to onEndTimeSelected. The start picker below works the
     * same way through onStartTimeSelected.
     */
    private void selectEndTime() {
        CardDatePickerDialog dialog = new CardDatePickerDialog.Builder(requireContext())
                .setTitle("选择结束日期")
                .setDisplayType(0, 1, 2)
                .showBackNow(false)
                .showFocusDateInfo(false)
                .setThemeColor(requireContext().getColor(R.color.colorPrimary))
                .setDefaultTime(0)
                .setOnChoose("确定", this::onEndTimeSelected)
                .build();
        dialog.show();

    }
    private void selectStartTime() {
        CardDatePickerDialog dialog = new CardDatePickerDialog.Builder(requireContext())
                .setTitle("选择开始日期")
                .setDisplayType(0, 1, 2)
                .showBackNow(false)
                .showFocusDateInfo(false)
                .setThemeColor(requireContext().getColor(R.color.colorPrimary))
                .setDefaultTime(0)
                .setOnChoose("确定", this::onStartTimeSelected)
                .build();
        dialog.show();
    }
    private void showSelectPopup(View view) {
        // The popup sends the chosen preset index back, which is stored and applied through
        // loadDataByTimeType.
        SelectTimePopup popup = new SelectTimePopup(requireContext());
        popup.setOnSelectListener(new SelectTimePopup.OnTimeTypeSelectListener() {
            @Override
            public void onTimeTypeSelected(int type) {
                timeType = type;
                loadDataByTimeType(type);
            }
        });
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .atView(view)
                .asCustom(popup).show();

    }

    private void updateCustomTimeDisplay() {
        // Shows dates only, to day precision, so the time of day in the bounds is hidden.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        binding.tvStartTime.setText(sdf.format(new Date(startTime)));
        binding.tvEndTime.setText(sdf.format(new Date(endTime)));
    }

    private void updateUI(List<CategoryStatEntity> statDatas, List<CategoryStatEntity> sortDatas) {

        // The sum runs over the full list, so the headline total counts every category even when
        // the chart shows only five.
        double money=0;
        for (CategoryStatEntity sortData : sortDatas) {
            money+=sortData.getTotalMoney();
        }
        binding.textView9.setText(decimalFormat.format(money));
        // The chart and listAdapter get the top five at most; sortAdapter gets every category.
        circleChart.setData(statDatas);
        listAdapter.addAllAndClear(statDatas);
        sortAdapter.addAllAndClear(sortDatas);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
    @Override
    public void initView() {
        // "#0.00" always prints two decimals and at least one integer digit: 0.5 becomes "0.50"
        // and 1234.5 becomes "1234.50".
        decimalFormat = new DecimalFormat("#0.00");
        circleChart=binding.circleChart;
        binding.rcList.setLayoutManager(new LinearLayoutManager(requireContext()));
        listAdapter = new ListAdapter(requireContext(), new ArrayList<>(), R.layout.list_item_layout);
        binding.rcList.setAdapter(listAdapter);
        binding.rcContent.setLayoutManager(new LinearLayoutManager(requireContext()));
        sortAdapter = new SortAdapter(requireContext(), new ArrayList<>(), R.layout.sort_item_layout);
        binding.rcContent.setAdapter(sortAdapter);
        // The first load uses the current week; onResume loads again right after, and loadCount
        // keeps only the newer result.
        loadDataByTimeType(0);
        AdManager.getInstance().showNativeAd(getActivity(),binding.container);
 
    }
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_time_type: // 时间选择
                showSelectPopup(v);
                break;
            case R.id.tv_start_time: // 起始时间选择
                selectStartTime();
                break;
            case R.id.tv_end_time: // 结束时间选择
                selectEndTime();
                break;
            case R.id.tv_change: // 切换状态
                // Flips between status 0 and 1, then reloads with the same time range.
                if (status == 0){
                    status=1;
                } else{
                    status=0;
                }
                changeUI();
                loadData();
                break;

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_four;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets the range to the current week and the title to the week report,
        // replacing any preset or custom dates chosen before.
        loadDataByTimeType(0);
        AdManager.getInstance().showTimedAd(getActivity(), AdConstants.REPORT_PAGE);
    }
}
