/*
 * Finds each view that LinkTurnActivity declares with @BindView inside a given root view, assigns
 * it to the matching field, and attaches click listeners that forward to onViewClicked for
 * tvClear, tvReturn and tvTurnAndCopy. The one-argument constructor uses the activity window's
 * decor view as that root. The three clickable views are kept so unbind can detach their
 * listeners; unbind then clears the activity's fields and can run only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

public class LinkTurnActivity_ViewBinding implements Unbinder {
  private LinkTurnActivity target;

  private View viewTvClear;

  private View viewTvReturn;

  private View viewTvTurnAndCopy;

  @UiThread
  public LinkTurnActivity_ViewBinding(LinkTurnActivity target) {
    // The decor view is searched, so the activity's layout must already be set or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkTurnActivity_ViewBinding(final LinkTurnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLinkCircle = Utils.findRequiredViewAsType(source, R.id.ivLinkCircle, "field 'ivLinkCircle'", ImageView.class);
    // A clickable view is found once, cast for its field, and also kept here so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", DrawableTextView.class);
    viewTvClear = view;
    // DebouncingOnClickListener filters repeated clicks in quick succession, so a fast double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtLink = Utils.findRequiredViewAsType(source, R.id.edtLink, "field 'edtLink'", ShapeEditText.class);
    view = Utils.findRequiredView(source, R.id.tvReturn, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tvReturn, "field 'tvReturn'", ShapeTextView.class);
    viewTvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTurnAndCopy, "field 'tvTurnAndCopy' and method 'onViewClicked'");
    target.tvTurnAndCopy = Utils.castView(view, R.id.tvTurnAndCopy, "field 'tvTurnAndCopy'", ShapeTextView.class);
    viewTvTurnAndCopy = view;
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
    LinkTurnActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLinkCircle = null;
    target.tvClear = null;
    target.edtLink = null;
    target.tvReturn = null;
    target.tvTurnAndCopy = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    viewTvTurnAndCopy.setOnClickListener(null);
    viewTvTurnAndCopy = null;
  }
}
