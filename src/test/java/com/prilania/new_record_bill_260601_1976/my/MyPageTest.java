/*
 * Opens MainActivity under Robolectric, switches it to the My page and keeps its MyMainFragment.
 * Each test then taps one row of that fragment and checks the screen the row leads to. The tap
 * helper reads the intent MainActivity recorded and asserts the target class. It then builds that
 * activity from the same intent, so whatever the row put into the intent reaches the new screen.
 * Every test relies on openMyPage having run first, because main and my are only set there.
 */
package com.prilania.new_record_bill_260601_1976.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.ad.SpKeys;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.new_record_bill_260601_1976.common.App;
import com.prilania.new_record_bill_260601_1976.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.new_record_bill_260601_1976.ui.mime.infolist.PersonalInformationListShareActivity;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.MainActivity;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.fra.MyMainFragment;
import com.smalllo.note.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

/** Taps each row of the My page (MainActivity, page 4) and checks the screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    /**
     * Holds the activity whose recorded start intents tap reads; openMyPage sets a new one before
     * each test.
     */
    private MainActivity main;
    /**
     * Found by scanning the fragment manager after the tab click; it stays null if no
     * MyMainFragment was added, and every later getView call would then throw a
     * NullPointerException.
     */
    private MyMainFragment my;

    @Before
    public void openMyPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        // Runs the work the tab click queued on the main looper, so the fragment is in the manager
        // before the loop below searches it.
        ShadowLooper.idleMainLooper();
        // If several MyMainFragment instances are present, the last one in the list wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMainFragment) my = (MyMainFragment) f;
        }
    }

    /** Taps the row and starts, on the running app, the screen its intent names. */
    private <T extends Activity> T tap(int rowId, Class<T> expected) {
        my.getView().findViewById(rowId).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each tap sees only
        // its own start; if the row started nothing it gives null and the next line throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The new screen is built here from the captured intent, because Robolectric records
        // activity starts without running them.
        T screen = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if no view under root has the id.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void assertDocument(int rowId, String title, String url) throws Exception {
        Activity doc = tap(rowId, UserPrivacyOrAgreementActivity.class);
        assertEquals(title, text(doc.getWindow().getDecorView(), R.id.tv_title));
        // The shadow records the last loadUrl call, so this checks what the screen asked to load,
        // not what rendered.
        assertEquals(url, shadowOf((android.webkit.WebView) doc.findViewById(R.id.web_view)).getLastLoadedUrl());
        // the address names a file that ships with the app, and that file is the titled document
        try (InputStream in = doc.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // The \\A delimiter makes next() return the whole stream as one token; an empty asset
            // would make next() throw NoSuchElementException.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<title>" + title + "</title>"));
        }
    }

    @Test
    public void privacyAndAgreementShowTheirDocumentUnderItsTitle() throws Exception {
        // Both rows open UserPrivacyOrAgreementActivity, so each call must check the title and the
        // URL to tell the two documents apart.
        assertDocument(R.id.ll_mine_yinsi, "隐私政策", App.privacyUrl);
        assertDocument(R.id.ll_mine_tiaokuan, "用户协议", App.termsUrl);
    }

    /**
     * Gives the list an exact 1080 by 4000 pixel size and lays it out, because a RecyclerView that
     * was never laid out has no view holders; position must fall among the rows that fit in 4000
     * pixels, or findViewHolderForAdapterPosition returns null and itemView throws.
     */
    private View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void informationListsShowTheAppsRows() {
        RecyclerView collected = tap(R.id.ll_personal_information_list, PersonalInformationListActivity.class)
                .findViewById(R.id.rc_list);
        // Six adapter items; the test reads the first one as a header of column titles and row 1
        // as the first data row.
        assertEquals(6, collected.getAdapter().getItemCount());
        View header = row(collected, 0);
        assertEquals("信息类型", text(header, R.id.tv_p_01));
        assertEquals("保存位置", text(header, R.id.tv_p_06));
        assertEquals("账单信息", text(row(collected, 1), R.id.tv_p_01));

        RecyclerView shared = tap(R.id.ll_personal_information_list_share, PersonalInformationListShareActivity.class)
                .findViewById(R.id.rc_list);
        // Three items here; position 1 is read as a row naming a third-party SDK package, with its
        // tv_p_05 column hidden.
        assertEquals(3, shared.getAdapter().getItemCount());
        View party = row(shared, 1);
        assertTrue(text(party, R.id.tv_p_01).contains("com.bytedance"));
        assertEquals("SDK采集", text(party, R.id.tv_p_04));
        assertEquals(View.GONE, party.findViewById(R.id.tv_p_05).getVisibility());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        Activity about = tap(R.id.ll_mine_about_us, AboutActivity.class);
        assertEquals(main.getString(R.string.app_name), text(about.getWindow().getDecorView(), R.id.tv_app_name));
        // The version text is a fixed literal here, so any change to the shown version fails this
        // assertion.
        assertEquals("版本号：1.0.0", text(about.getWindow().getDecorView(), R.id.tv_version));
    }

    @Test
    public void feedbackRefusesEmptyAndThanksFilled() {
        Activity feedback = tap(R.id.ll_mine_message, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("  ");
        // Whitespace-only text counts as empty: the screen shows the prompt toast and stays open.
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加导出功能");
        // With real text, the screen shows its thanks toast and finishes.
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void personalAdsSwitchStoresEachChange() {
        CompoundButton st = my.getView().findViewById(R.id.st_gxh);
        // The switch starts checked on a fresh setup.
        assertTrue(st.isChecked());
        st.performClick();
        // A single click writes false straight to the ad-config preferences file; the default of
        // true in getBoolean makes a missing write fail this assertion.
        assertFalse(main.getSharedPreferences(SpKeys.adConfigInfoKey, Context.MODE_PRIVATE)
                .getBoolean(SpKeys.personalAdsTypeOpenKey, true));
        // On a later launch the page opens with the stored choice.
        main.getSharedPreferences(SpKeys.adConfigInfoKey, Context.MODE_PRIVATE).edit().putBoolean(SpKeys.appFirstKey, false).apply();
        // openMyPage builds a second MainActivity and replaces main and my, so the checks below
        // read the rebuilt page.
        openMyPage();
        assertFalse(((CompoundButton) my.getView().findViewById(R.id.st_gxh)).isChecked());
        // The rebuilt page must also show App.icpText in tx_icp.
        assertEquals(App.icpText, text(my.getView(), R.id.tx_icp));
    }

    @Test
    public void permissionSettingsOpensThisAppsPage() {
        // The row is hidden, so performClick is not used; the test calls the fragment's click
        // callback directly instead.
        View hidden = my.getView().findViewById(R.id.ll_yinsi_setting);
        assertEquals(View.GONE, hidden.getVisibility());
        my.onClickCallback(hidden);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The settings intent must carry this app's package as a package: URI, which points the
        // system settings at this app's details page.
        assertEquals("package:" + main.getPackageName(), intent.getDataString());
    }
}
