/*
 * Binds the category name text and the indicator view of a LiveShopWindowCateAdapter.ViewHolder
 * from a row layout, and nulls them again in unbind. unbind may run only once: it clears its own
 * holder reference first, so a second call throws.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class LiveShopWindowCateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LiveShopWindowCateAdapter.ViewHolder holder;

    @UiThread
    public LiveShopWindowCateAdapter$ViewHolder_ViewBinding(LiveShopWindowCateAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        holder.tvTagName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvTagName'", TextView.class);
        // The indicator is looked up as a plain View, so no class check is made on it.
        holder.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveShopWindowCateAdapter.ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.tvTagName = null;
        holder.indicator = null;
    }
}
