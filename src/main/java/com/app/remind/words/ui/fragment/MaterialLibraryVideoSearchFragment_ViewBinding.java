/*
 * Binds the recyclerView field of MaterialLibraryVideoSearchFragment to an inflated view and
 * clears it again. The constructor looks up R.id.recyclerView and fails if the view is missing or
 * is not an IRecyclerView.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class MaterialLibraryVideoSearchFragment_ViewBinding implements Unbinder {
    private MaterialLibraryVideoSearchFragment target;

    @UiThread
    public MaterialLibraryVideoSearchFragment_ViewBinding(MaterialLibraryVideoSearchFragment fragment, View view) {
        this.target = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView,
                "field 'recyclerView'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialLibraryVideoSearchFragment fragment = this.target;
        // The stored fragment is nulled on the first unbind, so a second unbind throws
        // IllegalStateException.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        fragment.recyclerView = null;
    }
}
