/*
 * Holds typed references to the views of the activity_grab_video layout: a SmartRefreshLayout, a
 * CheckBox, a RecyclerView and a Button under a LinearLayout root. The inflate overloads build the
 * view tree and pass it to bind. bind resolves the four children by id in declaration order and
 * constructs the binding only when all are present; a missing one ends in a NullPointerException
 * naming its resource.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGrabVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout grabVideoRefreshLayout;

  @NonNull
  public final CheckBox grabVideoRemoveWatermarkBtn;

  @NonNull
  public final RecyclerView grabVideoRv;

  @NonNull
  public final Button grabVideoSaveBtn;

  /**
   * Only bind calls this, after checking every argument for null, which is why the public fields
   * are never null on a returned instance.
   */
  private ActivityGrabVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout grabVideoRefreshLayout,
      @NonNull CheckBox grabVideoRemoveWatermarkBtn, @NonNull RecyclerView grabVideoRv,
      @NonNull Button grabVideoSaveBtn) {
    this.rootView = rootView;
    this.grabVideoRefreshLayout = grabVideoRefreshLayout;
    this.grabVideoRemoveWatermarkBtn = grabVideoRemoveWatermarkBtn;
    this.grabVideoRv = grabVideoRv;
    this.grabVideoSaveBtn = grabVideoSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.activity_grab_video, parent, false);
    // With attachToParent true, a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabVideoBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found.
    int id;
    // A failed lookup breaks to the code after this block with id still holding the id just
    // searched. For example, a missing grab_video_rv skips the save-button lookup and reports
    // grab_video_rv.
    missingId: {
      id = R.id.grab_video_refreshLayout;
      SmartRefreshLayout grabVideoRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (grabVideoRefreshLayout == null) {
        break missingId;
      }

      id = R.id.grab_video_remove_watermark_btn;
      CheckBox grabVideoRemoveWatermarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (grabVideoRemoveWatermarkBtn == null) {
        break missingId;
      }

      id = R.id.grab_video_rv;
      RecyclerView grabVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (grabVideoRv == null) {
        break missingId;
      }

      id = R.id.grab_video_save_btn;
      Button grabVideoSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (grabVideoSaveBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the layout file, or this cast throws
      // ClassCastException.
      return new ActivityGrabVideoBinding((LinearLayout) rootView, grabVideoRefreshLayout,
          grabVideoRemoveWatermarkBtn, grabVideoRv, grabVideoSaveBtn);
    }
    // getResourceName itself throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
