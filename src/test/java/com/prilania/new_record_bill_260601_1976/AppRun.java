/*
 * Starts the app under Robolectric with native graphics. It builds the launcher and steps the main
 * looper half a second at a time, until the launcher starts another activity or 60 real seconds
 * pass. The started intent's class is then built with that intent and its posted tasks are run.
 * Visible text is printed from the decor view down, and the drawn view is written to a PNG.
 */
package com.prilania.new_record_bill_260601_1976;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.new_record_bill_260601_1976.ui.mime.launcher.LauncherActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import configserver.ConfigServerRule;

/**
 * The README's start command, not a test: starts the config-server stand-in, launches the launcher
 * activity under Robolectric, lets the splash pass, prints what the main screen shows and saves a
 * screenshot as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Rule
    public final ConfigServerRule configServer = new ConfigServerRule();

    @Test
    public void run() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 60_000; next == null && System.currentTimeMillis() < end; ) {
            // Each round moves simulated time 500 ms for the splash's timers and sleeps 20 ms of
            // real time for background work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
            // Stays null until the launcher calls startActivity.
            next = shadowOf(launcher).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash never handed over to the main screen");
        }
        // The class is loaded by name from the intent, so any screen the launcher picks can be
        // built, and the intent is passed on with its extras.
        Activity main = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs tasks the new screen posted during setup before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        print(root);
        // The bitmap takes the decor view's laid-out size, and Bitmap.createBitmap throws if
        // either side is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory of the test run.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // Pages held off screen by the pager are laid out too: print only what lies on the screen.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // TextViews with empty text are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited in index order, depth first, so the output follows the layout tree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
