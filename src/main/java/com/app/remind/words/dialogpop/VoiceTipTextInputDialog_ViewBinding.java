/*
 * Binds the input field and its container in VoiceTipTextInputDialog, searching the dialog
 * window's decor view by default; no click handlers are attached here.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class VoiceTipTextInputDialog_ViewBinding implements Unbinder {
  private VoiceTipTextInputDialog target;

  @UiThread
  public VoiceTipTextInputDialog_ViewBinding(VoiceTipTextInputDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceTipTextInputDialog_ViewBinding(VoiceTipTextInputDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edtInput, "field 'edtInput'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", ShapeLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceTipTextInputDialog target = this.target;
    // Calling unbind twice throws; after the first call both dialog fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtInput = null;
    target.llInput = null;
  }
}
