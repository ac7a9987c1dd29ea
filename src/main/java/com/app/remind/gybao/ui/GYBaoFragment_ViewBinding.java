/*
 * Connects GYBaoFragment's recyclerView field to the view with that id under a given root, and
 * clears the field again on unbind.
 */
package com.app.remind.gybao.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class GYBaoFragment_ViewBinding implements Unbinder {
    private GYBaoFragment target;

    @UiThread
    public GYBaoFragment_ViewBinding(GYBaoFragment target, View source) {
        this.target = target;

        // Throws if the root has no such view or the view is not an IRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GYBaoFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
