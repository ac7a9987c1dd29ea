/*
 * Binds the activity_remove_watermark_new layout, with a LinearLayout root, to eleven child views:
 * an EditText, three ImageViews, three ShapeTextViews, a TextView, a FrameLayout, a nested
 * LinearLayout and a VideoView. inflate produces the tree and passes it to bind. bind looks the
 * views up one by one in a fixed order, keeping the id being searched in a single local. It then
 * either builds the instance through the private constructor or throws a NullPointerException
 * naming the first missing id.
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
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityRemoveWatermarkNewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the top of the inflated tree, distinct from the
   * nested llOperateNoneWater layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSyncSwitch;

  /**
   * A LinearLayout inside the root; although it has the same type as rootView, it is a separate
   * object found by id.
   */
  @NonNull
  public final LinearLayout llOperateNoneWater;

  @NonNull
  public final FrameLayout removeWatermarkFl;

  @NonNull
  public final EditText removeWatermarkInputUrlEt;

  @NonNull
  public final ShapeTextView removeWatermarkJoinBtn;

  @NonNull
  public final ShapeTextView removeWatermarkSaveBtn;

  @NonNull
  public final TextView removeWatermarkSuccessTv;

  @NonNull
  public final ImageView removeWatermarkVideoCoverIv;

  @NonNull
  public final ImageView removeWatermarkVideoStatusIv;

  /**
   * bind only stores this view; no media source is set and playback is not started here.
   */
  @NonNull
  public final VideoView removeWatermarkVideoVv;

  @NonNull
  public final ShapeTextView tvDistinct;

  /**
   * Private, so every instance comes from bind with eleven verified non-null views.
   */
  private ActivityRemoveWatermarkNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSyncSwitch, @NonNull LinearLayout llOperateNoneWater,
      @NonNull FrameLayout removeWatermarkFl, @NonNull EditText removeWatermarkInputUrlEt,
      @NonNull ShapeTextView removeWatermarkJoinBtn, @NonNull ShapeTextView removeWatermarkSaveBtn,
      @NonNull TextView removeWatermarkSuccessTv, @NonNull ImageView removeWatermarkVideoCoverIv,
      @NonNull ImageView removeWatermarkVideoStatusIv, @NonNull VideoView removeWatermarkVideoVv,
      @NonNull ShapeTextView tvDistinct) {
    this.rootView = rootView;
    this.ivSyncSwitch = ivSyncSwitch;
    this.llOperateNoneWater = llOperateNoneWater;
    this.removeWatermarkFl = removeWatermarkFl;
    this.removeWatermarkInputUrlEt = removeWatermarkInputUrlEt;
    this.removeWatermarkJoinBtn = removeWatermarkJoinBtn;
    this.removeWatermarkSaveBtn = removeWatermarkSaveBtn;
    this.removeWatermarkSuccessTv = removeWatermarkSuccessTv;
    this.removeWatermarkVideoCoverIv = removeWatermarkVideoCoverIv;
    this.removeWatermarkVideoStatusIv = removeWatermarkVideoStatusIv;
    this.removeWatermarkVideoVv = removeWatermarkVideoVv;
    this.tvDistinct = tvDistinct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller owns placing getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static ActivityRemoveWatermarkNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveWatermarkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params matching the parent type
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_remove_watermark_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveWatermarkNewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the constructor call and lands on the exception code
    // after this block.
    missingId: {
      // Assigning id first keeps it equal to the view currently being searched, which is what the
      // exception reports.
      id = R.id.ivSyncSwitch;
      ImageView ivSyncSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncSwitch == null) {
        break missingId;
      }

      id = R.id.llOperateNoneWater;
      // findChildViewById is generic, so the result is assigned without a written cast; if the
      // view with this id has another type, the implicit cast throws ClassCastException instead of
      // returning null.
      LinearLayout llOperateNoneWater = ViewBindings.findChildViewById(rootView, id);
      if (llOperateNoneWater == null) {
        break missingId;
      }

      id = R.id.remove_watermark_fl;
      FrameLayout removeWatermarkFl = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkFl == null) {
        break missingId;
      }

      id = R.id.remove_watermark_input_url_et;
      EditText removeWatermarkInputUrlEt = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkInputUrlEt == null) {
        break missingId;
      }

      id = R.id.remove_watermark_join_btn;
      ShapeTextView removeWatermarkJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkJoinBtn == null) {
        break missingId;
      }

      id = R.id.remove_watermark_save_btn;
      ShapeTextView removeWatermarkSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkSaveBtn == null) {
        break missingId;
      }

      id = R.id.remove_watermark_success_tv;
      TextView removeWatermarkSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkSuccessTv == null) {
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
      // The same implicit cast applies here: the view with this id must be the VideoView class
      // imported above, or binding fails with ClassCastException.
      VideoView removeWatermarkVideoVv = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkVideoVv == null) {
        break missingId;
      }

      id = R.id.tvDistinct;
      ShapeTextView tvDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinct == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast requires the layout root to
      // be a LinearLayout.
      return new ActivityRemoveWatermarkNewBinding((LinearLayout) rootView, ivSyncSwitch,
          llOperateNoneWater, removeWatermarkFl, removeWatermarkInputUrlEt, removeWatermarkJoinBtn,
          removeWatermarkSaveBtn, removeWatermarkSuccessTv, removeWatermarkVideoCoverIv,
          removeWatermarkVideoStatusIv, removeWatermarkVideoVv, tvDistinct);
    }
    // Example: if the first ten views are found but tvDistinct is not, id equals R.id.tvDistinct,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
