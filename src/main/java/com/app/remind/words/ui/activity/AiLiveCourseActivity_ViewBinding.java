/*
 * Binds the title text view and the picture view of that activity from a root view into its
 * fields, and nulls them again in unbind. The one-argument constructor uses the window's decor
 * view as the root. unbind clears its target reference first, so a second call throws instead of
 * running twice.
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

public class AiLiveCourseActivity_ViewBinding implements Unbinder {
  private AiLiveCourseActivity target;

  @UiThread
  public AiLiveCourseActivity_ViewBinding(AiLiveCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiLiveCourseActivity_ViewBinding(AiLiveCourseActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiLiveCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPic = null;
  }
}
