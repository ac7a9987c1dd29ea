/*
 * Connects AudioToScriptActivity's ivOpenEnglish field to its layout view, searching under the
 * given root or, by default, the window's decor view, and clears the field again on unbind.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class AudioToScriptActivity_ViewBinding implements Unbinder {
  private AudioToScriptActivity target;

  @UiThread
  public AudioToScriptActivity_ViewBinding(AudioToScriptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioToScriptActivity_ViewBinding(AudioToScriptActivity target, View source) {
    this.target = target;

    target.ivOpenEnglish = Utils.findRequiredViewAsType(source, R.id.ivOpenEnglish, "field 'ivOpenEnglish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioToScriptActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOpenEnglish = null;
  }
}
