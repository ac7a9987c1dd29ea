/*
 * Binds the activity_play layout, a RelativeLayout root with sixteen child views, to final fields.
 * Most of the children are TextViews, plus two LinearLayouts, a RelativeLayout, a plain View and a
 * SmoothScrollLayout. inflate builds the tree from the layout and passes its root to bind. bind
 * looks each child up by ID in a fixed order and either returns a holder with all of them or
 * throws on the first one absent. getRoot returns a RelativeLayout, so a layout root of another
 * type makes bind fail with ClassCastException rather than the missing-view error.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.ixvevik.middle.SmoothScrollLayout;

public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.ai_content_board. The field is typed as TextView, so the view with that ID
   * must be a TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView aiContentBoardText;

  @NonNull
  public final RelativeLayout aiContentBoardLayout;

  @NonNull
  public final TextView aiContentSureBoardText;

  @NonNull
  public final LinearLayout aiModifyBoardLayout;

  @NonNull
  public final TextView aiResultTipText;

  @NonNull
  public final LinearLayout aiWordsBoardLayout;

  /**
   * backIcon and the other icon fields are typed as TextView, so the views at their IDs must be
   * TextViews or subclasses.
   */
  @NonNull
  public final TextView backIcon;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView aiModifyIcon;

  @NonNull
  public final TextView aiWordsIcon;

  /**
   * Bound from R.id.llTextScript, whose view must be a TextView or a subclass.
   */
  @NonNull
  public final TextView scriptText;

  @NonNull
  public final TextView playDelayTimeText;

  @NonNull
  public final TextView playIcon;

  /**
   * The only child typed as a plain View, so any view type under R.id.setting_cover_view is
   * accepted.
   */
  @NonNull
  public final View settingCoverView;

  @NonNull
  public final TextView settingIcon;

  @NonNull
  public final SmoothScrollLayout smoothScrollLayout;

  /**
   * The sixteen children arrive in the same order as the lookups in bind, which is also the field
   * order.
   */
  private ActivityPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aiContentBoardText, @NonNull RelativeLayout aiContentBoardLayout,
      @NonNull TextView aiContentSureBoardText, @NonNull LinearLayout aiModifyBoardLayout,
      @NonNull TextView aiResultTipText, @NonNull LinearLayout aiWordsBoardLayout,
      @NonNull TextView backIcon, @NonNull TextView backText, @NonNull TextView aiModifyIcon,
      @NonNull TextView aiWordsIcon, @NonNull TextView scriptText,
      @NonNull TextView playDelayTimeText, @NonNull TextView playIcon,
      @NonNull View settingCoverView, @NonNull TextView settingIcon,
      @NonNull SmoothScrollLayout smoothScrollLayout) {
    this.rootView = rootView;
    this.aiContentBoardText = aiContentBoardText;
    this.aiContentBoardLayout = aiContentBoardLayout;
    this.aiContentSureBoardText = aiContentSureBoardText;
    this.aiModifyBoardLayout = aiModifyBoardLayout;
    this.aiResultTipText = aiResultTipText;
    this.aiWordsBoardLayout = aiWordsBoardLayout;
    this.backIcon = backIcon;
    this.backText = backText;
    this.aiModifyIcon = aiModifyIcon;
    this.aiWordsIcon = aiWordsIcon;
    this.scriptText = scriptText;
    this.playDelayTimeText = playDelayTimeText;
    this.playIcon = playIcon;
    this.settingCoverView = settingCoverView;
    this.settingIcon = settingIcon;
    this.smoothScrollLayout = smoothScrollLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned View is the layout root that bind casts. When
    // attachToParent is true, the addView below adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first missing
    // view's ID, and no later lookup runs.
    missingId: {
      id = R.id.ai_content_board;
      TextView aiContentBoardText = ViewBindings.findChildViewById(rootView, id);
      if (aiContentBoardText == null) {
        break missingId;
      }

      id = R.id.ai_content_board_relative;
      RelativeLayout aiContentBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiContentBoardLayout == null) {
        break missingId;
      }

      id = R.id.ai_content_sure_board;
      TextView aiContentSureBoardText = ViewBindings.findChildViewById(rootView, id);
      if (aiContentSureBoardText == null) {
        break missingId;
      }

      id = R.id.ai_modify_board;
      LinearLayout aiModifyBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiModifyBoardLayout == null) {
        break missingId;
      }

      id = R.id.ai_result_tip_board;
      TextView aiResultTipText = ViewBindings.findChildViewById(rootView, id);
      if (aiResultTipText == null) {
        break missingId;
      }

      id = R.id.ai_words_board;
      LinearLayout aiWordsBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiWordsBoardLayout == null) {
        break missingId;
      }

      id = R.id.back_icon;
      TextView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.icon_ai_modify_board;
      TextView aiModifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiModifyIcon == null) {
        break missingId;
      }

      id = R.id.icon_ai_words_board;
      TextView aiWordsIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiWordsIcon == null) {
        break missingId;
      }

      id = R.id.llTextScript;
      TextView scriptText = ViewBindings.findChildViewById(rootView, id);
      if (scriptText == null) {
        break missingId;
      }

      id = R.id.play_delay_time_tv;
      TextView playDelayTimeText = ViewBindings.findChildViewById(rootView, id);
      if (playDelayTimeText == null) {
        break missingId;
      }

      id = R.id.play_icon;
      TextView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.setting_cover_view;
      // Because the type is View, this lookup can fail only when no view with
      // R.id.setting_cover_view exists, never because of a type mismatch.
      View settingCoverView = ViewBindings.findChildViewById(rootView, id);
      if (settingCoverView == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      TextView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.smoothScrollLayout;
      SmoothScrollLayout smoothScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (smoothScrollLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The cast needs the root to be a
      // RelativeLayout.
      return new ActivityPlayBinding((RelativeLayout) rootView, aiContentBoardText,
          aiContentBoardLayout, aiContentSureBoardText, aiModifyBoardLayout, aiResultTipText,
          aiWordsBoardLayout, backIcon, backText, aiModifyIcon, aiWordsIcon, scriptText,
          playDelayTimeText, playIcon, settingCoverView, settingIcon, smoothScrollLayout);
    }
    // For example, if every view through R.id.play_icon is found but R.id.setting_cover_view is
    // not, the break happens at the fourteenth lookup, and the message names that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
