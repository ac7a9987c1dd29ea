/*
 * Connects MaterialLibraryCoverSearchFragment's recyclerView field to the view with id
 * recyclerView inside a given root view, and clears it again on unbind. The constructor does the
 * lookup at once. unbind may succeed only once, because it clears the stored target before nulling
 * the field.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class MaterialLibraryCoverSearchFragment_ViewBinding implements Unbinder {
    private MaterialLibraryCoverSearchFragment target;

    @UiThread
    public MaterialLibraryCoverSearchFragment_ViewBinding(MaterialLibraryCoverSearchFragment target, View source) {
        this.target = target;

        // The lookup throws if the root has no view with this id or the view is not an
        // IRecyclerView, so the fragment never holds a view of the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialLibraryCoverSearchFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the field is cleared, so every later unbind hits the
        // check above.
        this.target = null;

        target.recyclerView = null;
    }
}
