/*
 * Binds VipFreeCardDialog's banner and save-button fields from the dialog window's decor view, and
 * nulls them again on unbind. No click listeners are set here, because the dialog attaches its own
 * in code. Calling unbind a second time throws IllegalStateException.
 */
package com.app.remind.words.dialogpop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.to.aboomy.banner.Banner;

public class VipFreeCardDialog_ViewBinding implements Unbinder {
    private VipFreeCardDialog target;

    @UiThread
    public VipFreeCardDialog_ViewBinding(VipFreeCardDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipFreeCardDialog_ViewBinding(VipFreeCardDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if either id is missing from the
        // layout or its view has a different type.
        target.posterShareBanner = Utils.findRequiredViewAsType(source, R.id.poster_share_banner, "field 'posterShareBanner'", Banner.class);
        target.tvSavePoster = Utils.findRequiredViewAsType(source, R.id.tvSavePoster, "field 'tvSavePoster'", ShapeTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipFreeCardDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.posterShareBanner = null;
        target.tvSavePoster = null;
    }
}
