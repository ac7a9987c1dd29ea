/*
 * Wires the ten views of Media2ScriptDialog to its fields by id and clears them on unbind; each
 * lookup throws at once if the view is missing or of another type, so the layout must hold every
 * id.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class Media2ScriptDialog_ViewBinding implements Unbinder {
  private Media2ScriptDialog target;

  @UiThread
  public Media2ScriptDialog_ViewBinding(Media2ScriptDialog target) {
    // Uses the dialog window's decor view as the root, so this must run only after the dialog's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Media2ScriptDialog_ViewBinding(Media2ScriptDialog target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when this id is missing or has the
    // wrong type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvImporting = Utils.findRequiredViewAsType(source, R.id.tvImporting, "field 'tvImporting'", TextView.class);
    target.tvTurning = Utils.findRequiredViewAsType(source, R.id.tvTurning, "field 'tvTurning'", TextView.class);
    target.tvHasTransWords = Utils.findRequiredViewAsType(source, R.id.tvHasTransWords, "field 'tvHasTransWords'", TextView.class);
    target.llImportTurn = Utils.findRequiredViewAsType(source, R.id.llImportTurn, "field 'llImportTurn'", ShapeLinearLayout.class);
    target.tvTransWordCount = Utils.findRequiredViewAsType(source, R.id.tvTransWordCount, "field 'tvTransWordCount'", TextView.class);
    target.llTurnSuccess = Utils.findRequiredViewAsType(source, R.id.llTurnSuccess, "field 'llTurnSuccess'", ShapeLinearLayout.class);
    target.tvFailureStatus = Utils.findRequiredViewAsType(source, R.id.tvFailureStatus, "field 'tvFailureStatus'", TextView.class);
    target.tvFailureTip = Utils.findRequiredViewAsType(source, R.id.tvFailureTip, "field 'tvFailureTip'", TextView.class);
    target.llTurnFailure = Utils.findRequiredViewAsType(source, R.id.llTurnFailure, "field 'llTurnFailure'", ShapeLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Media2ScriptDialog target = this.target;
    // Unbinding twice throws, because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so its show and update methods must not run
    // once it is unbound.
    target.ivLogo = null;
    target.tvImporting = null;
    target.tvTurning = null;
    target.tvHasTransWords = null;
    target.llImportTurn = null;
    target.tvTransWordCount = null;
    target.llTurnSuccess = null;
    target.tvFailureStatus = null;
    target.tvFailureTip = null;
    target.llTurnFailure = null;
  }
}
