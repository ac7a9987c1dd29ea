/*
 * Fills a KnowLedgeViewHolder with the ten views of a knowledge row, looked up by id inside a root
 * view, and clears them on unbind. The constructor must finish before the holder's own constructor
 * code reads tvContent. unbind works once and then throws, because it nulls its stored target.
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
import com.app.remind.words.views.ExpandableTextView;

public class AiScriptMultiTypeAdapter$KnowLedgeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value means the bindings were already cleared.
   */
  private AiScriptMultiTypeAdapter.KnowLedgeViewHolder target;

  @UiThread
  public AiScriptMultiTypeAdapter$KnowLedgeViewHolder_ViewBinding(
      AiScriptMultiTypeAdapter.KnowLedgeViewHolder target, View source) {
    // Assigning target first is what lets unbind later find the holder whose fields it must null.
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, with the quoted field name
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSourceAndDate = Utils.findRequiredViewAsType(source, R.id.tvSourceAndDate, "field 'tvSourceAndDate'", TextView.class);
    // The row layout has to supply an ExpandableTextView here, because KnowLedgeViewHolder calls
    // its width and suffix setters right after binding.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", ExpandableTextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.llCopy = Utils.findRequiredViewAsType(source, R.id.llCopy, "field 'llCopy'", LinearLayout.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
    target.llViewAll = Utils.findRequiredViewAsType(source, R.id.llViewAll, "field 'llViewAll'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.llCollect, "field 'llCollect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiScriptMultiTypeAdapter.KnowLedgeViewHolder target = this.target;
    // Rejects a second unbind rather than clearing fields that a later binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field goes back to null, so no view reference outlives the binding.
    target.tvTitle = null;
    target.tvSourceAndDate = null;
    target.tvContent = null;
    target.tvCopy = null;
    target.llCopy = null;
    target.tvViewAll = null;
    target.llViewAll = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.llCollect = null;
  }
}
