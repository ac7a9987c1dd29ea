/*
 * Connects SensitiveCheckDialog's annotated fields to the views of its layout, and routes tvIKnow
 * and tvOk clicks to onViewClicked. The constructor looks up every view by id and fails if one is
 * missing or has another type. unbind later nulls those fields and detaches the two click
 * listeners, and it may run only once per binding.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class SensitiveCheckDialog_ViewBinding implements Unbinder {
  private SensitiveCheckDialog target;

  /**
   * Kept so that unbind can remove the listener attached to tvIKnow. okView plays the same role
   * for tvOk.
   */
  private View iKnowView;

  private View okView;

  @UiThread
  public SensitiveCheckDialog_ViewBinding(SensitiveCheckDialog target) {
    // Searches from the dialog window's decor view, so the dialog's layout must already be in its
    // window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SensitiveCheckDialog_ViewBinding(final SensitiveCheckDialog target, View source) {
    this.target = target;

    View view;
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.ivGif, "field 'ivGif'", ImageView.class);
    target.tvBalanceCount = Utils.findRequiredViewAsType(source, R.id.tvBalanceCount, "field 'tvBalanceCount'", TextView.class);
    target.llChecking = Utils.findRequiredViewAsType(source, R.id.llChecking, "field 'llChecking'", ShapeLinearLayout.class);
    target.tvCheckWordLens = Utils.findRequiredViewAsType(source, R.id.tvCheckWordLens, "field 'tvCheckWordLens'", TextView.class);
    target.tvCheckWordLens2 = Utils.findRequiredViewAsType(source, R.id.tvCheckWordLens2, "field 'tvCheckWordLens2'", TextView.class);

    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the plain
    // View reference that is needed to attach the click listener and to clear it in unbind.
    view = Utils.findRequiredView(source, R.id.tvIKnow, "field 'tvIKnow' and method 'onViewClicked'");
    target.tvIKnow = Utils.castView(view, R.id.tvIKnow, "field 'tvIKnow'", ShapeTextView.class);
    iKnowView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.llCheckNoErrorWithButton = Utils.findRequiredViewAsType(source, R.id.llCheckNoErrorWithButton, "field 'llCheckNoErrorWithButton'", ShapeLinearLayout.class);
    target.llCheckNoErrorNoButton = Utils.findRequiredViewAsType(source, R.id.llCheckNoErrorNoButton, "field 'llCheckNoErrorNoButton'", LinearLayout.class);
    target.tvCheckWarnResult = Utils.findRequiredViewAsType(source, R.id.tvCheckWarnResult, "field 'tvCheckWarnResult'", TextView.class);

    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", ShapeTextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.tvContinueSave = Utils.findRequiredViewAsType(source, R.id.tvContinueSave, "field 'tvContinueSave'", ShapeTextView.class);
    target.llCheckWithWarn = Utils.findRequiredViewAsType(source, R.id.llCheckWithWarn, "field 'llCheckWithWarn'", ShapeLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SensitiveCheckDialog target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGif = null;
    target.tvBalanceCount = null;
    target.llChecking = null;
    target.tvCheckWordLens = null;
    target.tvCheckWordLens2 = null;
    target.tvIKnow = null;
    target.llCheckNoErrorWithButton = null;
    target.llCheckNoErrorNoButton = null;
    target.tvCheckWarnResult = null;
    target.tvOk = null;
    target.tvContinueSave = null;
    target.llCheckWithWarn = null;

    // The listeners are removed so the views no longer hold a reference to the dialog after
    // unbinding.
    iKnowView.setOnClickListener(null);
    iKnowView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
