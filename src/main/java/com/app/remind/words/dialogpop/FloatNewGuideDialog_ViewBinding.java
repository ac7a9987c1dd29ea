/*
 * Binding class ButterKnife uses for FloatNewGuideDialog. The constructor resolves every field the
 * dialog declares with @BindView from the given root and attaches a debouncing listener to the
 * four step buttons that forwards the view to target.onViewClicked. Each button is looked up once
 * and serves both as the dialog's typed field and as the listener host, which is why its lookup
 * message names both the field and the method. unbind reverses this once, nulling the dialog's
 * fields and detaching the four listeners.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class FloatNewGuideDialog_ViewBinding implements Unbinder {
  private FloatNewGuideDialog target;

  /**
   * Kept only so unbind can remove the listener without going through the dialog's field, which it
   * nulls first.
   */
  private View viewIKnow1;

  private View viewIKnow2;

  private View viewIKnow3;

  private View viewIKnow4;

  @UiThread
  public FloatNewGuideDialog_ViewBinding(FloatNewGuideDialog target) {
    // Uses the window's decor view as root, so every bound id has to be present in the content
    // already set on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FloatNewGuideDialog_ViewBinding(final FloatNewGuideDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvIKnow1, "field 'tvIKnow1' and method 'onViewClicked'");
    // castView checks that the found view is a ShapeTextView and throws IllegalStateException with
    // the field description if it is not.
    target.tvIKnow1 = Utils.castView(view, R.id.tvIKnow1, "field 'tvIKnow1'", ShapeTextView.class);
    viewIKnow1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields use findRequiredViewAsType, which throws when an id is missing, so a layout
    // lacking any of these ids fails at bind time rather than in a later click.
    target.rlStep1 = Utils.findRequiredViewAsType(source, R.id.rlStep1, "field 'rlStep1'", RelativeLayout.class);
    target.ivFloatCamera1 = Utils.findRequiredViewAsType(source, R.id.ivFloatCamera1, "field 'ivFloatCamera1'", ImageView.class);
    target.ivFloatCamera2 = Utils.findRequiredViewAsType(source, R.id.ivFloatCamera2, "field 'ivFloatCamera2'", ImageView.class);
    target.ivFloatCamera3 = Utils.findRequiredViewAsType(source, R.id.ivFloatCamera3, "field 'ivFloatCamera3'", ImageView.class);
    target.ivFloatCamera4 = Utils.findRequiredViewAsType(source, R.id.ivFloatCamera4, "field 'ivFloatCamera4'", ImageView.class);
    target.ivFloatCamera5 = Utils.findRequiredViewAsType(source, R.id.ivFloatCamera5, "field 'ivFloatCamera5'", ImageView.class);
    target.ivMoreCamera = Utils.findRequiredViewAsType(source, R.id.ivMoreCamera, "field 'ivMoreCamera'", ImageView.class);
    target.llCameraBg = Utils.findRequiredViewAsType(source, R.id.llCameraBg, "field 'llCameraBg'", ShapeLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvIKnow2, "field 'tvIKnow2' and method 'onViewClicked'");
    target.tvIKnow2 = Utils.castView(view, R.id.tvIKnow2, "field 'tvIKnow2'", ShapeTextView.class);
    viewIKnow2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Step panels are bound as plain View, so no cast is done and any view type works for them.
    target.llStep2 = Utils.findRequiredView(source, R.id.llStep2, "field 'llStep2'");
    view = Utils.findRequiredView(source, R.id.tvIKnow3, "field 'tvIKnow3' and method 'onViewClicked'");
    target.tvIKnow3 = Utils.castView(view, R.id.tvIKnow3, "field 'tvIKnow3'", ShapeTextView.class);
    viewIKnow3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStep3 = Utils.findRequiredView(source, R.id.llStep3, "field 'llStep3'");
    view = Utils.findRequiredView(source, R.id.tvIKnow4, "field 'tvIKnow4' and method 'onViewClicked'");
    target.tvIKnow4 = Utils.castView(view, R.id.tvIKnow4, "field 'tvIKnow4'", ShapeTextView.class);
    viewIKnow4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStep4 = Utils.findRequiredView(source, R.id.llStep4, "field 'llStep4'");
    target.ivLongPressDrag = Utils.findRequiredViewAsType(source, R.id.ivLongPressDrag, "field 'ivLongPressDrag'", ImageView.class);
    target.ivZoom = Utils.findRequiredViewAsType(source, R.id.ivZoom, "field 'ivZoom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatNewGuideDialog target = this.target;
    // Calling unbind twice throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIKnow1 = null;
    target.rlStep1 = null;
    target.ivFloatCamera1 = null;
    target.ivFloatCamera2 = null;
    target.ivFloatCamera3 = null;
    target.ivFloatCamera4 = null;
    target.ivFloatCamera5 = null;
    target.ivMoreCamera = null;
    target.llCameraBg = null;
    target.tvIKnow2 = null;
    target.llStep2 = null;
    target.tvIKnow3 = null;
    target.llStep3 = null;
    target.tvIKnow4 = null;
    target.llStep4 = null;
    target.ivLongPressDrag = null;
    target.ivZoom = null;

    // Detaching the listeners drops the hold the anonymous listeners keep on the dialog through
    // target.
    viewIKnow1.setOnClickListener(null);
    viewIKnow1 = null;
    viewIKnow2.setOnClickListener(null);
    viewIKnow2 = null;
    viewIKnow3.setOnClickListener(null);
    viewIKnow3 = null;
    viewIKnow4.setOnClickListener(null);
    viewIKnow4 = null;
  }
}
