/*
 * onCreate hands the layout to setDataBindingLayout, which fills in the app name and version in
 * initView and then wires clicks in bindEvent; the back button closes the screen.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.new_record_bill_260601_1976.databinding.ActivityAboutBinding;

/**
 * Shows the app's name and the version name from its manifest.
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        // The layout's click variable receives this activity, so views bound to it reach
        // onClickCallback.
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.tvAppName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText(getString(R.string.my_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be read, the version text keeps whatever the layout set.
            e.printStackTrace();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_about);
    }
}
