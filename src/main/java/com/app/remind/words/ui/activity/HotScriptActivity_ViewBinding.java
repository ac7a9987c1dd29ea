/*
 * Binds the four views of `HotScriptActivity` from a source view into its fields, and `unbind`
 * clears them again. The constructor must run before the activity touches those fields. `unbind`
 * may run only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public class HotScriptActivity_ViewBinding implements Unbinder {
  private HotScriptActivity target;

  @UiThread
  public HotScriptActivity_ViewBinding(HotScriptActivity target) {
    // The one-argument form uses the window's whole decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotScriptActivity_ViewBinding(HotScriptActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", DrawableTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotScriptActivity target = this.target;
    // The first call nulls `target`, so a second `unbind` reaches this throw instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivQrCode = null;
    target.tvShare = null;
    target.recyclerView = null;
  }
}
