/*
 * Shows a fixed six-row table in a vertical RecyclerView through PersonalInformationAdapter, and
 * closes on the back button. onCreate names the layout for BaseActivity. initView fills the list,
 * and bindEvent sets this activity as the layout's click listener.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.new_record_bill_260601_1976.databinding.ActivityUserPersonalInformationListBinding;
import com.prilania.new_record_bill_260601_1976.entitys.PersonalInformationEntity;
import com.prilania.new_record_bill_260601_1976.ui.adapter.PersonalInformationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息收集清单：the first row is the header, each further row one kind of information the app
 * collects.
 */
public class PersonalInformationListActivity extends BaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Rows reach the adapter in this order, so the header stays first. Each row fills all six
        // cells so it lines up with the header's columns.
        List<PersonalInformationEntity> list = new ArrayList<>();
        list.add(new PersonalInformationEntity("信息类型", "具体信息", "使用目的", "使用场景", "收集方式", "保存位置"));
        list.add(new PersonalInformationEntity("账单信息", "收支类型、金额、分类、支付方式、时间、备注", "记账与账单统计", "记账、修改账单时", "用户输入", "仅本机"));
        list.add(new PersonalInformationEntity("预算信息", "预算金额", "预算统计", "设置预算时", "用户输入", "仅本机"));
        list.add(new PersonalInformationEntity("设备信息", "设备标识", "获取广告配置", "启动应用时", "自动获取", "不保存"));
        list.add(new PersonalInformationEntity("网络信息", "网络连接", "获取广告配置、展示广告", "使用应用时", "自动获取", "不保存"));
        list.add(new PersonalInformationEntity("设置信息", "个性化广告开关", "决定是否展示个性化广告", "我的页面切换开关时", "用户选择", "仅本机"));
        // The layout manager is set before the adapter; without one, RecyclerView lays out
        // nothing.
        binding.rcList.setLayoutManager(new LinearLayoutManager(this));
        binding.rcList.setAdapter(new PersonalInformationAdapter(this, list, R.layout.item_base_personal_information_list));
    }

    @Override
    public void onClickCallback(View v) {
        // Any other clicked view is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout named here must be the one the binding type parameter is named after.
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }
}
