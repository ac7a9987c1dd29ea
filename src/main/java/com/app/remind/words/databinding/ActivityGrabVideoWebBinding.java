/*
 * Wraps the activity_grab_video_web layout: a Button, a WebView from the com.tencent.smtt.sdk
 * package rather than the platform one, and a RelativeLayout, all under a LinearLayout root.
 * inflate creates the view tree and hands it to bind. bind resolves the three children by id and
 * returns a binding only when all are found; otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityGrabVideoWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button grabVideoWebBtn;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, so the layout must declare that class for this id
   * or the lookup's cast fails.
   */
  @NonNull
  public final WebView grabVideoWebXwalkview;

  @NonNull
  public final RelativeLayout webViewProgressVIew;

  private ActivityGrabVideoWebBinding(@NonNull LinearLayout rootView,
      @NonNull Button grabVideoWebBtn, @NonNull WebView grabVideoWebXwalkview,
      @NonNull RelativeLayout webViewProgressVIew) {
    this.rootView = rootView;
    this.grabVideoWebBtn = grabVideoWebBtn;
    this.grabVideoWebXwalkview = grabVideoWebXwalkview;
    this.webViewProgressVIew = webViewProgressVIew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabVideoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabVideoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the layout root itself; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_grab_video_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabVideoWebBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found.
    int id;
    // id is updated before each lookup, so a break reports exactly the absent view. For example,
    // it reports webViewProgressVIew if only the third lookup returns null.
    missingId: {
      id = R.id.grab_video_web_btn;
      Button grabVideoWebBtn = ViewBindings.findChildViewById(rootView, id);
      if (grabVideoWebBtn == null) {
        break missingId;
      }

      id = R.id.grab_video_web_xwalkview;
      WebView grabVideoWebXwalkview = ViewBindings.findChildViewById(rootView, id);
      if (grabVideoWebXwalkview == null) {
        break missingId;
      }

      id = R.id.webViewProgressVIew;
      RelativeLayout webViewProgressVIew = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressVIew == null) {
        break missingId;
      }

      return new ActivityGrabVideoWebBinding((LinearLayout) rootView, grabVideoWebBtn,
          grabVideoWebXwalkview, webViewProgressVIew);
    }
    // Resolves the int id to its package-qualified resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
