/*
 * Connects HotSearchDanmuDialog's five bound fields to views found by id in its layout, and sends
 * clicks on four of them to the dialog's onViewClicked. Each clickable view is also kept
 * privately, so unbind can detach its listener. unbind nulls the fields and the references, and it
 * may run only once.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class HotSearchDanmuDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here means the bindings were already cleared.
   */
  private HotSearchDanmuDialog target;

  private View clearWidgetClick;

  private View closeClick;

  private View closeDanmuClick;

  private View openDanmuClick;

  @UiThread
  public HotSearchDanmuDialog_ViewBinding(HotSearchDanmuDialog target) {
    // Searches the dialog window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotSearchDanmuDialog_ViewBinding(final HotSearchDanmuDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this message if the id is missing. The
    // single lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ivClearWidget, "field 'ivClearWidget' and method 'onViewClicked'");
    target.ivClearWidget = Utils.castView(view, R.id.ivClearWidget, "field 'ivClearWidget'", ImageView.class);
    clearWidgetClick = view;
    // This debounced listener passes the clicked view through, so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerView gets no listener, so only its field is set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCloseDanmu, "field 'tvCloseDanmu' and method 'onViewClicked'");
    target.tvCloseDanmu = Utils.castView(view, R.id.tvCloseDanmu, "field 'tvCloseDanmu'", ShapeTextView.class);
    closeDanmuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpenDanmu, "field 'tvOpenDanmu' and method 'onViewClicked'");
    target.tvOpenDanmu = Utils.castView(view, R.id.tvOpenDanmu, "field 'tvOpenDanmu'", ShapeTextView.class);
    openDanmuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSearchDanmuDialog target = this.target;
    // target is cleared right after this check, so a repeated unbind reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClearWidget = null;
    target.ivClose = null;
    target.recyclerView = null;
    target.tvCloseDanmu = null;
    target.tvOpenDanmu = null;

    // The listeners capture target, so they are removed before the view references are dropped.
    clearWidgetClick.setOnClickListener(null);
    clearWidgetClick = null;
    closeClick.setOnClickListener(null);
    closeClick = null;
    closeDanmuClick.setOnClickListener(null);
    closeDanmuClick = null;
    openDanmuClick.setOnClickListener(null);
    openDanmuClick = null;
  }
}
