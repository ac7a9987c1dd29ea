/*
 * Looks up three views in a source view and stores them straight into the activity's fields;
 * unbind clears them again. The one-argument constructor uses the window's decor view as the
 * source, so it must run after the activity's content is set. Unbind works only once.
 */
package com.app.remind.gybao.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

/**
 * Binds the activity's views into its fields by id; unbind nulls them.
 */
public class CreativeCenterActivity_ViewBinding implements Unbinder {
  private CreativeCenterActivity target;

  @UiThread
  public CreativeCenterActivity_ViewBinding(CreativeCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreativeCenterActivity_ViewBinding(final CreativeCenterActivity target, View source) {
    this.target = target;
    View view;
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", android.widget.ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
    // This id comes from the words module's R, unlike the two above from gybao's R; any of the
    // three ids missing from the layout makes findRequiredViewAsType throw, naming the field in
    // its message.
    target.creativeRecycler = Utils.findRequiredViewAsType(source, com.app.remind.words.R.id.creativeRecycler, "field 'creativeRecycler'", androidx.recyclerview.widget.RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativeCenterActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.creativeRecycler = null;
  }
}
