/*
 * Looks up the five views of the progress screen, checks that each has the expected type, and
 * stores each one in the matching CustomDistinctDoingActivity field. unbind nulls those fields
 * again. The ids come from several different R classes, so each lookup uses the exact id constant
 * named on its own line.
 */
package com.app.remind.distinct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.views.SquareProgressView;
import com.tortevan.youtubedl.R;

public class CustomDistinctDoingActivity_ViewBinding implements Unbinder {
  private CustomDistinctDoingActivity target;

  @UiThread
  public CustomDistinctDoingActivity_ViewBinding(CustomDistinctDoingActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomDistinctDoingActivity_ViewBinding(CustomDistinctDoingActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.squareProgressView = Utils.findRequiredViewAsType(source, com.app.remind.words.R.id.squareView, "field 'squareProgressView'", SquareProgressView.class);
    target.ivVideoThumb = Utils.findRequiredViewAsType(source, com.app.remind.words.R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, com.app.remind.gybao.R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvRandomCount = Utils.findRequiredViewAsType(source, com.app.remind.words.R.id.tvRandomCount, "field 'tvRandomCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDistinctDoingActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.squareProgressView = null;
    target.ivVideoThumb = null;
    target.tvProgress = null;
    target.tvRandomCount = null;
  }
}
