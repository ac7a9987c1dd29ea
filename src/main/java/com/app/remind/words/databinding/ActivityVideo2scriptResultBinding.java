/*
 * Gives typed, final references to the LinearLayout root and sixteen child views of the
 * activity_video2script_result layout, so callers reach them without their own lookups. Control
 * runs from either inflate overload into bind, which searches for each child id in a fixed order
 * and hands the results to the private constructor. bind is the only route to an instance. When
 * any lookup comes back null, bind throws a NullPointerException naming the first missing id, so a
 * returned binding never holds a null view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityVideo2scriptResultBinding implements ViewBinding {
  /**
   * The layout's root, typed as LinearLayout because bind casts the view it receives to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, so a binding keeps
   * pointing at the same view objects for its whole life; views from a fresh inflation need a new
   * binding.
   */
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final View indicatorChinese;

  @NonNull
  public final View indicatorEnglish;

  @NonNull
  public final LinearLayout llTabChinese;

  @NonNull
  public final LinearLayout llTabEnglish;

  @NonNull
  public final DrawableTextView tvAdd2Script;

  @NonNull
  public final DrawableTextView tvAddAndRecord;

  @NonNull
  public final ShapeTextView tvAiChanged;

  @NonNull
  public final ShapeTextView tvAiWrite;

  @NonNull
  public final ShapeTextView tvAnother;

  @NonNull
  public final DrawableTextView tvCopyWord;

  @NonNull
  public final TextView tvScriptContent;

  @NonNull
  public final MediumTextView tvTabChinese;

  @NonNull
  public final MediumTextView tvTabEnglish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; each argument is stored unchanged.
   */
  private ActivityVideo2scriptResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLeft, @NonNull View indicatorChinese, @NonNull View indicatorEnglish,
      @NonNull LinearLayout llTabChinese, @NonNull LinearLayout llTabEnglish,
      @NonNull DrawableTextView tvAdd2Script, @NonNull DrawableTextView tvAddAndRecord,
      @NonNull ShapeTextView tvAiChanged, @NonNull ShapeTextView tvAiWrite,
      @NonNull ShapeTextView tvAnother, @NonNull DrawableTextView tvCopyWord,
      @NonNull TextView tvScriptContent, @NonNull MediumTextView tvTabChinese,
      @NonNull MediumTextView tvTabEnglish, @NonNull TextView tvTitle,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.indicatorChinese = indicatorChinese;
    this.indicatorEnglish = indicatorEnglish;
    this.llTabChinese = llTabChinese;
    this.llTabEnglish = llTabEnglish;
    this.tvAdd2Script = tvAdd2Script;
    this.tvAddAndRecord = tvAddAndRecord;
    this.tvAiChanged = tvAiChanged;
    this.tvAiWrite = tvAiWrite;
    this.tvAnother = tvAnother;
    this.tvCopyWord = tvCopyWord;
    this.tvScriptContent = tvScriptContent;
    this.tvTabChinese = tvTabChinese;
    this.tvTabEnglish = tvTabEnglish;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes from the XML
   * are not turned into layout params.
   */
  @NonNull
  public static ActivityVideo2scriptResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params are built for that parent.
   * attach is always false, so the inflater returns the layout's root rather than parent, and the
   * attach is done here by hand. parent must be non-null whenever attachToParent is true, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityVideo2scriptResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video2script_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated layout, or any view whose subtree carries the same ids.
   * rootView itself must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityVideo2scriptResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // Lookups run in the order written and stop at the first null, so only one missing view is
    // ever reported. For example, with btn_left present and indicatorChinese absent, id keeps
    // indicatorChinese's value and the fourteen ids after it are never searched.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById is generic in its return type, so the assignment target picks the type;
      // a view with this id but an unrelated class fails here with ClassCastException.
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.indicatorChinese;
      View indicatorChinese = ViewBindings.findChildViewById(rootView, id);
      if (indicatorChinese == null) {
        break missingId;
      }

      id = R.id.indicatorEnglish;
      View indicatorEnglish = ViewBindings.findChildViewById(rootView, id);
      if (indicatorEnglish == null) {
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

      id = R.id.tvAdd2Script;
      DrawableTextView tvAdd2Script = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd2Script == null) {
        break missingId;
      }

      id = R.id.tvAddAndRecord;
      DrawableTextView tvAddAndRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAndRecord == null) {
        break missingId;
      }

      id = R.id.tvAiChanged;
      ShapeTextView tvAiChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvAiChanged == null) {
        break missingId;
      }

      id = R.id.tvAiWrite;
      ShapeTextView tvAiWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvAiWrite == null) {
        break missingId;
      }

      id = R.id.tvAnother;
      ShapeTextView tvAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvAnother == null) {
        break missingId;
      }

      id = R.id.tvCopyWord;
      DrawableTextView tvCopyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWord == null) {
        break missingId;
      }

      id = R.id.tvScriptContent;
      TextView tvScriptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScriptContent == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new ActivityVideo2scriptResultBinding((LinearLayout) rootView, btnLeft,
          indicatorChinese, indicatorEnglish, llTabChinese, llTabEnglish, tvAdd2Script,
          tvAddAndRecord, tvAiChanged, tvAiWrite, tvAnother, tvCopyWord, tvScriptContent,
          tvTabChinese, tvTabEnglish, tvTitle, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
