/*
 * Binds the title TextView and four option views of DistinctActivity, giving each option a
 * debouncing click listener that forwards to onViewClicked. The option views are kept in fields so
 * that unbind can remove their listeners and clear every reference. unbind may run once; a second
 * call throws.
 */
package com.app.remind.distinct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevan.youtubedl.R;

public class DistinctActivity_ViewBinding implements Unbinder {
  private DistinctActivity target;

  private View viewTvAudioDistinct;

  private View viewTvCustomDistinct;

  private View viewRlSelectFile;

  private View viewTvFrameDistinct;

  /**
   * Uses the activity window's decor view as the root in which every id is looked up.
   */
  @UiThread
  public DistinctActivity_ViewBinding(DistinctActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistinctActivity_ViewBinding(final DistinctActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail at once if the layout lacks an id, so a missing view shows up
    // when binding runs, not on a later click.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.rlSelectFile, "method 'onViewClicked'");
    viewRlSelectFile = view;
    // ButterKnife's debouncing listener ignores a second tap that comes before the first one's
    // reset is posted, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.tvFrameDistinct, "method 'onViewClicked'");
    viewTvFrameDistinct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.tvAudioDistinct, "method 'onViewClicked'");
    viewTvAudioDistinct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.tvCustomDistinct, "method 'onViewClicked'");
    viewTvCustomDistinct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared before the views are released, so a repeated call hits the
   * IllegalStateException instead of releasing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DistinctActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing each listener stops the kept views from holding the activity after unbind.
    viewRlSelectFile.setOnClickListener(null);
    viewRlSelectFile = null;
    viewTvFrameDistinct.setOnClickListener(null);
    viewTvFrameDistinct = null;
    viewTvAudioDistinct.setOnClickListener(null);
    viewTvAudioDistinct = null;
    viewTvCustomDistinct.setOnClickListener(null);
    viewTvCustomDistinct = null;
  }
}
