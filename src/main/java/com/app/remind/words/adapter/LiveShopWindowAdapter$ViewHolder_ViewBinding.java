/*
 * Binds the eight view fields of a LiveShopWindowAdapter.ViewHolder to child views of one row
 * layout, and later releases them. The constructor looks up each id under the given source view
 * and stores the view on the holder. unbind then nulls those fields and may run only once: it
 * clears its own holder reference first, so any later call throws.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class LiveShopWindowAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder only until unbind; null afterward marks this binding as spent.
     */
    private LiveShopWindowAdapter.ViewHolder holder;

    @UiThread
    public LiveShopWindowAdapter$ViewHolder_ViewBinding(LiveShopWindowAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup fails with an error naming the quoted field if the id is missing under
        // source or the view is not of the requested class.
        holder.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
        holder.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
        holder.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
        holder.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tvSaleCount, "field 'tvSaleCount'", TextView.class);
        holder.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tvIdNo, "field 'tvIdNo'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        holder.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginPrice, "field 'tvOriginPrice'", TextView.class);
        holder.tvPick = Utils.findRequiredViewAsType(source, R.id.tvPick, "field 'tvPick'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveShopWindowAdapter.ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before touching the fields is what makes a repeat unbind hit the
        // null check above and throw.
        this.holder = null;

        // Dropping these references stops the holder from keeping the row's views alive.
        holder.ivSelect = null;
        holder.ivPic = null;
        holder.tvGoodName = null;
        holder.tvSaleCount = null;
        holder.tvIdNo = null;
        holder.tvPrice = null;
        holder.tvOriginPrice = null;
        holder.tvPick = null;
    }
}
