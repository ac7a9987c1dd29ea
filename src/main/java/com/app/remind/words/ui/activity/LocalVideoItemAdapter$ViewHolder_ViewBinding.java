/*
 * Binds the three views of a video list row into a LocalVideoItemAdapter.ViewHolder and clears
 * them again on unbind. A missing id makes the constructor throw an exception naming the field,
 * and a second unbind throws.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class LocalVideoItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LocalVideoItemAdapter.ViewHolder target;

    @UiThread
    public LocalVideoItemAdapter$ViewHolder_ViewBinding(LocalVideoItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // rootView is kept as a plain View because the adapter only sets its height and click
        // listener.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalVideoItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.ivCover = null;
        target.tvDuration = null;
    }
}
