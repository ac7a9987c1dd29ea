package com.valrivio.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that inflates {@link #getLayoutId()}, sets its views up in {@link #initView()} and
 * loads its data in {@link #onLazyLoad()} only when it is first seen: resumed, not hidden and, in a
 * pager, the current page. A view made again (a pager dropped it) is loaded again.
 * Subclasses override one name of each step; the others forward to it:
 * layout getLayoutId / getLayoutResId / getLayoutRes, views initView / setupViews / onInit,
 * load onLazyLoad / lazyLoad / loadPag. findView is another name of findViewById.
 */
public abstract class LazyFragment extends Fragment {

    private View rootView;
    private boolean lazyLoaded;

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    public void initView() {
        setupViews();
    }

    public void setupViews() {
        onInit();
    }

    public void onInit() {
    }

    public void onLazyLoad() {
        lazyLoad();
    }

    public void lazyLoad() {
        loadPag();
    }

    public void loadPag() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        tryLazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        lazyLoaded = false;
    }

    private void tryLazyLoad() {
        if (rootView != null && !lazyLoaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public <T extends View> T findView(@IdRes int id) {
        return findViewById(id);
    }
}
