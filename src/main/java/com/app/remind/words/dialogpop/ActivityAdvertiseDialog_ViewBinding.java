/*
 * Binds ActivityAdvertiseDialog's ivPic field to the view with id ivPic and clears the field again
 * on unbind. The one-argument constructor searches the dialog window's decor view. The lookup
 * throws if that view is missing or is not a RoundImageView.
 */
package com.app.remind.words.dialogpop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;

public class ActivityAdvertiseDialog_ViewBinding implements Unbinder {
    private ActivityAdvertiseDialog target;

    @UiThread
    public ActivityAdvertiseDialog_ViewBinding(ActivityAdvertiseDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityAdvertiseDialog_ViewBinding(ActivityAdvertiseDialog target, View source) {
        this.target = target;

        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", RoundImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityAdvertiseDialog target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of nulling ivPic
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
    }
}
