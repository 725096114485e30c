package com.prilania.new_record_bill_260601_1976.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.smalllo.note.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.view.SplashSkipButton;
import com.prilania.new_record_bill_260601_1976.common.App;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.MainActivity;

/**
 * The app's start: starts the ads, shows the splash into its container and, once the splash is
 * over or cannot show, opens MainActivity and finishes.
 */
public class LauncherActivity extends AppCompatActivity {
    private boolean opened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        FrameLayout splashContainer = findViewById(R.id.splash_container);
        SplashSkipButton skipButton = findViewById(R.id.splash_skip);
        // init may report from the network thread; the splash goes into views, so on the UI thread.
        AdManager.getInstance().init(this, App.APP_ID, () -> runOnUiThread(() ->
                AdManager.getInstance().showSplash(this, splashContainer, skipButton, this::openMain)));
    }

    private void openMain() {
        // The splash may report its end more than once (skip, then close); open the main screen once.
        if (opened || isFinishing()) {
            return;
        }
        opened = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
