/*
 * Fills the report activity's two text view fields from its layout and clears them on unbind;
 * unbinding twice throws.
 */
package com.app.remind.distinct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class DistinctReportActivity_ViewBinding implements Unbinder {
  private DistinctReportActivity target;

  @UiThread
  public DistinctReportActivity_ViewBinding(DistinctReportActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistinctReportActivity_ViewBinding(DistinctReportActivity target, View source) {
    this.target = target;

    // Both lookups are required and type-checked, so they fail at once if an id is absent or the
    // view is not a TextView.
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.tvCmdStr = Utils.findRequiredViewAsType(source, R.id.tvCmdStr, "field 'tvCmdStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistinctReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops this binder's hold on the activity's views.
    target.tvReport = null;
    target.tvCmdStr = null;
  }
}
