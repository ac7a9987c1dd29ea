/*
 * Works the same way for personal-script rows: the constructor fills eight fields of
 * PersonalScriptAdapter.PersonalScriptViewHolder from the row view by id, and unbind sets them
 * back to null once.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class PersonalScriptAdapter$PersonalScriptViewHolder_ViewBinding implements Unbinder {
  private PersonalScriptAdapter.PersonalScriptViewHolder target;

  @UiThread
  public PersonalScriptAdapter$PersonalScriptViewHolder_ViewBinding(
      PersonalScriptAdapter.PersonalScriptViewHolder target, View source) {
    this.target = target;

    // Every lookup throws, quoting the field name, when the id is absent from the row or the view
    // has a different class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumTextView.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", FlowLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDateWordLengths = Utils.findRequiredViewAsType(source, R.id.tvDateWordLengths, "field 'tvDateWordLengths'", TextView.class);
    target.startRemind = Utils.findRequiredViewAsType(source, R.id.start_remind, "field 'startRemind'", TextView.class);
    target.ivMakeCover = Utils.findRequiredViewAsType(source, R.id.ivMakeCover, "field 'ivMakeCover'", ImageView.class);
    // viewRemindClick only has to exist; it is stored as a plain View, so a view of any type is
    // accepted for this id.
    target.viewRemindClick = Utils.findRequiredView(source, R.id.viewRemindClick, "field 'viewRemindClick'");
    target.itemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'itemRoot'", ShapeLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalScriptAdapter.PersonalScriptViewHolder target = this.target;
    // Guards against unbinding twice; target is cleared before the fields, so any repeat call
    // always reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flowTagLayout = null;
    target.tvContent = null;
    target.tvDateWordLengths = null;
    target.startRemind = null;
    target.ivMakeCover = null;
    target.viewRemindClick = null;
    target.itemRoot = null;
  }
}
