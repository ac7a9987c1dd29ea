/*
 * Resolves the five TextViews of a script card under the source view into a
 * MyAiScriptAdapter.ViewHolder: title, theme, content, date-and-length line and copy button.
 * unbind nulls them again. The lookups happen once, in the constructor, and each throws if its id
 * is missing or the view is not a TextView. unbind can succeed only once, since the target
 * reference is cleared on the first call.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MyAiScriptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAiScriptAdapter.ViewHolder target;

  @UiThread
  public MyAiScriptAdapter$ViewHolder_ViewBinding(MyAiScriptAdapter.ViewHolder target,
      View source) {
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
    MyAiScriptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubject = null;
    target.tvContent = null;
    target.tvDateWordLengths = null;
    target.tvCopy = null;
  }
}
