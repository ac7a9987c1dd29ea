/*
 * Connects the tag holder's text view and releases it again. The constructor finds tvPointText in
 * the item view and stores it on the holder. unbind clears that field and may run only once per
 * binding.
 */
package com.app.remind.words.dialogpop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class ArticleTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleTagAdapter.ViewHolder target;

  @UiThread
  public ArticleTagAdapter$ViewHolder_ViewBinding(ArticleTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPointText = Utils.findRequiredViewAsType(source, R.id.tvPointText, "field 'tvPointText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleTagAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPointText = null;
  }
}
