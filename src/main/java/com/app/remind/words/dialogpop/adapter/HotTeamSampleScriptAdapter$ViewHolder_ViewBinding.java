/*
 * Connects each of the fifteen fields of the sample-script holder to its view in the item layout,
 * and releases them again. The constructor resolves every id against the given source view with a
 * type check. The item layout must therefore hold each id with a matching view class, including
 * CircleImageView, FlowLayout and MediumTextView. unbind takes the stored holder, clears the
 * stored reference first, then nulls each field; a second call finds no holder and throws.
 */
package com.app.remind.words.dialogpop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;

public class HotTeamSampleScriptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotTeamSampleScriptAdapter.ViewHolder target;

  @UiThread
  public HotTeamSampleScriptAdapter$ViewHolder_ViewBinding(HotTeamSampleScriptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string in each call names the field in the error raised when the view is
    // missing or has the wrong type.
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvDateWordLengths = Utils.findRequiredViewAsType(source, R.id.tvDateWordLengths, "field 'tvDateWordLengths'", TextView.class);
    target.ivCooperationFlag = Utils.findRequiredViewAsType(source, R.id.ivCooperationFlag, "field 'ivCooperationFlag'", ImageView.class);
    target.tvScriptTitle = Utils.findRequiredViewAsType(source, R.id.tvScriptTitle, "field 'tvScriptTitle'", MediumTextView.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", FlowLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvMaterialPic = Utils.findRequiredViewAsType(source, R.id.tvMaterialPic, "field 'tvMaterialPic'", TextView.class);
    target.tvMaterialDoc = Utils.findRequiredViewAsType(source, R.id.tvMaterialDoc, "field 'tvMaterialDoc'", TextView.class);
    target.tvMaterialVideo = Utils.findRequiredViewAsType(source, R.id.tvMaterialVideo, "field 'tvMaterialVideo'", TextView.class);
    target.tvMaterialAudio = Utils.findRequiredViewAsType(source, R.id.tvMaterialAudio, "field 'tvMaterialAudio'", TextView.class);
    target.tvMaterialLink = Utils.findRequiredViewAsType(source, R.id.tvMaterialLink, "field 'tvMaterialLink'", TextView.class);
    target.tvMaterialGood = Utils.findRequiredViewAsType(source, R.id.tvMaterialGood, "field 'tvMaterialGood'", TextView.class);
    target.ivStartRemind = Utils.findRequiredViewAsType(source, R.id.ivStartRemind, "field 'ivStartRemind'", ImageView.class);
    target.llFootPayTip = Utils.findRequiredViewAsType(source, R.id.llFootPayTip, "field 'llFootPayTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTeamSampleScriptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeat unbind fail at once instead of
    // running again.
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so any later read of
    // these fields gets null.
    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvDateWordLengths = null;
    target.ivCooperationFlag = null;
    target.tvScriptTitle = null;
    target.flowTagLayout = null;
    target.tvContent = null;
    target.tvMaterialPic = null;
    target.tvMaterialDoc = null;
    target.tvMaterialVideo = null;
    target.tvMaterialAudio = null;
    target.tvMaterialLink = null;
    target.tvMaterialGood = null;
    target.ivStartRemind = null;
    target.llFootPayTip = null;
  }
}
