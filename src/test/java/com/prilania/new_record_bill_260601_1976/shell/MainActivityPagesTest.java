/*
 * Clicks MainActivity's navigation views in one fixed order and, after each click, checks the
 * pager's current page and which of the four radio buttons is checked. The three parallel arrays
 * hold, for each step, the view to click, the expected page index and the index of the button
 * expected to be checked, with -1 meaning none. The order matters: ll_account follows a click on
 * rb_three, so that step shows the previously checked button gets cleared.
 */
package com.prilania.new_record_bill_260601_1976.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.prilania.new_record_bill_260601_1976.ui.mime.main.MainActivity;
import com.smalllo.note.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Page switching: each bottom button opens its page and is the only one checked; ll_account opens page 2 with none checked. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPagesTest {
    /**
     * The index order matches the checked array below: 0 is rb_one and 3 is rb_my.
     */
    private static final int[] BUTTONS = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};

    @Test
    public void buttonsAndAccountEntryLandOnTheirPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        // Swiping is turned off, so only these clicks can change the page.
        assertEquals(false, pager.isUserInputEnabled());

        int[] ids = {R.id.rb_two, R.id.rb_three, R.id.ll_account, R.id.rb_my, R.id.rb_one};
        int[] pages = {1, 3, 2, 4, 0};
        // Example: at step 2, ll_account expects page 2 and checked -1, so b == checked[i] is
        // false for every b and all four buttons must be unchecked.
        int[] checked = {1, 2, -1, 3, 0};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // Lets any page change the click posted finish before getCurrentItem is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], pager.getCurrentItem());
            for (int b = 0; b < BUTTONS.length; b++) {
                RadioButton button = activity.findViewById(BUTTONS[b]);
                assertEquals("button " + b + " after click " + i, b == checked[i], button.isChecked());
            }
        }
    }
}
