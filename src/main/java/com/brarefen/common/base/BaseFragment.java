/*
 * Gives fragments data-binding setup: onCreateView inflates the subclass's layout into binding,
 * and onViewCreated then hands setup to the subclass in a fixed order, so initView and bindEvent
 * can rely on binding being set. skipAct opens another activity with optional extras.
 */
package com.brarefen.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's pages. The view is inflated through data binding from onSetLayoutId; once it
 * exists, initView and then bindEvent run.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    public void skipAct(Class<?> clazz) {
        skipAct(clazz, null);
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        Intent intent = new Intent(requireContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
