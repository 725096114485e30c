/*
 * Shows the bill records and the income, expense and balance totals for one calendar year. The
 * year is held as the string currentYear. loadData and loadStatistics each turn it into a
 * millisecond range from the first to the last instant of that year in the default time zone,
 * query the payment-record DAO on a new thread, and post the result to the UI thread. Both run
 * together in initView, on every onResume, after a year is picked in the date picker, and when
 * BillDetailActivity returns RESULT_OK. Records are grouped by month in a PaymentRecordAdapter,
 * and tapping one opens it through editLauncher.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.main.fra;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.smalllo.note.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdConstants;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.new_record_bill_260601_1976.dao.DataBaseManager;
import com.prilania.new_record_bill_260601_1976.databinding.FraMain02Binding;
import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;
import com.prilania.new_record_bill_260601_1976.ui.adapter.PaymentRecordAdapter;
import com.prilania.new_record_bill_260601_1976.ui.adapter.SonAdapter;
import com.prilania.new_record_bill_260601_1976.ui.mime.bill.BillDetailActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter>{
    /**
     * Formats amounts with at least one integer digit and exactly two decimals: 5 becomes "5.00"
     * and 1234.567 becomes "1234.57".
     */
    private DecimalFormat decimalFormat;

    private PaymentRecordAdapter paymentRecordAdapter;

    /**
     * Year digits as text; both loaders parse it back with Integer.parseInt, so it must stay
     * numeric.
     */
    private String currentYear;
    /**
     * Launcher for BillDetailActivity; its callback reloads the list and totals only when that
     * activity finishes with RESULT_OK.
     */
    private ActivityResultLauncher<Intent> editLauncher;

    /**
     * Keeps only the year of the picked timestamp, updates the label at once, then starts both
     * background reloads.
     */
    private Unit handleYearSelected(Long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        currentYear = String.valueOf(calendar.get(Calendar.YEAR));
        binding.tvTimeType.setText(currentYear + "年");
        loadData();
        loadStatistics();

        return null;
    }

    private void loadData() {
        // Database work runs off the main thread, with the activity taken while the fragment is
        // attached; the list is updated only while it still is.
        Activity activity = requireActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {

                Calendar startCal = Calendar.getInstance();
                // Calendar.getInstance starts from the current moment, so every field down to
                // milliseconds is set explicitly to give midnight on January 1 of the chosen year.
                startCal.set(Calendar.YEAR, Integer.parseInt(currentYear));
                startCal.set(Calendar.MONTH, Calendar.JANUARY);
                startCal.set(Calendar.DAY_OF_MONTH, 1);
                startCal.set(Calendar.HOUR_OF_DAY, 0);
                startCal.set(Calendar.MINUTE, 0);
                startCal.set(Calendar.SECOND, 0);
                startCal.set(Calendar.MILLISECOND, 0);
                long startTime = startCal.getTimeInMillis();

                // Same instance, so the end stays in the selected year
                Calendar endCal = startCal;
                endCal.set(Calendar.MONTH, Calendar.DECEMBER);
                endCal.set(Calendar.DAY_OF_MONTH, 31);
                endCal.set(Calendar.HOUR_OF_DAY, 23);
                endCal.set(Calendar.MINUTE, 59);
                endCal.set(Calendar.SECOND, 59);
                endCal.set(Calendar.MILLISECOND, 999);
                // endTime is the last millisecond of the same year, 23:59:59.999 on December 31,
                // so the two bounds span the whole year.
                long endTime = endCal.getTimeInMillis();

                // The activity captured before the thread started serves as the database context,
                // since the fragment may be detached by the time this runs.
                List<PaymentRecordEntity> list = DataBaseManager.getInstance(activity).getPaymentRecordDao().getRecordsBetween(startTime, endTime);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) updateRecyclerView(list);
                    }
                });
            }
        }).start();
    }

    private void loadStatistics() {
        Activity activity = requireActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {

                Calendar startCal = Calendar.getInstance();
                startCal.set(Calendar.YEAR, Integer.parseInt(currentYear));
                startCal.set(Calendar.MONTH, Calendar.JANUARY);
                startCal.set(Calendar.DAY_OF_MONTH, 1);
                startCal.set(Calendar.HOUR_OF_DAY, 0);
                startCal.set(Calendar.MINUTE, 0);
                startCal.set(Calendar.SECOND, 0);
                startCal.set(Calendar.MILLISECOND, 0);
                long startTime = startCal.getTimeInMillis();

                // Same instance, so the end stays in the selected year
                Calendar endCal = startCal;
                endCal.set(Calendar.MONTH, Calendar.DECEMBER);
                endCal.set(Calendar.DAY_OF_MONTH, 31);
                endCal.set(Calendar.HOUR_OF_DAY, 23);
                endCal.set(Calendar.MINUTE, 59);
                endCal.set(Calendar.SECOND, 59);
                endCal.set(Calendar.MILLISECOND, 999);
                long endTime = endCal.getTimeInMillis();

                Double incomeTemp = DataBaseManager.getInstance(activity).getPaymentRecordDao().sumIncomeBetween(startTime, endTime);
                // Two separate queries; either sum can come back as a null Double, which is
                // handled below.
                Double expendTemp = DataBaseManager.getInstance(activity).getPaymentRecordDao().sumExpendBetween(startTime, endTime);

                // Null sums become 0.0, so a year with nothing recorded shows 0.00 for income,
                // expense and balance.
                double income = incomeTemp != null ? incomeTemp : 0.0;
                double expend = expendTemp != null ? expendTemp : 0.0;

                // The balance can be negative: income 100 and expense 150 give -50.00.
                double balance = income - expend;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // binding and decimalFormat belong to the fragment's view, so nothing is
                        // written once the fragment is no longer added.
                        if (!isAdded()) return;
                        binding.tvYearIncome.setText(decimalFormat.format(income));
                        binding.tvYearExpend.setText(decimalFormat.format(expend));
                        binding.tvYearMoney.setText(decimalFormat.format(balance));
                    }
                });
            }
        }).start();
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        decimalFormat = new DecimalFormat("#0.00");
        // currentYear holds only the digits, used for parsing, while the label adds the 年 suffix
        // for display.
        currentYear = new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date());
        String currentYearLabel = new SimpleDateFormat("yyyy年", Locale.getDefault()).format(new Date());
        binding.tvTimeType.setText(currentYearLabel);
        binding.rcList.setLayoutManager(new LinearLayoutManager(requireContext()));
        loadData();
        loadStatistics();
        // Registered in initView, after the first loads have started; only the launcher's callback
        // triggers reloads here.
        editLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            loadData();
                            loadStatistics();
                        }
                    }
                }
        );
        AdManager.getInstance().showBannerAd(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_time_type) {
            selectTime();
        }
    }

    private void updateRecyclerView(List<PaymentRecordEntity> recordList) {
        // For null or empty results the adapter is removed and the placeholder text is shown
        // instead of an empty list.
        if (recordList == null || recordList.isEmpty()) {
            binding.rcList.setAdapter(null);
            binding.tvNoContent.setVisibility(View.VISIBLE);
            binding.rcList.setVisibility(View.GONE);
        } else {
            binding.tvNoContent.setVisibility(View.GONE);
            binding.rcList.setVisibility(View.VISIBLE);
            // Each load builds a new adapter from the records grouped by month, rather than
            // refreshing the previous one.
            List<PaymentRecordAdapter.MonthGroup> groups = PaymentRecordAdapter.convertToGroups(recordList);
            paymentRecordAdapter = new PaymentRecordAdapter(requireContext(), groups, R.layout.payment_record_item_layout);
            paymentRecordAdapter.setOnSonItemClickListener(new SonAdapter.ItemClickListener() {
                @Override
                public void onItemClick(PaymentRecordEntity item, int position) {
                    Intent intent = new Intent(requireContext(), BillDetailActivity.class);
                    // The whole record is passed under the extra key "data", so the detail screen
                    // receives it through the intent.
                    intent.putExtra("data", item);
                    editLauncher.launch(intent);
                }

                @Override
                public boolean onItemLongClick(PaymentRecordEntity item, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
            binding.rcList.setAdapter(paymentRecordAdapter);
        }
    }

    private void selectTime() {
        // The picker is built with display type 0 and default time 0 as passed; its result is
        // delivered to TwoMainFragmentDateListener, which is given this fragment.
        new CardDatePickerDialog.Builder(requireContext())
                .setTitle("选择年份")
                .setDisplayType(0)
                .showBackNow(false)
                .showFocusDateInfo(false)
                .setThemeColor(requireContext().getColor(R.color.colorPrimary))
                .setDefaultTime(0)
                .setOnChoose("确定", new TwoMainFragmentDateListener(this))
                .build()
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, in addition to the loads started in initView, so the list and
        // totals reflect changes made elsewhere.
        loadData();
        loadStatistics();
        AdManager.getInstance().showTimedAd(getActivity(), AdConstants.MAIN_TWO);
    }

    /**
     * Public entry point for the picker's listener; it forwards the chosen timestamp to
     * handleYearSelected and returns null as the Unit result.
     */
    public Unit onYearChosen(Long timestamp) {
        handleYearSelected(timestamp);
        return null;
    }
}
