/*
 * Binds the activity_link_to_script layout, a LinearLayout root holding a link input, Chinese and
 * English tab rows with indicators, a script result area, a video area with cover image, status
 * image and player, and several action views. Instances come only from bind: inflate creates the
 * tree and delegates, and bind resolves all twenty-three children in declaration order, throwing
 * NullPointerException naming the first one absent. Because the lookups are all-or-nothing, code
 * using this binding may read any field without null checks, but a layout that drops any one of
 * these views cannot be bound at all.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityLinkToScriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView copyText;

  @NonNull
  public final EditText editLink2Script;

  @NonNull
  public final TextView identify;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup; callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View indicatorChinese;

  @NonNull
  public final View indicatorEnglish;

  @NonNull
  public final LinearLayout llDealScriptResult;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llOperateNoneWater;

  @NonNull
  public final LinearLayout llTabChinese;

  @NonNull
  public final LinearLayout llTabEnglish;

  @NonNull
  public final LinearLayout llVideoView;

  @NonNull
  public final FrameLayout removeWatermarkFl;

  @NonNull
  public final ImageView removeWatermarkVideoCoverIv;

  @NonNull
  public final ImageView removeWatermarkVideoStatusIv;

  /**
   * This is the VideoView from the ijkplayer package, not android.widget.VideoView; the import
   * decides which class the view under this ID must be.
   */
  @NonNull
  public final VideoView removeWatermarkVideoVv;

  /**
   * The result area is a ShapeRelativeLayout, found under the ID result_link2script.
   */
  @NonNull
  public final ShapeRelativeLayout resultLink2script;

  @NonNull
  public final TextView scriptContent;

  @NonNull
  public final DrawableTextView toScript;

  @NonNull
  public final DrawableTextView tvAddAndRecord;

  @NonNull
  public final ShapeTextView tvDistinct;

  @NonNull
  public final ShapeTextView tvDownLoadNoneWater;

  @NonNull
  public final MediumTextView tvTabChinese;

  @NonNull
  public final MediumTextView tvTabEnglish;

  /**
   * Parameter order must match the order of arguments in bind's final call; with many parameters
   * of the same type (six LinearLayouts, two ImageViews, three DrawableTextViews) a swapped pair
   * still compiles but wires the wrong view to a field.
   */
  private ActivityLinkToScriptBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView copyText, @NonNull EditText editLink2Script,
      @NonNull TextView identify, @NonNull View indicatorChinese, @NonNull View indicatorEnglish,
      @NonNull LinearLayout llDealScriptResult, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llOperateNoneWater, @NonNull LinearLayout llTabChinese,
      @NonNull LinearLayout llTabEnglish, @NonNull LinearLayout llVideoView,
      @NonNull FrameLayout removeWatermarkFl, @NonNull ImageView removeWatermarkVideoCoverIv,
      @NonNull ImageView removeWatermarkVideoStatusIv,
      @NonNull VideoView removeWatermarkVideoVv,
      @NonNull ShapeRelativeLayout resultLink2script, @NonNull TextView scriptContent,
      @NonNull DrawableTextView toScript, @NonNull DrawableTextView tvAddAndRecord,
      @NonNull ShapeTextView tvDistinct, @NonNull ShapeTextView tvDownLoadNoneWater,
      @NonNull MediumTextView tvTabChinese, @NonNull MediumTextView tvTabEnglish) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.editLink2Script = editLink2Script;
    this.identify = identify;
    this.indicatorChinese = indicatorChinese;
    this.indicatorEnglish = indicatorEnglish;
    this.llDealScriptResult = llDealScriptResult;
    this.llLanguage = llLanguage;
    this.llOperateNoneWater = llOperateNoneWater;
    this.llTabChinese = llTabChinese;
    this.llTabEnglish = llTabEnglish;
    this.llVideoView = llVideoView;
    this.removeWatermarkFl = removeWatermarkFl;
    this.removeWatermarkVideoCoverIv = removeWatermarkVideoCoverIv;
    this.removeWatermarkVideoStatusIv = removeWatermarkVideoStatusIv;
    this.removeWatermarkVideoVv = removeWatermarkVideoVv;
    this.resultLink2script = resultLink2script;
    this.scriptContent = scriptContent;
    this.toScript = toScript;
    this.tvAddAndRecord = tvAddAndRecord;
    this.tvDistinct = tvDistinct;
    this.tvDownLoadNoneWater = tvDownLoadNoneWater;
    this.tvTabChinese = tvTabChinese;
    this.tvTabEnglish = tvTabEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkToScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkToScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when requested, so bind always receives the layout
    // root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_link_to_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkToScriptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is set before every lookup, so a break leaves it holding the ID of the view that was
    // missing.
    missingId: {
      // Resource IDs here use snake_case while fields use camelCase, so copyText is found under
      // copy_text and editLink2Script under edit_link2Script.
      id = R.id.copy_text;
      DrawableTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.edit_link2Script;
      EditText editLink2Script = ViewBindings.findChildViewById(rootView, id);
      if (editLink2Script == null) {
        break missingId;
      }

      id = R.id.identify;
      TextView identify = ViewBindings.findChildViewById(rootView, id);
      if (identify == null) {
        break missingId;
      }

      id = R.id.indicatorChinese;
      // Because only View is required, this check fails only when the ID is absent, never because
      // of the view's class.
      View indicatorChinese = ViewBindings.findChildViewById(rootView, id);
      if (indicatorChinese == null) {
        break missingId;
      }

      id = R.id.indicatorEnglish;
      View indicatorEnglish = ViewBindings.findChildViewById(rootView, id);
      if (indicatorEnglish == null) {
        break missingId;
      }

      id = R.id.llDealScriptResult;
      LinearLayout llDealScriptResult = ViewBindings.findChildViewById(rootView, id);
      if (llDealScriptResult == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llOperateNoneWater;
      LinearLayout llOperateNoneWater = ViewBindings.findChildViewById(rootView, id);
      if (llOperateNoneWater == null) {
        break missingId;
      }

      id = R.id.llTabChinese;
      LinearLayout llTabChinese = ViewBindings.findChildViewById(rootView, id);
      if (llTabChinese == null) {
        break missingId;
      }

      id = R.id.llTabEnglish;
      LinearLayout llTabEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llTabEnglish == null) {
        break missingId;
      }

      id = R.id.llVideoView;
      LinearLayout llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.remove_watermark_fl;
      FrameLayout removeWatermarkFl = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkFl == null) {
        break missingId;
      }

      id = R.id.remove_watermark_video_cover_iv;
      ImageView removeWatermarkVideoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkVideoCoverIv == null) {
        break missingId;
      }

      id = R.id.remove_watermark_video_status_iv;
      ImageView removeWatermarkVideoStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkVideoStatusIv == null) {
        break missingId;
      }

      id = R.id.remove_watermark_video_vv;
      // If the view under this ID is a different class, the implicit cast of findChildViewById's
      // generic result throws ClassCastException instead of taking the missing-view path.
      VideoView removeWatermarkVideoVv = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkVideoVv == null) {
        break missingId;
      }

      id = R.id.result_link2script;
      ShapeRelativeLayout resultLink2script = ViewBindings.findChildViewById(rootView, id);
      if (resultLink2script == null) {
        break missingId;
      }

      id = R.id.script_content;
      TextView scriptContent = ViewBindings.findChildViewById(rootView, id);
      if (scriptContent == null) {
        break missingId;
      }

      id = R.id.to_script;
      DrawableTextView toScript = ViewBindings.findChildViewById(rootView, id);
      if (toScript == null) {
        break missingId;
      }

      id = R.id.tvAddAndRecord;
      DrawableTextView tvAddAndRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAndRecord == null) {
        break missingId;
      }

      id = R.id.tvDistinct;
      ShapeTextView tvDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinct == null) {
        break missingId;
      }

      id = R.id.tvDownLoadNoneWater;
      ShapeTextView tvDownLoadNoneWater = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoadNoneWater == null) {
        break missingId;
      }

      id = R.id.tvTabChinese;
      MediumTextView tvTabChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvTabChinese == null) {
        break missingId;
      }

      id = R.id.tvTabEnglish;
      MediumTextView tvTabEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvTabEnglish == null) {
        break missingId;
      }

      // The twenty-four arguments are positional; when adding a view, compare this call with the
      // constructor's parameter list.
      return new ActivityLinkToScriptBinding((LinearLayout) rootView, copyText, editLink2Script,
          identify, indicatorChinese, indicatorEnglish, llDealScriptResult, llLanguage,
          llOperateNoneWater, llTabChinese, llTabEnglish, llVideoView, removeWatermarkFl,
          removeWatermarkVideoCoverIv, removeWatermarkVideoStatusIv, removeWatermarkVideoVv,
          resultLink2script, scriptContent, toScript, tvAddAndRecord, tvDistinct,
          tvDownLoadNoneWater, tvTabChinese, tvTabEnglish);
    }
    // For example, if only tvTabEnglish is missing, all twenty-two earlier lookups succeed and the
    // message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
