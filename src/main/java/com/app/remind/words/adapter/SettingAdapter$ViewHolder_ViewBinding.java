/*
 * Uses the ButterKnife binder pattern to attach and release the single itemColor view of a
 * SettingAdapter.ViewHolder. The constructor fills the field from the row view, and unbind clears
 * it again.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class SettingAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SettingAdapter.ViewHolder target;

    @UiThread
    public SettingAdapter$ViewHolder_ViewBinding(SettingAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemColor = Utils.findRequiredViewAsType(source, R.id.item_color, "field 'itemColor'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemColor = null;
    }
}
