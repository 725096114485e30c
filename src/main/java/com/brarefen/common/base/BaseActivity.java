package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's screens. setDataBindingLayout sets the content through data binding, then runs
 * initView and bindEvent. Clicks handed to this listener go to onClickCallback.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener {
    protected B binding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** No screen of the app shows a loading dialog, so there is none to close. */
    public void hideLoadingDialog() {
    }
}
