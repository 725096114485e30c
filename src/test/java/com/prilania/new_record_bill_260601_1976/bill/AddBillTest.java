/*
 * Drives bill entry on MainActivity through BillTestSupport helpers. A test switches to the
 * account page, taps a category row to open CreateBillPopup, presses keypad ids and reads
 * et_money. It then checks the toast, whether the popup closed, and the records in the dao. The
 * keypad test traces the amount text key by key, and shows when the save key evaluates instead of
 * saving and which results it refuses to store.
 */
package com.prilania.new_record_bill_260601_1976.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.MainActivity;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.new_record_bill_260601_1976.widget.pop.CreateBillPopup;
import com.smalllo.note.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Adding a bill on the add page, and the keypad's rules. */
@RunWith(RobolectricTestRunner.class)
public class AddBillTest extends BillTestSupport {

    /**
     * Set by launchMain at the start of each test; openPopup reads it.
     */
    private MainActivity activity;

    /** Opens the add page and taps the category at a position of the current tab. */
    private CreateBillPopup openPopup(int position) {
        // The category list is ThreeMainFragment's rc_list, holding the current tab's categories.
        View page = fragment(activity, ThreeMainFragment.class).getView();
        tapRow(page.findViewById(R.id.rc_list), position);
        // popup gives null when no CreateBillPopup is showing, so a tap that opened nothing fails
        // here.
        CreateBillPopup popup = popup(activity, CreateBillPopup.class);
        assertNotNull(popup);
        return popup;
    }

    private static String keys(CreateBillPopup popup, int... ids) {
        // Keys are pressed in order and the amount text after the last one is returned, so one
        // call checks a whole sequence.
        for (int id : ids) {
            click(popup, id);
        }
        return text(popup, R.id.et_money);
    }

    @Test
    public void addsExpenseAndIncomeBillsFromTheirCategories() {
        activity = launchMain();
        click(activity.getWindow().getDecorView(), R.id.ll_account);
        View page = fragment(activity, ThreeMainFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.rc_list);
        // The default tab has eight categories; the income tab below has five.
        assertEquals(8, list.getAdapter().getItemCount());

        CreateBillPopup popup = openPopup(0);
        // An operator builds an expression instead of computing at once.
        assertEquals("12+3.5", keys(popup, R.id.tv_num_1, R.id.tv_num_2, R.id.tv_add, R.id.tv_num_3,
                R.id.tv_num_dot, R.id.tv_num_5));
        // While the text is an expression the save key reads =; pressing it turns 12 + 3.5 into
        // 15.5, and the key goes back to 保存.
        assertEquals("=", text(popup, R.id.tv_save));
        assertEquals("15.5", keys(popup, R.id.tv_save));
        assertEquals("保存", text(popup, R.id.tv_save));
        // Picks tv_pay_wechat for this bill; the income bill below makes no choice and saves 现金支付.
        click(popup, R.id.tv_pay_wechat);
        click(popup, R.id.tv_save);
        assertEquals("保存成功", toast());
        // A successful save closes the popup.
        assertNull(popup(activity, CreateBillPopup.class));

        click(page, R.id.ll_income);
        // The income tab lists five categories; position 1 is 奖金.
        assertEquals(5, list.getAdapter().getItemCount());
        popup = openPopup(1);
        // With no operator, 8 then 0 give 80, and the save key stores it straight away.
        keys(popup, R.id.tv_num_8, R.id.tv_num_0, R.id.tv_save);

        List<PaymentRecordEntity> all = dao().getAllRecords();
        assertEquals(2, all.size());
        // The order of records is not asserted, so status sorts them: 1 is income, 0 is expense.
        PaymentRecordEntity income = all.get(0).getStatus() == 1 ? all.get(0) : all.get(1);
        PaymentRecordEntity expense = all.get(0).getStatus() == 0 ? all.get(0) : all.get(1);
        assertEquals(15.5, expense.getMoney(), 0);
        assertEquals("餐饮", expense.getCategoryName());
        assertEquals("微信支付", expense.getPayType());
        assertEquals(80, income.getMoney(), 0);
        assertEquals("奖金", income.getCategoryName());
        assertEquals("现金支付", income.getPayType());
    }

