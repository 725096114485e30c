/*
 * Shows one month's payment summary and the payment record list. initView sets the month key and
 * the budget, then loadData and loadStatistics query the payment record DAO from DataBaseManager
 * off the main thread and write the results into the view binding. loadData reads the four filter
 * fields, which the filter popup sets, to choose between all records and a filtered query, and
 * groups the rows by month for PaymentRecordAdapter. loadStatistics reads currentMonth, which the
 * date picker changes through onDateSelected, and the stored budget to show month balance,
 * remaining budget and spend ratio, plus week and today totals. Both loads run again on resume, on
 * refreshData and when the launcher's activity returns RESULT_OK with data.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.main.fra;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.XPopup;
import com.smalllo.note.R;
import com.brarefen.basecore.AdConstants;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.new_record_bill_260601_1976.dao.DataBaseManager;
import com.prilania.new_record_bill_260601_1976.databinding.FraMain01Binding;
import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;
import com.prilania.new_record_bill_260601_1976.ui.adapter.PaymentRecordAdapter;
import com.prilania.new_record_bill_260601_1976.ui.adapter.SonAdapter;
import com.prilania.new_record_bill_260601_1976.ui.mime.bill.BillDetailActivity;
import com.prilania.new_record_bill_260601_1976.widget.pop.FiltratePopup;
import com.prilania.new_record_bill_260601_1976.widget.pop.SetBudgetPopup;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    /**
     * Replaced by a new adapter on every non-empty result of loadData.
     */
    private PaymentRecordAdapter paymentRecordAdapter;
    /**
     * Month key in "yyyy-MM" form, passed to getMonthExpend and getMonthIncome; set in initView
     * and replaced in onDateSelected.
     */
    private String currentMonth;
    /**
     * Pattern "#0.00" always prints two decimals and at least one integer digit, e.g. 1234.5 gives
     * "1234.50" and 0.5 gives "0.50"; created in initView before any caller formats with it.
     */
    private DecimalFormat decimalFormat;
    /**
     * Monthly budget read from and written to SharedPreferences; remaining and ratio are computed
     * from it.
     */
    private double budget;
    /**
     * Filter criteria; a null string or a status of -1 means not set, and loadData asks for all
     * records only when all four are unset.
     */
    private String filterStartTime;
    private String filterEndTime;
    private int filterStatus = -1;
    private String filterPayType;

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created; a result reloads the list and the statistics only for RESULT_OK with a non-null
     * data intent.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                loadData();
                loadStatistics();
            }
        }
    });

    /**
     * Totals as returned by the DAO; any of them may be null, and onPostExecute treats null as 0.
     */
    private static class Statistics {
        Double monthExpend, monthIncome;
        Double weekExpend, weekIncome;
        Double todayExpend, todayIncome;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        decimalFormat = new DecimalFormat("#0.00");
        // Taken from the current date in the default locale and time zone.
        currentMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        String currentTime = sdf.format(new Date());
        binding.tvTime.setText(currentTime);

        binding.rcList.setLayoutManager(new LinearLayoutManager(requireContext()));

        // loadBudget runs first and synchronously, so budget is already set when the statistics
        // task computes remaining budget and ratio.
        loadBudget();
        loadData();
        loadStatistics();
        AdManager.getInstance().showNativeAd(getActivity(), binding.container5);
    }

    private void loadBudget() {
        // Stored as a float under "month_budget" in the "budget" preferences file; 3000 is used
        // until saveBudget has written a value.
        SharedPreferences prefs = requireContext().getSharedPreferences("budget", Context.MODE_PRIVATE);
        budget = prefs.getFloat("month_budget", 3000f);
        binding.tvBudget.setText("￥" + decimalFormat.format(budget));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_time) {
            selectTime();
        } else if (id == R.id.tv_budget) {
            // The budget popup opens only from the ad's close callback, so it appears after the
            // interstitial has been dismissed.
            AdManager.getInstance().showInterstitialAd(getActivity(), new AdManager.AdCloseListener() {
                @Override
                public void onClosed() {
                    setBudgetPopup();
                }
            });
        } else if (id == R.id.tv_filtrate) {
            filtratePopup();
        }
    }

    private void filtratePopup() {
        FiltratePopup popup = new FiltratePopup(requireContext());
        // Both callbacks reload only the record list; the statistics do not depend on the filter.
        popup.setOnFilterListener(new FiltratePopup.OnFilterListener() {
            @Override
            public void onFilter(String startTime, String endTime, int status, String payType) {
                filterStartTime = startTime;
                filterEndTime = endTime;
                filterStatus = status;
                filterPayType = payType;
                loadData();
            }

            @Override
            public void onReset() {
                filterStartTime = null;
                filterEndTime = null;
                filterStatus = -1;
                filterPayType = null;
                loadData();
            }
        });
        new XPopup.Builder(requireContext())
                .asCustom(popup)
                .show();
    }

    private void setBudgetPopup() {
        SetBudgetPopup popup = new SetBudgetPopup(requireContext());
        popup.setOnBudgetSetListener(new SetBudgetPopup.OnBudgetSetListener() {
            @Override
            public void onBudgetSet(double newBudget) {
                // Kept as a double in memory but saved as a float, then shown with the remaining
                // amount and ratio recomputed.
                budget = newBudget;
                saveBudget();
                updateBudgetUI();
                ToastUtils.showShort("预算设置成功");
            }
        });
        new XPopup.Builder(requireContext())
                .asCustom(popup)
                .show();
    }

    private void saveBudget() {
        SharedPreferences.Editor editor = requireContext().getSharedPreferences("budget", Context.MODE_PRIVATE).edit();
        editor.putFloat("month_budget", (float) budget);
        editor.apply();
    }

    private void updateBudgetUI() {
        // The budget label updates at once; remaining and ratio follow when the background query
        // finishes.
        binding.tvBudget.setText("￥" + decimalFormat.format(budget));
        // Month expense is queried off the main thread, with the activity taken while the fragment
        // is attached. The views are updated on the UI thread.
        Activity activity = requireActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Double mExpend = DataBaseManager.getInstance(activity)
                        .getPaymentRecordDao()
                        .getMonthExpend(currentMonth);
                // A null month total, e.g. when the month has no expense rows, counts as 0.
                double monthExpend = mExpend != null ? mExpend : 0.0;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: budget 3000 and expense 750 give remaining "￥2250.00" and ratio
                        // 25, shown as "25%".
                        double remaining = budget - monthExpend;
                        binding.tvMonthRemaining.setText("￥" + decimalFormat.format(remaining));

                        // A budget of 0 or less shows 0% instead of dividing by it; the int cast
                        // truncates, so 33.9 becomes "33%".
                        double ratio = budget > 0 ? (monthExpend / budget) * 100 : 0;
                        binding.tvRatio.setText((int) ratio + "%");
                    }
                });
            }
        }).start();
    }

    private void selectTime() {
        new CardDatePickerDialog.Builder(requireContext())
                .setTitle("选择日期")
                .setDisplayType(0, 1)
                .showBackNow(false)
                .showFocusDateInfo(false)
                .setThemeColor(requireContext().getColor(R.color.colorPrimary))
                .setDefaultTime(0)
                .setOnChoose("确定", new OneMainFragmentDateListener(OneMainFragment.this))
                .build()
                .show();
    }

    /**
     * Updates the header label and currentMonth from the chosen milliseconds, then reloads only
     * the statistics; the record list keeps its current filter. Returns null because the Kotlin
     * callback's result is not used.
     */
    public Unit onDateSelected(Long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        String newTime = sdf.format(new Date(timestamp));
        binding.tvTime.setText(newTime);

        SimpleDateFormat monthSdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        currentMonth = monthSdf.format(new Date(timestamp));

        loadStatistics();
        return null;
    }

    private void loadData() {
        new AsyncTask<Void, Void, List<PaymentRecordEntity>>() {
            // Taken on the main thread while the fragment is attached; the result is shown only
            // while it still is.
            private final Context context = requireContext();

            @Override
            protected List<PaymentRecordEntity> doInBackground(Void... voids) {
                // An unset or unparsable start date becomes 0, and the end date is taken as the
                // last millisecond of its day, so records on the end day are covered.
                long startTimestamp = convertDateToTimestamp(filterStartTime, true);
                long endTimestamp = convertDateToTimestamp(filterEndTime, false);

                // The unfiltered query is used only when neither date gives a positive timestamp,
                // status is -1 and payType is null.
                if (startTimestamp <= 0 && endTimestamp <= 0 && filterStatus == -1 && filterPayType == null) {
                    return DataBaseManager.getInstance(context)
                            .getPaymentRecordDao()
                            .getAllRecords();
                } else {
                    // A bound that did not convert to a positive value is passed as 0.
                    return DataBaseManager.getInstance(context)
                            .getPaymentRecordDao()
                            .getFilteredRecords(
                                    startTimestamp > 0 ? startTimestamp : 0,
                                    endTimestamp > 0 ? endTimestamp : 0,
                                    filterStatus,
                                    filterPayType
                            );
                }
            }

            @Override
            protected void onPostExecute(List<PaymentRecordEntity> records) {
                // Results that arrive after the fragment has detached are dropped, because
                // requireContext would throw.
                if (!isAdded()) return;
                if (records != null && !records.isEmpty()) {
                    binding.rcList.setVisibility(View.VISIBLE);
                    binding.tvNoContent.setVisibility(View.GONE);

                    // Flat records are turned into month groups before the adapter sees them.
                    List<PaymentRecordAdapter.MonthGroup> groups = PaymentRecordAdapter.convertToGroups(records);

                    paymentRecordAdapter = new PaymentRecordAdapter(
                            requireContext(),
                            groups,
                            R.layout.payment_record_item_layout
                    );
                    // Item clicks and long clicks are routed back to this fragment's handlers for
                    // every new adapter.
                    paymentRecordAdapter.setOnSonItemClickListener(new SonAdapter.ItemClickListener() {
                        @Override
                        public boolean onItemLongClick(PaymentRecordEntity entity, int position) {
                            return OneMainFragment.this.onSonItemLongClick(entity, position);
                        }

                        @Override
                        public void onItemClick(PaymentRecordEntity entity, int position) {
                            OneMainFragment.this.onSonItemClick(entity, position);
                        }
                    });
                    binding.rcList.setAdapter(paymentRecordAdapter);
                } else {
                    // A null or empty result hides the list, shows the empty-state text and
                    // detaches the old adapter, so stale rows are not shown.
                    binding.rcList.setVisibility(View.GONE);
                    binding.tvNoContent.setVisibility(View.VISIBLE);
                    binding.rcList.setAdapter(null);
                }
            }
        }.execute();
    }

    private void loadStatistics() {
        new AsyncTask<Void, Void, Statistics>() {
            // Taken on the main thread while the fragment is attached.
            private final Context context = requireContext();

            @Override
            protected Statistics doInBackground(Void... voids) {
                // Six separate DAO queries run in sequence on the background thread; month totals
                // use currentMonth as it stands when the task runs.
                Statistics stats = new Statistics();
                stats.monthExpend = DataBaseManager.getInstance(context)
                        .getPaymentRecordDao()
                        .getMonthExpend(currentMonth);
                stats.monthIncome = DataBaseManager.getInstance(context)
                        .getPaymentRecordDao()
                        .getMonthIncome(currentMonth);

                stats.weekExpend = DataBaseManager.getInstance(context)
                        .getPaymentRecordDao()
                        .getWeekExpend();
                stats.weekIncome = DataBaseManager.getInstance(context)
                        .getPaymentRecordDao()
                        .getWeekIncome();

                stats.todayExpend = DataBaseManager.getInstance(context)
                        .getPaymentRecordDao()
                        .getTodayExpend();
                stats.todayIncome = DataBaseManager.getInstance(context)
                        .getPaymentRecordDao()
                        .getTodayIncome();
                return stats;
            }

            @Override
            protected void onPostExecute(Statistics stats) {
                double expend = stats.monthExpend != null ? stats.monthExpend : 0.0;
                binding.tvMonthExpend.setText("￥" + decimalFormat.format(expend));

                double income = stats.monthIncome != null ? stats.monthIncome : 0.0;
                // Example: income 5000 and expense 1200.5 give balance "3799.50"; expense is shown
                // with a "-" prefix as "-1200.50".
                double balance = income - expend;
                binding.tvMonthBalance.setText(decimalFormat.format(balance));

                binding.tvMonthExpendVal.setText("-" + decimalFormat.format(expend));
                binding.tvMonthIncomeVal.setText(decimalFormat.format(income));

                // Same remaining and ratio rules as in updateBudgetUI.
                double remaining = budget - expend;
                binding.tvMonthRemaining.setText("￥" + decimalFormat.format(remaining));

                double ratio = budget > 0 ? (expend / budget) * 100 : 0;
                binding.tvRatio.setText((int) ratio + "%");

                // Week and today totals follow the same null-as-zero and income-minus-expense
                // pattern as the month values.
                double wExpend = stats.weekExpend != null ? stats.weekExpend : 0.0;
                double wIncome = stats.weekIncome != null ? stats.weekIncome : 0.0;
                double wBalance = wIncome - wExpend;
                binding.tvWeekBalance.setText(decimalFormat.format(wBalance));
                binding.tvWeekExpendVal.setText("-" + decimalFormat.format(wExpend));
                binding.tvWeekIncomeVal.setText(decimalFormat.format(wIncome));

                double tExpend = stats.todayExpend != null ? stats.todayExpend : 0.0;
                double tIncome = stats.todayIncome != null ? stats.todayIncome : 0.0;
                double tBalance = tIncome - tExpend;
                binding.tvTodayBalance.setText(decimalFormat.format(tBalance));
                binding.tvTodayExpendVal.setText("-" + decimalFormat.format(tExpend));
                binding.tvTodayIncomeVal.setText(decimalFormat.format(tIncome));
            }
        }.execute();
    }

    // Parses a "yyyy年MM月dd日" date to the first (isStart) or last millisecond of that day; 0 if absent or invalid
    private long convertDateToTimestamp(String dateStr, boolean isStart) {
        // Unset filters arrive as null or empty and yield 0, which loadData reads as no bound.
        if (dateStr == null || dateStr.isEmpty()) {
            return 0;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            Date date = sdf.parse(dateStr);
            if (date != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // Example: for the same parsed day, isStart true gives 00:00:00.000 and false
                // gives 23:59:59.999 in the default time zone.
                if (isStart) {
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                } else {
                    cal.set(Calendar.HOUR_OF_DAY, 23);
                    cal.set(Calendar.MINUTE, 59);
                    cal.set(Calendar.SECOND, 59);
                    cal.set(Calendar.MILLISECOND, 999);
                }
                return cal.getTimeInMillis();
            }
        } catch (Exception e) {
            // A string that does not match the pattern is logged and falls through to return 0.
            e.printStackTrace();
        }
        return 0;
    }

    private boolean onSonItemLongClick(PaymentRecordEntity data, int position) {
        // Returning true consumes the long click without any other action.
        return true;
    }

    private void onSonItemClick(PaymentRecordEntity data, int position) {
        // The tapped record travels to BillDetailActivity as a Serializable under the key "data".
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        skipAct(BillDetailActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list and the totals each time the fragment resumes,
        // including on return from the detail screen.
        loadData();
        loadStatistics();
        AdManager.getInstance().showTimedAd(getActivity(), AdConstants.MAIN_ONE);
    }

    public void refreshData() {
        // Lets other callers reload the list and the statistics together.
        loadData();
        loadStatistics();
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
}
