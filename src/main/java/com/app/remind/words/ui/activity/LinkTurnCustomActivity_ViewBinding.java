/*
 * Binds LinkTurnCustomActivity's views to its fields and sends clicks on six of them to
 * target.onViewClicked, and unbind() undoes both. The two-argument constructor does every lookup
 * against the given root view, and the one-argument form uses the window's decor view as that
 * root. Each clickable view is also kept in a field of this binder, because unbind() nulls the
 * activity's fields before it removes the listeners. unbind() may run only once per binding, and a
 * second call throws.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class LinkTurnCustomActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here is how unbind() detects that
   * it already ran.
   */
  private LinkTurnCustomActivity target;

  /**
   * These view fields hold the same views as the target's clickable fields, so their listeners can
   * still be removed after the target fields are nulled.
   */
  private View viewIvPhotoSelect;

  private View viewTvReturn;

  private View viewTvSelectPic;

  private View viewTvLinkType;

  private View viewTvClear;

  private View viewTvTurnAndCopy;

  @UiThread
  public LinkTurnCustomActivity_ViewBinding(LinkTurnCustomActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set or the
    // required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkTurnCustomActivity_ViewBinding(final LinkTurnCustomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id under source and casts it to the given class; the
    // quoted text names the field in the error raised when the view is absent or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLinkCircle = Utils.findRequiredViewAsType(source, R.id.ivLinkCircle, "field 'ivLinkCircle'", ImageView.class);
    // The view is fetched once as a plain View because it serves both a field and a click handler;
    // castView then types it for the field.
    view = Utils.findRequiredView(source, R.id.ivPhotoSelect, "field 'ivPhotoSelect' and method 'onViewClicked'");
    target.ivPhotoSelect = Utils.castView(view, R.id.ivPhotoSelect, "field 'ivPhotoSelect'", ImageView.class);
    viewIvPhotoSelect = view;
    // DebouncingOnClickListener calls doClick instead of onClick, filtering rapid repeated clicks
    // before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six handlers forward to the same target.onViewClicked, which must tell them apart by
        // the clicked view it receives.
        target.onViewClicked(clickedView);
      }
    });
    target.tvPhotoSelectHint = Utils.findRequiredViewAsType(source, R.id.tvPhotoSelectHint, "field 'tvPhotoSelectHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectPic, "field 'tvSelectPic' and method 'onViewClicked'");
    // tvSelectPic is typed as ImageView, so the view with this id in the layout must be an
    // ImageView or a subclass of it.
    target.tvSelectPic = Utils.castView(view, R.id.tvSelectPic, "field 'tvSelectPic'", ImageView.class);
    viewTvSelectPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLinkType, "field 'tvLinkType' and method 'onViewClicked'");
    target.tvLinkType = Utils.castView(view, R.id.tvLinkType, "field 'tvLinkType'", DrawableTextView.class);
    viewTvLinkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", DrawableTextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtLink = Utils.findRequiredViewAsType(source, R.id.edtLink, "field 'edtLink'", ShapeEditText.class);
    view = Utils.findRequiredView(source, R.id.tvReturn, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tvReturn, "field 'tvReturn'", ShapeTextView.class);
    viewTvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTurnAndCopy, "field 'tvTurnAndCopy' and method 'onViewClicked'");
    target.tvTurnAndCopy = Utils.castView(view, R.id.tvTurnAndCopy, "field 'tvTurnAndCopy'", ShapeTextView.class);
    viewTvTurnAndCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The views bound from here on are plain fields with no click handling.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edtPrice, "field 'edtPrice'", EditText.class);
    target.edtIntro = Utils.findRequiredViewAsType(source, R.id.edtIntro, "field 'edtIntro'", EditText.class);
    target.edtMiniProID = Utils.findRequiredViewAsType(source, R.id.edtMiniProID, "field 'edtMiniProID'", EditText.class);
    target.llMiniPro = Utils.findRequiredViewAsType(source, R.id.llMiniPro, "field 'llMiniPro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkTurnCustomActivity target = this.target;
    // A second unbind() fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; the activity's code that
    // reads them after unbind() would get null.
    target.tvTitle = null;
    target.ivLinkCircle = null;
    target.ivPhotoSelect = null;
    target.tvPhotoSelectHint = null;
    target.tvSelectPic = null;
    target.tvLinkType = null;
    target.tvClear = null;
    target.edtLink = null;
    target.tvReturn = null;
    target.tvTurnAndCopy = null;
    target.edtTitle = null;
    target.edtPrice = null;
    target.edtIntro = null;
    target.edtMiniProID = null;
    target.llMiniPro = null;

    // The listeners are removed through the binder's own view references, since the target fields
    // were nulled above.
    viewIvPhotoSelect.setOnClickListener(null);
    viewIvPhotoSelect = null;
    viewTvSelectPic.setOnClickListener(null);
    viewTvSelectPic = null;
    viewTvLinkType.setOnClickListener(null);
    viewTvLinkType = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    viewTvTurnAndCopy.setOnClickListener(null);
    viewTvTurnAndCopy = null;
  }
}
