/*
 * Shows a fixed three-row table, a header and two parties, through
 * PersonalInformationDetailAdapter in a vertical RecyclerView, and closes on the back button. It
 * follows the same structure as PersonalInformationListActivity with a different layout, adapter
 * and item layout.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.new_record_bill_260601_1976.databinding.ActivityUserPersonalInformationListShareBinding;
import com.prilania.new_record_bill_260601_1976.entitys.PersonalInformationEntity;
import com.prilania.new_record_bill_260601_1976.ui.adapter.PersonalInformationDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方信息共享清单：the first row is the header, each further row one party the app's
 * information reaches. Only text1..text4 are shown.
 */
public class PersonalInformationListShareActivity extends BaseActivity<ActivityUserPersonalInformationListShareBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Every row sets text5 and text6 to null, so any code reading those cells for this list
        // must handle null.
        List<PersonalInformationEntity> list = new ArrayList<>();
        list.add(new PersonalInformationEntity("第三方", "共享信息", "使用目的", "共享方式", null, null));
        list.add(new PersonalInformationEntity("广告SDK（com.bytedance.sdk）", "设备标识、网络信息", "展示广告", "SDK采集", null, null));
        list.add(new PersonalInformationEntity("广告SDK（com.kwad.sdk）", "设备标识、网络信息", "展示广告", "SDK采集", null, null));
        binding.rcList.setLayoutManager(new LinearLayoutManager(this));
        // item_base_personal_information_ex is the item layout, distinct from the six-column one
        // the other list uses.
        binding.rcList.setAdapter(new PersonalInformationDetailAdapter(this, list, R.layout.item_base_personal_information_ex));
    }

    @Override
    public void onClickCallback(View v) {
        // Only iv_back is handled; it closes this screen.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must name activity_user_personal_information_list_share, the layout the binding type
        // parameter is named after.
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }
}
