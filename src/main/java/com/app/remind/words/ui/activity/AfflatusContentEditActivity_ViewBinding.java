/*
 * Binds the activity's annotated fields to views found in a source view and routes clicks on the
 * float and submit views to onViewClicked; unbind reverses all of it. Required look-ups throw when
 * a view is missing or of the wrong type, so the layout must contain every id used here.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.SupportFlowLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class AfflatusContentEditActivity_ViewBinding implements Unbinder {
  private AfflatusContentEditActivity target;

  private View ivOpenFloatView;

  private View tvSubmitView;

  @UiThread
  public AfflatusContentEditActivity_ViewBinding(AfflatusContentEditActivity target) {
    // Uses the window's decor view, so look-ups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfflatusContentEditActivity_ViewBinding(final AfflatusContentEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flPlatform = Utils.findRequiredViewAsType(source, R.id.flPlatform, "field 'flPlatform'", SupportFlowLayout.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    // The local view is reused for both clickable views; each is also kept in a field so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.ivOpenFloat, "field 'ivOpenFloat' and method 'onViewClicked'");
    target.ivOpenFloat = Utils.castView(view, R.id.ivOpenFloat, "field 'ivOpenFloat'", ImageView.class);
    ivOpenFloatView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", ShapeTextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfflatusContentEditActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flPlatform = null;
    target.edtContent = null;
    target.ivOpenFloat = null;
    target.tvSubmit = null;

    // Removing the listeners drops their hold on the activity, whose fields were just cleared.
    ivOpenFloatView.setOnClickListener(null);
    ivOpenFloatView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
