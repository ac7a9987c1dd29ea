/*
 * Connects PCLiveCourseFragment to its inflated layout: the constructor looks up ivPic by id and
 * assigns it to the fragment, and unbind clears that field and the stored target.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class PCLiveCourseFragment_ViewBinding implements Unbinder {
  private PCLiveCourseFragment target;

  @UiThread
  public PCLiveCourseFragment_ViewBinding(PCLiveCourseFragment target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PCLiveCourseFragment target = this.target;
    // A second unbind finds target already null and fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
