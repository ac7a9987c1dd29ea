/*
 * A base fragment that inflates getLayoutId in onCreateView, binds ButterKnife to the root view,
 * creates a main-looper Handler and then calls initViews. onDestroyView drops pending handler
 * work, unbinds the views and detaches the presenter. Subclasses supply the layout and initViews,
 * and may assign the presenter.
 */
package com.app.remind.baselibrary.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.remind.baselibrary.BasePresenter;
import com.app.remind.baselibrary.IBaseView;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {

    Activity activity;
    protected View rootView;
    protected P presenter;
    protected Handler handler;
    protected Unbinder unbinder;

    @Override
    public Context getContext() {
        // Once the view exists, its context is returned instead of the fragment's attached
        // context.
        if (rootView != null) {
            return rootView.getContext();
        }
        return super.getContext();
    }

    public View findView(int viewId) {
        // Returns null before onCreateView has run, since rootView is only set there.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        handler = new Handler(Looper.getMainLooper());
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Removing all callbacks and messages stops posted work from reaching views that are
            // already destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        // unbinder is only assigned in onCreateView, so this relies on that method having run.
        unbinder.unbind();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * 获取布局id
     */
    public abstract @LayoutRes
    int getLayoutId();

    /**
     * 初始化Views
     */
    public abstract void initViews();

    /**
     * 界面是否仍然存活
     */
    public boolean isAlive() {
        return isAdded() && !isDetached();
    }
}
