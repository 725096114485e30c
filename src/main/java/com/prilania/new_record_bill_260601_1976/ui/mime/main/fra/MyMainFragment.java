/*
 * Runs the "my" settings page. It shows an ICP text, binds a switch for personalized ads, and
 * sends taps on its rows to privacy, terms, permission, personal-information, about and feedback
 * screens. The switch is read from AdManager on setup, and each toggle writes the new value back.
 * The privacy-settings row is hidden on setup.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.smalllo.note.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.JumpPermissionManagement;
import com.prilania.new_record_bill_260601_1976.common.App;
import com.prilania.new_record_bill_260601_1976.databinding.FraMainMyBinding;
import com.prilania.new_record_bill_260601_1976.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.new_record_bill_260601_1976.ui.mime.infolist.PersonalInformationListShareActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // App.icpText is read once, so a later change to it does not show until the view is built
        // again.
        binding.txIcp.setText(App.icpText);
        // The switch starts from isPersonalAdsEnabled, and toggling it stores the new value through
        // setPersonalAdsEnabled.
        boolean isAgreed= AdManager.getInstance().isPersonalAdsEnabled(getActivity());
        // The checked state is set before the listener is attached, so this initial value is not
        // written back to AdManager.
        binding.stGxh.setChecked(isAgreed);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AdManager.getInstance().setPersonalAdsEnabled(getActivity(),b);
            }
        });
        // With this row hidden, the ll_yinsi_setting case below only runs if other code makes the
        // row visible again.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_yinsi:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // Both document screens use the same activity and tell the two modes apart by the
                // PRIVACY enum's name. Only the privacy intent adds the channel, and only the
                // terms intent adds the terms URL.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例集团");
                intent.putExtra("replayAppName",  "小爱记账");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent1.putExtra("replayCompanyName", "示例集团");
                intent1.putExtra("replayAppName",  "小爱记账");
                intent1.putExtra("app_terms", App.termsUrl);
                startActivity(intent1);
                break;
            case R.id.ll_yinsi_setting:
                // Opens the system permission screen for this activity through
                // JumpPermissionManagement.
                JumpPermissionManagement jumpPermissionManagement = new JumpPermissionManagement(getActivity());
                jumpPermissionManagement.jumpPermissionPage();
                break;
            case R.id.ll_personal_information_list:
                // The remaining rows each open one screen through skipAct, with no extras.
                skipAct(PersonalInformationListActivity.class);
                break;
            case R.id.ll_personal_information_list_share:
                skipAct(PersonalInformationListShareActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
