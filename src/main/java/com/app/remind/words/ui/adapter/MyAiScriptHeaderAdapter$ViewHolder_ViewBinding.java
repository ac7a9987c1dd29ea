/*
 * Resolves the five TextViews of a script card under the source view into a
 * MyAiScriptHeaderAdapter.ViewHolder: title, theme, content, date-and-length line and copy button.
 * unbind nulls them again. The lookups run once, in the constructor, and each throws if the id is
 * absent or the view is not a TextView. A second unbind throws, because the first one clears the
 * target.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MyAiScriptHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAiScriptHeaderAdapter.ViewHolder target;

  @UiThread
  public MyAiScriptHeaderAdapter$ViewHolder_ViewBinding(
      MyAiScriptHeaderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDateWordLengths = Utils.findRequiredViewAsType(source, R.id.tvDateWordLengths, "field 'tvDateWordLengths'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAiScriptHeaderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubject = null;
    target.tvContent = null;
    target.tvDateWordLengths = null;
    target.tvCopy = null;
  }
}
