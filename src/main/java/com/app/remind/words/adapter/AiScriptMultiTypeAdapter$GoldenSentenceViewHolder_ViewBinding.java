/*
 * Binds the seven views of a golden-sentence row from a root view into a GoldenSentenceViewHolder
 * and nulls them again on unbind. Call order is constructor first, then at most one unbind per
 * instance, since unbind clears its target and throws when called again.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class AiScriptMultiTypeAdapter$GoldenSentenceViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private AiScriptMultiTypeAdapter.GoldenSentenceViewHolder target;

  @UiThread
  public AiScriptMultiTypeAdapter$GoldenSentenceViewHolder_ViewBinding(
      AiScriptMultiTypeAdapter.GoldenSentenceViewHolder target, View source) {
    this.target = target;

    // tvContent is a plain TextView here, unlike the expandable view in other row types, so this
    // layout can reuse the id with a simpler widget.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    // Lookups throw when the id is absent from source or its view is not a TextView, naming the
    // quoted field in the message.
    target.tvCopySentence = Utils.findRequiredViewAsType(source, R.id.tvCopySentence, "field 'tvCopySentence'", TextView.class);
    target.llCopySentence = Utils.findRequiredViewAsType(source, R.id.llCopySentence, "field 'llCopySentence'", LinearLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.llCollect, "field 'llCollect'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiScriptMultiTypeAdapter.GoldenSentenceViewHolder target = this.target;
    // Repeated unbind is rejected so that a cleared binding is never used twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference lets the row's view tree be collected once the holder is done
    // with it.
    target.tvContent = null;
    target.tvAuthor = null;
    target.tvCopySentence = null;
    target.llCopySentence = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.ivCollect = null;
  }
}
