/*
 * Binds the single FlowLayout field of a ScriptTagHeader from its layout and clears it on unbind.
 */
package com.app.remind.words.ui.header;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;

public class ScriptTagHeader_ViewBinding implements Unbinder {
  private ScriptTagHeader target;

  @UiThread
  public ScriptTagHeader_ViewBinding(ScriptTagHeader target, View source) {
    this.target = target;

    // The lookup fails with the quoted field description if flTagChoice is absent from source or
    // is not a FlowLayout.
    target.flTagChoice = Utils.findRequiredViewAsType(source, R.id.flTagChoice, "field 'flTagChoice'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptTagHeader target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTagChoice = null;
  }
}
