/*
 * Picks the title and the page once in initView from the launching intent, and wires the back
 * button to finish.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.new_record_bill_260601_1976.databinding.ActivityUserPravicyOrAgreementBinding;

/**
 * Shows the privacy policy or the user agreement under its title. The "type" extra names the
 * document (PRIVACY); its address comes in "app_privacy" or "app_terms".
 */
public class UserPrivacyOrAgreementActivity extends BaseActivity<ActivityUserPravicyOrAgreementBinding, BasePresenter> {

    /**
     * Callers pass name() of a constant as the "type" extra; the lowercase constants make that
     * string the word itself, such as "agreement".
     */
    public enum PRIVACY { privacy, agreement }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Calling equals on the constant's name keeps a missing extra from throwing; any value
        // other than "agreement", or none, falls through to the privacy policy.
        if (PRIVACY.agreement.name().equals(intent.getStringExtra("type"))) {
            binding.tvTitle.setText(R.string.my_title_agreement);
            binding.webView.loadUrl(intent.getStringExtra("app_terms"));
        } else {
            binding.tvTitle.setText(R.string.my_title_privacy);
            binding.webView.loadUrl(intent.getStringExtra("app_privacy"));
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
        setDataBindingLayout(R.layout.activity_user_pravicy_or_agreement);
    }
}
