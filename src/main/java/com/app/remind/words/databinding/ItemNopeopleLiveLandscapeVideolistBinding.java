/*
 * Binds the item_nopeople_live_landscape_videolist layout: a RelativeLayout root holding an
 * ImageView under pic and a TextView under statusText. inflate produces the tree, and bind looks
 * up ivPic and then tvStatusText. bind either returns the holder or throws a NullPointerException
 * that names the first absent id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemNopeopleLiveLandscapeVideolistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView statusText;

  private ItemNopeopleLiveLandscapeVideolistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pic, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.pic = pic;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNopeopleLiveLandscapeVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNopeopleLiveLandscapeVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to it, while attaching stays under
    // the attachToParent flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_nopeople_live_landscape_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNopeopleLiveLandscapeVideolistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // ivPic is also the id used by the item_nopeopletemplate holder; each holder searches only
      // within its own rootView, so the shared name does not clash.
      id = R.id.ivPic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast further requires the layout's root
      // element to be a RelativeLayout.
      return new ItemNopeopleLiveLandscapeVideolistBinding((RelativeLayout) rootView, pic,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
