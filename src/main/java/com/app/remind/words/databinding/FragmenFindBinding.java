/*
 * Holds typed, final references to the views of the fragmen_find layout, so callers can reach them
 * without looking them up again. Callers either use inflate, which builds the layout and hands its
 * root to bind, or call bind on a view tree they already have. bind looks up thirteen child views
 * by id in a fixed order. When all are present it builds an instance whose fields never change
 * afterwards. When one is absent it throws, so a returned object always has every field set.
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
import com.app.remind.words.util.ScrollViewPager;
import com.valrivio.library.widget.DrawableTextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmenFindBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the view it
   * receives to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView checkVideoDistinct;

  @NonNull
  public final ImageView findOverseasHotIv;

  @NonNull
  public final TabLayout findTablayout;

  @NonNull
  public final TextView findTitle;

  @NonNull
  public final ScrollViewPager findViewpager;

  @NonNull
  public final DrawableTextView grabHelper;

  @NonNull
  public final DrawableTextView jumpToSameVideoStyle;

  @NonNull
  public final DrawableTextView jumpToScript;

  @NonNull
  public final DrawableTextView jumpTpVideoTool;

  @NonNull
  public final DrawableTextView liveTool;

  @NonNull
  public final DrawableTextView pptRemindWords;

  /**
   * Bound as a plain View, so callers get only View methods on it, such as visibility or layout
   * params, unless they cast it.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final DrawableTextView tvMianDaRao;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only after every lookup
   * has returned non-null, which is what makes the NonNull marks on the fields hold.
   */
  private FragmenFindBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView checkVideoDistinct, @NonNull ImageView findOverseasHotIv,
      @NonNull TabLayout findTablayout, @NonNull TextView findTitle,
      @NonNull ScrollViewPager findViewpager, @NonNull DrawableTextView grabHelper,
      @NonNull DrawableTextView jumpToSameVideoStyle, @NonNull DrawableTextView jumpToScript,
      @NonNull DrawableTextView jumpTpVideoTool, @NonNull DrawableTextView liveTool,
      @NonNull DrawableTextView pptRemindWords, @NonNull View statusBar,
      @NonNull DrawableTextView tvMianDaRao) {
    this.rootView = rootView;
    this.checkVideoDistinct = checkVideoDistinct;
    this.findOverseasHotIv = findOverseasHotIv;
    this.findTablayout = findTablayout;
    this.findTitle = findTitle;
    this.findViewpager = findViewpager;
    this.grabHelper = grabHelper;
    this.jumpToSameVideoStyle = jumpToSameVideoStyle;
    this.jumpToScript = jumpToScript;
    this.jumpTpVideoTool = jumpTpVideoTool;
    this.liveTool = liveTool;
    this.pptRemindWords = pptRemindWords;
    this.statusBar = statusBar;
    this.tvMianDaRao = tvMianDaRao;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout rather than View through a
   * covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must place the returned root itself.
   */
  @NonNull
  public static FragmenFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root itself rather than the parent,
    // and that root is what bind needs. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragmen_find, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root has these ids among its descendants, not only one made by
   * inflate. ViewBindings.findChildViewById searches below the root, so the root's own id is never
   * matched.
   */
  @NonNull
  public static FragmenFindBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null. With find_title and live_tool both absent, only find_title
      // is reported, and fixing it would then surface live_tool on the next run.
      id = R.id.check_videoDistinct;
      DrawableTextView checkVideoDistinct = ViewBindings.findChildViewById(rootView, id);
      if (checkVideoDistinct == null) {
        break missingId;
      }

      id = R.id.find_overseas_hot_iv;
      ImageView findOverseasHotIv = ViewBindings.findChildViewById(rootView, id);
      if (findOverseasHotIv == null) {
        break missingId;
      }

      id = R.id.find_tablayout;
      TabLayout findTablayout = ViewBindings.findChildViewById(rootView, id);
      if (findTablayout == null) {
        break missingId;
      }

      id = R.id.find_title;
      TextView findTitle = ViewBindings.findChildViewById(rootView, id);
      if (findTitle == null) {
        break missingId;
      }

      id = R.id.find_viewpager;
      ScrollViewPager findViewpager = ViewBindings.findChildViewById(rootView, id);
      if (findViewpager == null) {
        break missingId;
      }

      id = R.id.grab_helper;
      DrawableTextView grabHelper = ViewBindings.findChildViewById(rootView, id);
      if (grabHelper == null) {
        break missingId;
      }

      id = R.id.jump_to_same_video_style;
      DrawableTextView jumpToSameVideoStyle = ViewBindings.findChildViewById(rootView, id);
      if (jumpToSameVideoStyle == null) {
        break missingId;
      }

      id = R.id.jump_to_script;
      DrawableTextView jumpToScript = ViewBindings.findChildViewById(rootView, id);
      if (jumpToScript == null) {
        break missingId;
      }

      id = R.id.jump_tp_video_tool;
      DrawableTextView jumpTpVideoTool = ViewBindings.findChildViewById(rootView, id);
      if (jumpTpVideoTool == null) {
        break missingId;
      }

      id = R.id.live_tool;
      DrawableTextView liveTool = ViewBindings.findChildViewById(rootView, id);
      if (liveTool == null) {
        break missingId;
      }

      id = R.id.ppt_remind_words;
      DrawableTextView pptRemindWords = ViewBindings.findChildViewById(rootView, id);
      if (pptRemindWords == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvMianDaRao;
      DrawableTextView tvMianDaRao = ViewBindings.findChildViewById(rootView, id);
      if (tvMianDaRao == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed. A missing view is therefore
      // reported before a root of the wrong type, which fails here with ClassCastException.
      return new FragmenFindBinding((LinearLayout) rootView, checkVideoDistinct, findOverseasHotIv,
          findTablayout, findTitle, findViewpager, grabHelper, jumpToSameVideoStyle, jumpToScript,
          jumpTpVideoTool, liveTool, pptRemindWords, statusBar, tvMianDaRao);
    }
    // id still holds the last id tried, which is the absent one. getResourceName turns it into a
    // name of the form package:id/entry, so a missing find_title yields a message ending in
    // id/find_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
