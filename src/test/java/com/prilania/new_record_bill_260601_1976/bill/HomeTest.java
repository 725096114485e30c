/*
 * Checks the home page of the main activity against records put straight into the database. Each
 * screen test inserts records and calls open, then waits for the figures the page loads in the
 * background. After that it reads or taps views of the page fragment and its popups. Two tests
 * call the adapter's grouping and the DAO's filter query directly, with no screen. Expected
 * numbers follow from the inserted amounts, such as the balance 200 − 120.5 = 79.50.
 */
package com.prilania.new_record_bill_260601_1976.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;
import com.prilania.new_record_bill_260601_1976.ui.adapter.FatherAdapter;
import com.prilania.new_record_bill_260601_1976.ui.adapter.PaymentRecordAdapter;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.MainActivity;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.fra.OneMainFragment;
import com.prilania.new_record_bill_260601_1976.utils.VTBTimeUtils;
import com.prilania.new_record_bill_260601_1976.widget.pop.FiltratePopup;
import com.prilania.new_record_bill_260601_1976.widget.pop.SetBudgetPopup;
import com.smalllo.note.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The home page's list and figures, its month, the budget and the filter. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends BillTestSupport {

    /**
     * Set by open. Tests call open only after inserting their records, so the first load already
     * sees them.
     */
    private MainActivity activity;
    private View page;

    private void open() {
        activity = launchMain();
        page = fragment(activity, OneMainFragment.class).getView();
    }

    /**
     * Local time on the hour, with a 1-based month: at(2024, 3, 2, 20) is 2 March 2024 at 20:00.
     * clear() zeroes the fields set() leaves alone, so seconds and milliseconds are 0.
     */
    private static long at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void listsGroupsThatFoldAndShowsTheFigures() {
        insert(record(System.currentTimeMillis(), 120.5, 0, "餐饮", "现金支付"));
        insert(record(System.currentTimeMillis(), 200, 1, "工资", "银行卡"));
        open();
        waitText(page, R.id.tv_month_balance, "79.50");
        // With no budget stored it reads 3000. The remaining amount is 3000 − 120.5 = 2879.50, and
        // the ratio is 120.5 / 3000 ≈ 4.02%, shown as 4%.
        assertEquals("￥120.50", text(page, R.id.tv_month_expend));
        assertEquals("-120.50", text(page, R.id.tv_today_expend_val));
        assertEquals("200.00", text(page, R.id.tv_week_income_val));
        assertEquals("￥3000.00", text(page, R.id.tv_budget));
        assertEquals("￥2879.50", text(page, R.id.tv_month_remaining));
        assertEquals("4%", text(page, R.id.tv_ratio));

        // Three nested lists: months hold days and days hold records. Each row is reached only
        // after its list is laid out by row.
        RecyclerView months = page.findViewById(R.id.rc_list);
        View month = row(months, 0);
        assertEquals(VTBTimeUtils.formatDateTime(System.currentTimeMillis(), "yyyy年MM月"), text(month, R.id.tv_year_month));
        RecyclerView days = month.findViewById(R.id.rc_father);
        View day = row(days, 0);
        assertEquals("收入:200.00", text(day, R.id.tv_income));
        assertEquals("支出:120.50", text(day, R.id.tv_expend));
        RecyclerView records = day.findViewById(R.id.rc_son);
        assertEquals(2, records.getAdapter().getItemCount());

        // Folding a day hides its records. The month's toggle hides its days and changes its
        // label, and a second tap shows them again.
        click(day, R.id.cl_open);
        assertEquals(View.GONE, records.getVisibility());
        click(month, R.id.tv_open);
        assertEquals("展开明细", text(month, R.id.tv_open));
        assertEquals(View.GONE, days.getVisibility());
        click(month, R.id.tv_open);
        assertEquals(View.VISIBLE, days.getVisibility());
    }

    @Test
    public void groupsByMonthAndDayInTheGivenOrder() {
        // Listed newest first, the order the groups are expected to keep. There are two days of
        // March 2024, one of February 2024 and one of March 2023, so three month groups.
        List<PaymentRecordEntity> records = Arrays.asList(
                record(at(2024, 3, 2, 20), 10, 0, "餐饮", "现金支付"),
                record(at(2024, 3, 2, 9), 5, 1, "工资", "现金支付"),
                record(at(2024, 3, 1, 9), 7, 0, "交通", "现金支付"),
                record(at(2024, 2, 28, 9), 3, 0, "交通", "现金支付"),
                record(at(2023, 3, 2, 9), 1, 0, "交通", "现金支付"));
        List<PaymentRecordAdapter.MonthGroup> groups = PaymentRecordAdapter.convertToGroups(records);
        assertEquals(3, groups.size());
        assertEquals("2024年03月", groups.get(0).yearMonth);
        assertEquals(2, groups.get(0).days.size());
        FatherAdapter.DayGroup day = groups.get(0).days.get(0);
        assertEquals("03-02", day.date);
        // Day totals split by status: 10 spent and 5 earned on 2 March.
        assertEquals(10, day.expense, 0);
        assertEquals(5, day.income, 0);
        assertEquals(2, day.records.size());
        // The same month and day a year earlier is a group of its own.
        assertEquals("2023年03月", groups.get(2).yearMonth);
        assertEquals("03-02", groups.get(2).days.get(0).date);
        // A null list gives an empty result rather than an error.
        assertEquals(0, PaymentRecordAdapter.convertToGroups(null).size());
    }

    @Test
    public void monthPickerChangesTheHeaderAndMonthFigures() throws Exception {
        // Day 10 of the month two months back, so it never falls in the current month.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MONTH, -2);
        past.set(Calendar.DAY_OF_MONTH, 10);
        insert(record(past.getTimeInMillis(), 42, 0, "餐饮", "现金支付"));
        insert(record(System.currentTimeMillis(), 8, 0, "餐饮", "现金支付"));
        open();
        waitText(page, R.id.tv_month_expend, "￥8.00");
        click(page, R.id.tv_time);
        // Only the year and month wheels are turned, the month 1-based.
        pickDate(0, past.get(Calendar.YEAR), 1, past.get(Calendar.MONTH) + 1);
        assertEquals(VTBTimeUtils.formatDateTime(past.getTime(), "yyyy年MM月"), text(page, R.id.tv_time));
        // The month figures then cover only that month's 42, not the current month's 8.
        waitText(page, R.id.tv_month_expend, "￥42.00");
        assertEquals("-42.00", text(page, R.id.tv_month_expend_val));
    }

    @Test
    public void budgetRefusesBadEntriesAndStoresAGoodOne() {
        insert(record(System.currentTimeMillis(), 100, 0, "餐饮", "现金支付"));
        open();
        // 100 of the 3000 default is about 3.3%, shown as 3%.
        waitText(page, R.id.tv_ratio, "3%");
        click(page, R.id.tv_budget);
        SetBudgetPopup popup = popup(activity, SetBudgetPopup.class);
        EditText value = popup.findViewById(R.id.et_value);
        // Blank, non-numeric, negative and zero budgets are each refused with their toast, and the
        // popup stays open for the next try.
        String[][] refusals = {{" ", "请输入预算金额"}, {"abc", "请输入有效的数字"}, {"-5", "预算金额必须大于0"}, {"0", "预算金额必须大于0"}};
        for (String[] refusal : refusals) {
            value.setText(refusal[0]);
            click(popup, R.id.tv_save);
            assertEquals(refusal[1], toast());
            assertNotNull(popup(activity, SetBudgetPopup.class));
        }
        value.setText("400");
        click(popup, R.id.tv_save);
        // After 400 is saved, the popup closes and the figures become 100 / 400 = 25% used and 300
        // left. The value is kept under month_budget in the budget preferences.
        assertNull(popup(activity, SetBudgetPopup.class));
        assertEquals("￥400.00", text(page, R.id.tv_budget));
        waitText(page, R.id.tv_ratio, "25%");
        assertEquals("￥300.00", text(page, R.id.tv_month_remaining));
        assertEquals(400f, activity.getSharedPreferences("budget", Context.MODE_PRIVATE).getFloat("month_budget", 0), 0);
    }

    @Test
    public void filterNarrowsTheListAndResetShowsAll() {
        insert(record(System.currentTimeMillis(), 50, 0, "餐饮", "现金支付"));
        insert(record(System.currentTimeMillis(), 80, 1, "工资", "微信支付"));
        // Forty days back always lands in another month, so the list starts with two month groups.
        insert(record(daysAgo(40), 30, 0, "交通", "现金支付"));
        open();
        RecyclerView months = page.findViewById(R.id.rc_list);
        waitFor("all records", () -> months.getAdapter() != null && months.getAdapter().getItemCount() == 2);

        click(page, R.id.tv_filtrate);
        FiltratePopup popup = popup(activity, FiltratePopup.class);
        // Income starts chosen; tapping it again means any status, then cash is chosen.
        click(popup, R.id.tv_status_income);
        click(popup, R.id.tv_pay_cash);
        click(popup, R.id.tv_save);
        assertNull(popup(activity, FiltratePopup.class));
        // A single month group is expected afterwards, with a day that shows the 50 spent in cash
        // and no income.
        waitFor("today's cash", () -> months.getAdapter() != null && months.getAdapter().getItemCount() == 1);
        RecyclerView days = row(months, 0).findViewById(R.id.rc_father);
        assertEquals("支出:50.00", text(row(days, 0), R.id.tv_expend));
        assertEquals("收入:0.00", text(row(days, 0), R.id.tv_income));

        click(page, R.id.tv_filtrate);
        popup = popup(activity, FiltratePopup.class);
        // Reset lifts the filter, and the list goes back to both months.
        click(popup, R.id.tv_reset);
        waitFor("all again", () -> months.getAdapter() != null && months.getAdapter().getItemCount() == 2);
    }

    @Test
    public void filterQueryTreatsZeroBoundsAndAnyValuesAsOpen() {
        long now = System.currentTimeMillis();
        // Rows 1 second apart in time order; each count below tests one bound or value.
        insert(record(now - 3000, 1, 0, "a", "现金支付"));
        insert(record(now - 2000, 2, 1, "b", "微信支付"));
        insert(record(now - 1000, 3, 0, "c", "微信支付"));
        // Zero bounds, status -1 and a null pay type leave the query unrestricted, and the newest
        // row, worth 3, comes first.
        assertEquals(3, dao().getFilteredRecords(0, 0, -1, null).size());
        assertEquals(3.0, dao().getFilteredRecords(0, 0, -1, null).get(0).getMoney(), 0);
        // Both time bounds are inclusive. A start at now − 2000 keeps the rows at now − 2000 and
        // now − 1000; an end there keeps now − 3000 and now − 2000.
        assertEquals(2, dao().getFilteredRecords(now - 2000, 0, -1, null).size());
        assertEquals(2, dao().getFilteredRecords(0, now - 2000, -1, null).size());
        assertEquals(2, dao().getFilteredRecords(0, 0, 0, null).size());
        assertEquals(2, dao().getFilteredRecords(0, 0, -1, "微信支付").size());
        // All bounds together leave only row c: it is inside the window, has status 0 and is paid
        // with 微信支付.
        assertEquals(1, dao().getFilteredRecords(now - 2500, now, 0, "微信支付").size());
    }
}
