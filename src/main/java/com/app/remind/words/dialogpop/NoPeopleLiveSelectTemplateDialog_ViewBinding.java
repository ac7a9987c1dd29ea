/*
 * Connects NoPeopleLiveSelectTemplateDialog's fields to its layout with ButterKnife. It fills the
 * five view fields by id and type, and gives the start button and the close icon debounced
 * listeners that forward to onViewClicked. unbind nulls the fields and detaches both listeners,
 * and it throws on a second call because target is cleared first.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class NoPeopleLiveSelectTemplateDialog_ViewBinding implements Unbinder {
  private NoPeopleLiveSelectTemplateDialog target;

  private View startNoPeopleLiveView;

  private View closeView;

  @UiThread
  public NoPeopleLiveSelectTemplateDialog_ViewBinding(NoPeopleLiveSelectTemplateDialog target) {
    // Searches the dialog window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPeopleLiveSelectTemplateDialog_ViewBinding(
      final NoPeopleLiveSelectTemplateDialog target, View source) {
    this.target = target;

    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvCategoryItem = Utils.findRequiredViewAsType(source, R.id.rvCategoryItem, "field 'rvCategoryItem'", RecyclerView.class);
    View view;
    // tvStartNoPeopleLive is both a bound field and a click source, so it is found once, cast to
    // ShapeTextView for the field, and kept as a plain View so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tvStartNoPeopleLive, "field 'tvStartNoPeopleLive' and method 'onViewClicked'");
    target.tvStartNoPeopleLive = Utils.castView(view, R.id.tvStartNoPeopleLive, "field 'tvStartNoPeopleLive'", ShapeTextView.class);
    startNoPeopleLiveView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished
    // being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoPeopleLiveTip = Utils.findRequiredViewAsType(source, R.id.tvNoPeopleLiveTip, "field 'tvNoPeopleLiveTip'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPeopleLiveSelectTemplateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.rvCategoryItem = null;
    target.tvStartNoPeopleLive = null;
    target.tvNoPeopleLiveTip = null;
    target.llParent = null;

    // Removing the listeners means the views no longer reference the dialog after unbinding.
    startNoPeopleLiveView.setOnClickListener(null);
    startNoPeopleLiveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
