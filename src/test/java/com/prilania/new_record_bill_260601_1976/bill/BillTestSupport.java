/*
 * Gives the Robolectric bill tests their shared setup and helpers. Before each test it closes the
 * database singleton, clears it, and waits out the last minute of a day. Tests build records with
 * record and store them with insert, then start screens with launchMain. Screens load on
 * background threads, so waitFor and waitText spin the main looper until a view shows what is
 * expected. The remaining helpers find fragments, popups, list rows, dialogs and toasts and act on
 * them as a user would.
 */
package com.prilania.new_record_bill_260601_1976.bill;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.new_record_bill_260601_1976.dao.DataBaseManager;
import com.prilania.new_record_bill_260601_1976.dao.PaymentRecordDao;
import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.MainActivity;
import com.prilania.new_record_bill_260601_1976.utils.VTBTimeUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/** Shared steps of the bill tests: a fresh database, the running app, waiting and tapping. */
abstract class BillTestSupport {

    @Before
    public void freshDatabase() throws Exception {
        // The database is a process-wide singleton; each test gets its own application and file.
        Field field = DataBaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        // The old instance is closed before the static field is nulled, so dao() cannot hand back
        // the previous test's instance or leave its file open.
        DataBaseManager old = (DataBaseManager) field.get(null);
        if (old != null) {
            old.close();
        }
        field.set(null, null);
        // Records made now are read back as today's, this week's and this month's: start no test
        // in the last minute of a day, so none runs across midnight.
        Calendar c = Calendar.getInstance();
        // Milliseconds left until midnight. At 23:59:30.000 it is 86,400,000 − 82,800,000 −
        // 3,540,000 − 30,000 = 30,000.
        long toMidnight = 86_400_000L - c.get(Calendar.HOUR_OF_DAY) * 3_600_000L - c.get(Calendar.MINUTE) * 60_000L
                - c.get(Calendar.SECOND) * 1000L - c.get(Calendar.MILLISECOND);
        // Inside the last minute, the test sleeps until one second past midnight; in the example
        // above, 31,000 ms.
        if (toMidnight < 60_000) {
            Thread.sleep(toMidnight + 1000);
        }
    }

    /**
     * Every call goes through the singleton for the current test application, so it sees the
     * database as it stands after freshDatabase.
     */
    static PaymentRecordDao dao() {
        return DataBaseManager.getInstance(RuntimeEnvironment.getApplication()).getPaymentRecordDao();
    }

    /**
     * Builds an unsaved record. The time string holds only the date of time, the icon is a
     * platform drawable and the remark is empty. The tests pass status 0 for an expense and 1 for
     * an income.
     */
    static PaymentRecordEntity record(long time, double money, int status, String category, String payType) {
        PaymentRecordEntity e = new PaymentRecordEntity();
        e.setCreateTime(time);
        e.setTimeString(VTBTimeUtils.formatDateTime(time, "yyyy年MM月dd日"));
        e.setMoney(money);
        e.setStatus(status);
        e.setCategoryName(category);
        e.setCategoryIcon(android.R.drawable.ic_menu_add);
        e.setPayType(payType);
        e.setRemark("");
        return e;
    }

    /**
     * Stores the row id the DAO returns on the entity. Later steps that pass the entity, such as a
     * delete or an intent extra, then refer to that row.
     */
    static PaymentRecordEntity insert(PaymentRecordEntity e) {
        e.setId((int) dao().insert(e));
        return e;
    }

    /**
     * Same time of day, the given number of calendar days back. daysAgo(40) always falls in an
     * earlier month, since no month has 40 days.
     */
    static long daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTimeInMillis();
    }

    /**
     * setup() takes the activity through create, start, resume and becoming visible; the idle then
     * runs whatever those steps posted to the main looper.
     */
    static MainActivity launchMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs the tasks queued on the main looper that are due now; posted work such as popups and
     * loaded results appears only after this.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the screens load on background threads. */
    static void waitFor(String what, BooleanSupplier condition) {
        // At most 1000 rounds with a 20 ms sleep each, about 20 seconds, before the test fails.
        // The idle comes before the check, so a result a background thread has posted is applied
        // to the views first.
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    static void waitText(View root, int id, String expected) {
        // The expected text doubles as the label of the timeout message.
        waitFor(expected, () -> expected.equals(text(root, id)));
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the type, subclasses included, and fails the test with an
        // AssertionError when there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String text(View root, int id) {
        // A view with that id that is not a TextView throws ClassCastException; a missing id
        // throws NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        // The idle after the click lets handlers that post work, such as showing a popup, run
        // before the next step.
        root.findViewById(id).performClick();
        idle();
    }

    /** The shown popup of the given kind, or null: popups sit over the activity's content. */
    @SuppressWarnings("unchecked")
    static <T extends View> T popup(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Searching from the last child down finds the most recently added popup when several are
        // stacked.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) {
                return (T) content.getChildAt(i);
            }
        }
        return null;
    }

    /** The row at a position of a list, laid out. */
    static View row(RecyclerView list, int position) {
        // A detached RecyclerView has no laid-out rows. Measuring it 1080 pixels wide and at most
        // 4000 tall, then laying it out, creates holders for the rows that fit. A position past
        // that height has no holder, and the call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** Turns wheels (type, value pairs) of the shown date picker as a user would, then chooses. */
    static void pickDate(int... wheelValues) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the private pickers array of the latest dialog. It then calls NumberPicker's
        // private setter with notify true, so change listeners fire as on a user's scroll.
        Field pickers = dialog.getClass().getDeclaredField("pickers");
        pickers.setAccessible(true);
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        // wheelValues holds pairs of wheel index and value: pickDate(0, 2024, 1, 3, 2, 9) sets
        // wheel 0 to 2024, wheel 1 to 3 and wheel 2 to 9. Called with no arguments, it leaves the
        // wheels and only confirms.
        for (int i = 0; i < wheelValues.length; i += 2) {
            set.invoke(((NumberPicker[]) pickers.get(dialog))[wheelValues[i]], wheelValues[i + 1], true);
        }
        clickText(dialog.getWindow().getDecorView(), "确定");
    }

    static boolean clickText(View view, String label) {
        // Depth-first from view, it clicks the first TextView, buttons included, whose text equals
        // label, then idles. It returns false when nothing matched.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            view.performClick();
            idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Text of the last toast, whether plain or with its own view. */
    static String toast() {
        idle();
        // A toast built with setText reports its text here. One with a custom view gives null or
        // empty, so its view is searched instead.
        String plain = ShadowToast.getTextOfLatestToast();
        if (plain != null && !plain.isEmpty()) {
            return plain;
        }
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown, or when the toast has neither text nor a view.
        return toast == null || toast.getView() == null ? null : firstText(toast.getView());
    }

    /**
     * Depth-first: returns the text of the first TextView met, or null when the tree has none.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String s = firstText(((ViewGroup) view).getChildAt(i));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }
}
