/*
 * Exercises the year page and the report page of the main activity, reached by tapping bottom
 * tabs. The year test checks the year's figures, opens a record's detail from the nested lists and
 * deletes a row behind the screen. It then delivers a result so the page reloads, and switches to
 * the previous year. The report test stores six expenses and one income, then checks the ranking,
 * percentages, chart colours and the five-row top list. After that it switches to income, to the
 * year and to a custom date range.
 */
package com.prilania.new_record_bill_260601_1976.bill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;
import com.prilania.new_record_bill_260601_1976.ui.mime.bill.BillDetailActivity;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.MainActivity;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.fra.FourFragment;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.fra.TwoMainFragment;
import com.prilania.new_record_bill_260601_1976.utils.VTBTimeUtils;
import com.prilania.new_record_bill_260601_1976.widget.pop.SelectTimePopup;
import com.prilania.new_record_bill_260601_1976.widget.view.CircleChartView;
import com.smalllo.note.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The year view and the report. */
@RunWith(RobolectricTestRunner.class)
public class YearAndReportTest extends BillTestSupport {

    @Test
    public void yearViewShowsTheYearOpensDetailAndReloadsOnReturn() throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        insert(record(System.currentTimeMillis(), 30, 0, "餐饮", "现金支付"));
        PaymentRecordEntity income = insert(record(System.currentTimeMillis(), 100, 1, "工资", "银行卡"));
        Calendar lastYear = Calendar.getInstance();
        // 15 June of the previous year at the current time of day, so it counts only once that
        // year is picked.
        lastYear.set(year - 1, Calendar.JUNE, 15);
        insert(record(lastYear.getTimeInMillis(), 7, 0, "交通", "现金支付"));

        MainActivity activity = launchMain();
        click(activity.getWindow().getDecorView(), R.id.rb_two);
        View page = fragment(activity, TwoMainFragment.class).getView();
        assertEquals(year + "年", text(page, R.id.tv_time_type));
        // 100 income − 30 expense = 70.00; last year's 7 is left out.
        waitText(page, R.id.tv_year_money, "70.00");
        assertEquals("100.00", text(page, R.id.tv_year_income));
        assertEquals("30.00", text(page, R.id.tv_year_expend));

        RecyclerView months = page.findViewById(R.id.rc_list);
        waitFor("year list", () -> months.getAdapter() != null);
        // Taps the first record row of the first day of the first month, which starts the detail
        // for a result.
        RecyclerView days = row(months, 0).findViewById(R.id.rc_father);
        tapRow(row(days, 0).findViewById(R.id.rc_son), 0);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BillDetailActivity.class.getName(), started.getComponent().getClassName());

        // Deletes the income row directly through its stored id. The RESULT_OK reply makes the
        // page reload, leaving 0 − 30 = -30.00.
        dao().delete(income);
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent());
        waitText(page, R.id.tv_year_money, "-30.00");

        click(page, R.id.tv_time_type);
        // Only the year wheel is turned.
        pickDate(0, year - 1);
        assertEquals((year - 1) + "年", text(page, R.id.tv_time_type));
        waitText(page, R.id.tv_year_expend, "7.00");
    }

    @Test
    public void reportRanksCategoriesWithPercentagesColoursAndTopFive() throws Exception {
        // Amounts 60, 50, 40, 30, 20 and 10 in name order, 210 in all.
        String[] names = {"餐饮", "购物", "交通", "日用", "娱乐", "医疗"};
        for (int i = 0; i < names.length; i++) {
            insert(record(System.currentTimeMillis(), 60 - 10 * i, 0, names[i], "现金支付"));
        }
        insert(record(System.currentTimeMillis(), 100, 1, "工资", "银行卡"));
        MainActivity activity = launchMain();
        click(activity.getWindow().getDecorView(), R.id.rb_three);
        View page = fragment(activity, FourFragment.class).getView();
        // textView9 holds the total of the type shown; the report opens on this week's expenses.
        waitText(page, R.id.textView9, "210.00");
        assertEquals("本周报表", text(page, R.id.tv_time_type));

        RecyclerView top = page.findViewById(R.id.rc_list);
        RecyclerView ranking = page.findViewById(R.id.rc_content);
        // The top list keeps five categories and the ranking all six.
        assertEquals(5, top.getAdapter().getItemCount());
        assertEquals(6, ranking.getAdapter().getItemCount());
        View first = row(top, 0);
        assertEquals("餐饮", text(first, R.id.tv_name));
        // 60 / 210 ≈ 28.57%, shown to one decimal as 28.6%. Rows take the chart's colours by
        // position, from first to fifth.
        assertEquals("28.6%", text(first, R.id.tv_percentage));
        assertEquals(CircleChartView.getColors()[0], ((ColorDrawable) first.findViewById(R.id.rdview).getBackground()).getColor());
        assertEquals(CircleChartView.getColors()[4], ((ColorDrawable) row(top, 4).findViewById(R.id.rdview).getBackground()).getColor());
        View last = row(ranking, 5);
        // 10 / 210 ≈ 4.76%, which reads 4.8% as text while the progress bar is expected at 4.
        assertEquals("医疗  4.8%", text(last, R.id.tv_content));
        assertEquals("￥10.00", text(last, R.id.tv_price));
        assertEquals(4, ((ProgressBar) last.findViewById(R.id.progressBar2)).getProgress());

        click(page, R.id.tv_change);
        assertEquals("收入报表", text(page, R.id.textView8));
        waitText(page, R.id.textView9, "100.00");
        // A single income category makes up 100.0%.
        assertEquals("100.0%", text(row(top, 0), R.id.tv_percentage));

        click(page, R.id.tv_time_type);
        click(popup(activity, SelectTimePopup.class), R.id.tv_year);
        assertEquals("本年报表", text(page, R.id.tv_time_type));
        click(page, R.id.tv_time_type);
        click(popup(activity, SelectTimePopup.class), R.id.tv_custom);
        assertEquals(View.VISIBLE, page.findViewById(R.id.custom).getVisibility());
        // The custom range shows its own date row, with the start set to today.
        assertEquals(VTBTimeUtils.formatDateTime(System.currentTimeMillis(), "yyyy年MM月dd日"), text(page, R.id.tv_start_time));

        // A custom range takes in its first and last days whole: today as the end (picked at 00:00)
        // keeps today's income, a start forty days back adds that day's, whatever its time of day.
        click(page, R.id.tv_end_time);
        pickDate();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -40);
        // Inserted before the start is picked, so the reload that pick triggers includes it.
        insert(record(start.getTimeInMillis(), 50, 1, "奖金", "银行卡"));
        click(page, R.id.tv_start_time);
        pickDate(0, start.get(Calendar.YEAR), 1, start.get(Calendar.MONTH) + 1, 2, start.get(Calendar.DAY_OF_MONTH));
        assertEquals(VTBTimeUtils.formatDateTime(start.getTime(), "yyyy年MM月dd日"), text(page, R.id.tv_start_time));
        // 100 + 50 = 150 of income; the wage's 100 / 150 ≈ 66.7% keeps it at the top.
        waitText(page, R.id.textView9, "150.00");
        assertEquals("66.7%", text(row(top, 0), R.id.tv_percentage));
    }
}
