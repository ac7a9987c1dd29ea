/*
 * Lets a subclass supply its ViewBinding through getBinding, which initLayoutRootView stores in
 * binding and sets as the content view.
 */
package com.app.remind.common;

import androidx.viewbinding.ViewBinding;

import com.app.remind.baselibrary.common.BaseActivity;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends BaseActivity {
    protected VB binding;
    @Override
    protected void initLayoutRootView() {
        binding = getBinding();
        setContentView(binding.getRoot());
    }

    public abstract VB getBinding();
}
