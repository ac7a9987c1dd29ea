/*
 * Binds tvIKnow for AiBeautyRecognizeDialog and clears it again in unbind, which throws if called
 * twice.
 */
package com.app.remind.words.dialogpop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class AiBeautyRecognizeDialog_ViewBinding implements Unbinder {
  private AiBeautyRecognizeDialog target;

  @UiThread
  public AiBeautyRecognizeDialog_ViewBinding(AiBeautyRecognizeDialog target) {
    // With no root view given, the lookup uses the dialog window's decor view, so the window's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiBeautyRecognizeDialog_ViewBinding(AiBeautyRecognizeDialog target, View source) {
    this.target = target;

    target.tvIKnow = Utils.findRequiredViewAsType(source, R.id.tvIKnow, "field 'tvIKnow'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiBeautyRecognizeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIKnow = null;
  }
}
