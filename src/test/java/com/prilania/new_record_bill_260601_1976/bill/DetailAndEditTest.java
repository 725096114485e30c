/*
 * Drives the bill detail and editor screens on Robolectric against a fresh database. The first
 * test opens the detail of a stored expense, checks its fields and follows its edit intent into an
 * editor. It saves a new remark, hands the editor's result back to the detail, then cancels and
 * confirms a delete. The second test opens the editor directly and changes type, category, payment
 * method and date through popups and the date dialog. It checks the toasts for bad amounts and
 * reads the saved row back from the DAO.
 */
package com.prilania.new_record_bill_260601_1976.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prilania.new_record_bill_260601_1976.common.BookCategoryInitializer;
import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;
import com.prilania.new_record_bill_260601_1976.ui.mime.bill.BillDetailActivity;
import com.prilania.new_record_bill_260601_1976.ui.mime.bill.EditBillActivity;
import com.prilania.new_record_bill_260601_1976.utils.VTBTimeUtils;
import com.prilania.new_record_bill_260601_1976.widget.pop.CategoryPopup;
import com.prilania.new_record_bill_260601_1976.widget.pop.DeletePopup;
import com.prilania.new_record_bill_260601_1976.widget.pop.PayTypePopup;
import com.smalllo.note.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

/** A bill's detail with delete, and its editor. */
@RunWith(RobolectricTestRunner.class)
public class DetailAndEditTest extends BillTestSupport {

    private static <T extends Activity> T launch(Class<T> type, PaymentRecordEntity entity) {
        // The entity goes in as the serializable "data" extra both screens read; the idle lets
        // work posted during setup run.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("data", entity);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void detailShowsTheBillOpensTheEditorAndDeletesAfterAsking() {
        PaymentRecordEntity entity = record(System.currentTimeMillis(), 12.5, 0, "餐饮", "微信支付");
        entity.setRemark("午饭");
        insert(entity);
        BillDetailActivity activity = launch(BillDetailActivity.class, entity);
        android.view.View root = activity.getWindow().getDecorView();
        assertEquals("餐饮", text(root, R.id.tv_type));
        assertEquals("微信支付", text(root, R.id.tv_pay_type));
        // Status 0 shows with a minus sign and two decimals, so 12.5 reads -￥12.50.
        assertEquals("-￥12.50", text(root, R.id.tv_money));
        assertEquals("午饭", text(root, R.id.tv_remark));
        assertEquals(VTBTimeUtils.formatDateTime(entity.getCreateTime(), "yyyy年MM月dd日 HH:mm"), text(root, R.id.tv_time));

        click(root, R.id.tv_update);
        // The detail starts the editor for a result. This intent is checked here, then reused to
        // launch the editor and to route its result back.
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EditBillActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(entity.getId(), ((PaymentRecordEntity) edit.getSerializableExtra("data")).getId());
        // The editor, opened where numbers take a decimal comma, saves a new remark with the amount
        // as it was prefilled; back on the detail, the saved record shows.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        EditBillActivity editor = launch(EditBillActivity.class, (PaymentRecordEntity) edit.getSerializableExtra("data"));
        // Restored right after launch, so only the editor's prefill of the amount runs under the
        // decimal-comma locale.
        Locale.setDefault(locale);
        android.view.View editRoot = editor.getWindow().getDecorView();
        ((TextView) editRoot.findViewById(R.id.tv_remark)).setText("晚饭");
        click(editRoot, R.id.tv_update);
        waitFor("saved", editor::isFinishing);
        // The editor's finishing shows the save is done; its result intent is then delivered to
        // the detail as onActivityResult would receive it.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("晚饭", text(root, R.id.tv_remark));
        // The amount is still 12.50 after the prefill made under a decimal comma.
        assertEquals("-￥12.50", text(root, R.id.tv_money));

        click(root, R.id.tv_delete);
        // Cancel closes the popup and keeps the row. Only confirm deletes, finishes the detail and
        // reports RESULT_OK.
        click(popup(activity, DeletePopup.class), R.id.tv_cancel);
        assertNull(popup(activity, DeletePopup.class));
        assertEquals(1, dao().getAllRecords().size());
        click(root, R.id.tv_delete);
        click(popup(activity, DeletePopup.class), R.id.tv_confirm);
        waitFor("finish", activity::isFinishing);
        assertEquals(0, dao().getAllRecords().size());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void editChangesEveryFieldAndRefusesBadAmounts() throws Exception {
        // Seeds the default categories so the category popup has rows; with income chosen, row 0
        // is expected to read 工资.
        BookCategoryInitializer.getInstance().seedDefaultCategories(RuntimeEnvironment.getApplication());
        PaymentRecordEntity entity = insert(record(System.currentTimeMillis(), 12.5, 0, "餐饮", "现金支付"));
        EditBillActivity activity = launch(EditBillActivity.class, entity);
        android.view.View root = activity.getWindow().getDecorView();
        // The amount is prefilled with two decimals: 12.5 shows as 12.50.
        assertEquals("12.50", text(root, R.id.tv_money));

        click(root, R.id.tv_income);
        click(root, R.id.cl_type);
        CategoryPopup categories = popup(activity, CategoryPopup.class);
        tapRow(categories.findViewById(R.id.rc_list), 0);
        assertNull(popup(activity, CategoryPopup.class));
        assertEquals("工资", text(root, R.id.tv_type));
        click(root, R.id.ll_select_pay_type);
        click(popup(activity, PayTypePopup.class), R.id.tv_pay_bank);
        assertEquals("银行卡", text(root, R.id.tv_pay_type));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -40);
        click(root, R.id.cl_select_time);
        // Turns the year, month and day wheels to forty days back. The month wheel is 1-based,
        // hence the + 1 on Calendar's 0-based month.
        pickDate(0, day.get(Calendar.YEAR), 1, day.get(Calendar.MONTH) + 1, 2, day.get(Calendar.DAY_OF_MONTH));
        String date = VTBTimeUtils.formatDateTime(day.getTime(), "yyyy年MM月dd日");
        // A picked date carries no time of day, so it shows 00:00.
        assertEquals(date + " 00:00", text(root, R.id.tv_time));

        TextView money = root.findViewById(R.id.tv_money);
        // Pairs of entered amount and the toast expected for it: empty, malformed, zero and
        // negative input are each refused.
        String[][] refusals = {{"", "请输入金额"}, {"1.2.3", "金额格式错误"}, {"0", "金额必须大于0"}, {"-4", "金额必须大于0"}};
        for (String[] refusal : refusals) {
            money.setText(refusal[0]);
            click(root, R.id.tv_update);
            assertEquals(refusal[1], toast());
        }
        money.setText("88.8");
        ((TextView) root.findViewById(R.id.tv_remark)).setText("晚饭");
        click(root, R.id.tv_update);
        waitFor("saved", activity::isFinishing);
        // Only one record exists, so the first row is the edited one.
        PaymentRecordEntity saved = dao().getAllRecords().get(0);
        assertEquals(1, saved.getStatus());
        assertEquals("工资", saved.getCategoryName());
        assertEquals("银行卡", saved.getPayType());
        assertEquals(88.8, saved.getMoney(), 0);
        assertEquals("晚饭", saved.getRemark());
        assertEquals(date, saved.getTimeString());
        // The picked day at 00:00 lies between 40 and 41 days back. The 39-day bound leaves a
        // margin yet still proves the stored time moved away from now.
        assertTrue(saved.getCreateTime() < System.currentTimeMillis() - 39L * 24 * 3600 * 1000);
    }
}