    @Test
    public void keypadRulesAndRefusedAmounts() {
        activity = launchMain();
        click(activity.getWindow().getDecorView(), R.id.ll_account);
        CreateBillPopup popup = openPopup(0);
        // A dot alone is "0.", which is no amount to save.
        assertEquals("0.", keys(popup, R.id.tv_num_dot, R.id.tv_save));
        // The refused save leaves the popup open.
        assertNotNull(popup(activity, CreateBillPopup.class));
        // Two deletes clear 0. back to empty.
        keys(popup, R.id.ll_delete, R.id.ll_delete);
        // A lone leading zero gives way to the next digit, also after an operator.
        assertEquals("5", keys(popup, R.id.tv_num_0, R.id.tv_num_5));
        assertEquals("5+7", keys(popup, R.id.tv_add, R.id.tv_num_0, R.id.tv_num_7));
        // One dot per number; a second operator replaces the first.
        assertEquals("5+7.1", keys(popup, R.id.tv_num_dot, R.id.tv_num_1, R.id.tv_num_dot));
        // Minus, plus, minus in a row leave a single trailing minus.
        assertEquals("5+7.1-", keys(popup, R.id.tv_minus, R.id.tv_add, R.id.tv_minus));
        assertEquals("5+7.1-2.", keys(popup, R.id.tv_num_2, R.id.tv_num_dot));
        // "=" ignores the trailing dot's empty fraction: 5 + 7.1 - 2.
        assertEquals("10.1", keys(popup, R.id.tv_save));
        // Deleting back to nothing shows 0; an operator first starts from 0.
        assertEquals("0", keys(popup, R.id.ll_delete, R.id.ll_delete, R.id.ll_delete, R.id.ll_delete));
        assertEquals("0-", keys(popup, R.id.tv_minus));
        // A dot that starts a number gets its zero.
        assertEquals("0-0.5", keys(popup, R.id.tv_num_dot, R.id.tv_num_5));
        // 0 - 0.5 becomes -0.5, and the result becomes the new text.
        assertEquals("-0.5", keys(popup, R.id.tv_save));
        // Four deletes clear -0.5, and minus then starts 0- again.
        keys(popup, R.id.ll_delete, R.id.ll_delete, R.id.ll_delete, R.id.ll_delete, R.id.tv_minus);
        // 0 - 3 is -3: evaluated, but neither it nor 0 is saved.
        assertEquals("-3", keys(popup, R.id.tv_num_3, R.id.tv_save));
        // -3 + 2 = -1 is evaluated but not saved.
        assertEquals("-1", keys(popup, R.id.tv_add, R.id.tv_num_2, R.id.tv_save));
        // Save on a plain -1 refuses it: the popup stays open and no record exists.
        click(popup, R.id.tv_save);
        assertNotNull(popup(activity, CreateBillPopup.class));
        assertEquals(0, dao().getAllRecords().size());
        // Two deletes clear -1.
        keys(popup, R.id.ll_delete, R.id.ll_delete);
        // Sums show without binary noise or an exponent.
        assertEquals("0.3", keys(popup, R.id.tv_num_dot, R.id.tv_num_1, R.id.tv_add, R.id.tv_num_dot,
                R.id.tv_num_2, R.id.tv_save));
        // Three deletes clear 0.3.
        keys(popup, R.id.ll_delete, R.id.ll_delete, R.id.ll_delete);
        for (int i = 0; i < 7; i++) {
            // Seven nines make 9999999, so plus 1 gives the eight-digit 10000000.
            click(popup, R.id.tv_num_9);
        }
        assertEquals("10000000", keys(popup, R.id.tv_add, R.id.tv_num_1, R.id.tv_save));
        for (int i = 0; i < 8; i++) {
            // Eight deletes clear the eight-digit result.
            click(popup, R.id.ll_delete);
        }
        // The expression stops taking digits at fifteen characters.
        for (int i = 0; i < 20; i++) {
            click(popup, R.id.tv_num_9);
        }
        // Only fifteen of the twenty presses took effect.
        assertEquals("999999999999999", text(popup, R.id.et_money));
    }
}
