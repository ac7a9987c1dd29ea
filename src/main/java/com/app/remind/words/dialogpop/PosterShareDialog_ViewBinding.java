/*
 * ButterKnife view binding for PosterShareDialog. It finds ivPic and wires the two WeChat share
 * layouts and the cancel button to onViewClicked. It passes the clicked view so the dialog can
 * tell the buttons apart by id. Each clickable view is kept in its own field so unbind can remove
 * its listener.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class PosterShareDialog_ViewBinding implements Unbinder {
  private PosterShareDialog target;

  private View friendsView;

  private View friendsCircleView;

  private View cancelView;

  @UiThread
  public PosterShareDialog_ViewBinding(PosterShareDialog target) {
    // Binds against the window's decor view, so the dialog's layout has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterShareDialog_ViewBinding(final PosterShareDialog target, View source) {
    this.target = target;

    View view;
    // Throws if ivPic is missing or is not an ImageView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_share_wx_friends_layout, "method 'onViewClicked'");
    friendsView = view;
    // Debounced listeners ignore a rapid second tap, so a double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_share_wx_friends_cirle_layout, "method 'onViewClicked'");
    friendsCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    cancelView = view;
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
    PosterShareDialog target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;

    // Each listener is removed and each view reference dropped, so none of the three views keeps
    // the dialog reachable.
    friendsView.setOnClickListener(null);
    friendsView = null;
    friendsCircleView.setOnClickListener(null);
    friendsCircleView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
