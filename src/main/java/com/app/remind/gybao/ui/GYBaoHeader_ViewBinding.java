/*
 * Binds GYBaoHeader's four view fields to views found under a given root, and clears them on
 * unbind. Each lookup throws if the id is missing or the view has another type.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class GYBaoHeader_ViewBinding implements Unbinder {
    private GYBaoHeader target;

    @UiThread
    public GYBaoHeader_ViewBinding(GYBaoHeader target, View source) {
        this.target = target;

        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", ShapeLinearLayout.class);
        target.rvTab = Utils.findRequiredViewAsType(source, R.id.rvTab, "field 'rvTab'", RecyclerView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
        target.ivZhiBo = Utils.findRequiredViewAsType(source, R.id.ivZhiBo, "field 'ivZhiBo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GYBaoHeader target = this.target;
        // Unbinding twice throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the field references lets the header's views be released.
        target.llSearch = null;
        target.rvTab = null;
        target.ivBanner = null;
        target.ivZhiBo = null;
    }
}
