/*
 * Binds the title text and the background store list of VirtualTakeCourseActivity. unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class VirtualTakeCourseActivity_ViewBinding implements Unbinder {
    private VirtualTakeCourseActivity target;

    @UiThread
    public VirtualTakeCourseActivity_ViewBinding(VirtualTakeCourseActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VirtualTakeCourseActivity_ViewBinding(VirtualTakeCourseActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or of the wrong type, and the quoted text names the field
        // in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rvGreenBgStore = Utils.findRequiredViewAsType(source, R.id.rvGreenBgStore, "field 'rvGreenBgStore'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VirtualTakeCourseActivity target = this.target;
        if (target == null) {
            // A second unbind is rejected here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.rvGreenBgStore = null;
    }
}
