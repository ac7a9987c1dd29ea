/*
 * Gives typed, non-null access to the activity_grab_video_index layout: an EditText, a TextView
 * and five nested layouts (two LinearLayouts and three RelativeLayouts) under a LinearLayout root.
 * inflate creates the tree and delegates to bind, which looks up all seven children by id. The
 * binding is constructed only when every child is found; otherwise bind throws with the missing
 * view's resource name. Field names differ from the ids, for example fLayout is bound to
 * grab_video_index_f_rl.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityGrabVideoIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fLayout;

  @NonNull
  public final EditText inputUrlEt;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final LinearLayout mLayout;

  @NonNull
  public final RelativeLayout tLayout;

  @NonNull
  public final RelativeLayout tvLayout;

  @NonNull
  public final RelativeLayout yLayout;

  /**
   * Parameters of the same type sit next to each other (tLayout, tvLayout, yLayout), so reordering
   * the call in bind would compile yet wire the wrong views.
   */
  private ActivityGrabVideoIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fLayout, @NonNull EditText inputUrlEt, @NonNull TextView joinBtn,
      @NonNull LinearLayout mLayout, @NonNull RelativeLayout tLayout,
      @NonNull RelativeLayout tvLayout, @NonNull RelativeLayout yLayout) {
    this.rootView = rootView;
    this.fLayout = fLayout;
    this.inputUrlEt = inputUrlEt;
    this.joinBtn = joinBtn;
    this.mLayout = mLayout;
    this.tLayout = tLayout;
    this.tvLayout = tvLayout;
    this.yLayout = yLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabVideoIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabVideoIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root that bind needs
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_grab_video_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabVideoIndexBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found.
    int id;
    // Checks run in the order written and the first null stops the block, so only one missing id
    // is reported even if several views are absent.
    missingId: {
      id = R.id.grab_video_index_f_rl;
      LinearLayout fLayout = ViewBindings.findChildViewById(rootView, id);
      if (fLayout == null) {
        break missingId;
      }

      id = R.id.grab_video_index_input_url_et;
      // The lookup is generic, so the assignment casts the found view to EditText. If the layout
      // declares a different class for this id, it fails with ClassCastException here rather than
      // returning null.
      EditText inputUrlEt = ViewBindings.findChildViewById(rootView, id);
      if (inputUrlEt == null) {
        break missingId;
      }

      id = R.id.grab_video_index_join_btn;
      TextView joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.grab_video_index_m_rl;
      LinearLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.grab_video_index_t_rl;
      RelativeLayout tLayout = ViewBindings.findChildViewById(rootView, id);
      if (tLayout == null) {
        break missingId;
      }

      id = R.id.grab_video_index_tv_rl;
      RelativeLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.grab_video_index_y_rl;
      RelativeLayout yLayout = ViewBindings.findChildViewById(rootView, id);
      if (yLayout == null) {
        break missingId;
      }

      // All seven views were found; the root cast requires a LinearLayout at the top of the
      // layout.
      return new ActivityGrabVideoIndexBinding((LinearLayout) rootView, fLayout, inputUrlEt, joinBtn,
          mLayout, tLayout, tvLayout, yLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
