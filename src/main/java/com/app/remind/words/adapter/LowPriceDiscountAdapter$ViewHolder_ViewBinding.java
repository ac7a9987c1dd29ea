/*
 * Wires the six view fields of a LowPriceDiscountAdapter.ViewHolder to children of a row layout
 * and clears them in unbind. The buy button is looked up as a ShapeTextView, so the layout must
 * hold that class at that id, or the lookup fails with an error naming the field. unbind may run
 * only once: it clears its own holder reference first and throws on any later call.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class LowPriceDiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder only until unbind; null afterward marks this binding as spent.
     */
    private LowPriceDiscountAdapter.ViewHolder holder;

    @UiThread
    public LowPriceDiscountAdapter$ViewHolder_ViewBinding(LowPriceDiscountAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        holder.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginPrice, "field 'tvOriginPrice'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        holder.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", ShapeTextView.class);
        holder.rlBackground = Utils.findRequiredViewAsType(source, R.id.rlBackground, "field 'rlBackground'", RelativeLayout.class);
        holder.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LowPriceDiscountAdapter.ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first means a second unbind sees null above and throws.
        this.holder = null;

        // Dropping these references stops the holder from keeping the card's views alive.
        holder.tvName = null;
        holder.tvOriginPrice = null;
        holder.tvPrice = null;
        holder.tvBuy = null;
        holder.rlBackground = null;
        holder.ivLogo = null;
    }
}
