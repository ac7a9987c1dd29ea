/*
 * Looks up the activity's five views in the given root, by default the window's decor view, and
 * assigns them to its fields; a missing view or one of the wrong type makes the lookup fail.
 * unbind clears those fields and the stored target.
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

public class TemplateDistinctingActivity_ViewBinding implements Unbinder {
  private TemplateDistinctingActivity target;

  @UiThread
  public TemplateDistinctingActivity_ViewBinding(TemplateDistinctingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateDistinctingActivity_ViewBinding(TemplateDistinctingActivity target, View source) {
    this.target = target;

    // Ids are taken from three different R classes, matching the ones in the activity's @BindView
    // annotations.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.squareProgressView = Utils.findRequiredViewAsType(source, com.app.remind.words.R.id.squareView, "field 'squareProgressView'", SquareProgressView.class);
    target.ivVideoThumb = Utils.findRequiredViewAsType(source, com.app.remind.words.R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, com.app.remind.gybao.R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, com.app.remind.words.R.id.tvReport, "field 'tvReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateDistinctingActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.squareProgressView = null;
    target.ivVideoThumb = null;
    target.tvProgress = null;
    target.tvReport = null;
  }
}
