/*
 * Binds the fourteen row views of ScriptAdapter.ViewHolder from an inflated item view and releases
 * them later. The constructor finds each id under source and stores the cast view in the matching
 * holder field. unbind drops those references and may run only once per binding object, because
 * the second call finds no target.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;

public class ScriptAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null on unbind, and that null is how a repeated unbind
   * is detected.
   */
  private ScriptAdapter.ViewHolder target;

  @UiThread
  public ScriptAdapter$ViewHolder_ViewBinding(ScriptAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is not found under
    // source, and it names the field through the description string. A layout that lacks any of
    // these ids therefore fails here, at bind time, instead of leaving a null field to fail later.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", MediumTextView.class);
    target.itemEdit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'itemEdit'", LinearLayout.class);
    target.scriptType = Utils.findRequiredViewAsType(source, R.id.script_type, "field 'scriptType'", TextView.class);
    target.itemCooperation = Utils.findRequiredViewAsType(source, R.id.item_cooperation, "field 'itemCooperation'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    target.itemHeadImage = Utils.findRequiredViewAsType(source, R.id.item_head_image, "field 'itemHeadImage'", CircleImageView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
    target.itemLinearTime = Utils.findRequiredViewAsType(source, R.id.item_linear_time, "field 'itemLinearTime'", LinearLayout.class);
    target.wordsNumber = Utils.findRequiredViewAsType(source, R.id.words_number, "field 'wordsNumber'", TextView.class);
    target.itemShare = Utils.findRequiredViewAsType(source, R.id.item_share, "field 'itemShare'", TextView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", LinearLayout.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.startRemind = Utils.findRequiredViewAsType(source, R.id.start_remind, "field 'startRemind'", TextView.class);
    target.itemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'itemRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the holder fields are nulled, so a second
    // call sees null and throws.
    ScriptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the holder outlive its views without keeping them
    // reachable.
    target.itemTitle = null;
    target.itemEdit = null;
    target.scriptType = null;
    target.itemCooperation = null;
    target.itemContent = null;
    target.itemHeadImage = null;
    target.itemTime = null;
    target.itemLinearTime = null;
    target.wordsNumber = null;
    target.itemShare = null;
    target.itemDelete = null;
    target.itemLayout = null;
    target.startRemind = null;
    target.itemRoot = null;
  }
}
