/*
 * Wraps a single picture cell whose root is a linear layout with one required image view, found
 * through the ivPic id. Both inflate overloads inflate the layout and pass its root to bind. bind
 * fails with the missing id's name if the image is absent.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemHuiyuanbaoImagtextPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView picture;

  /**
   * Private, so callers get an instance only through bind or inflate.
   */
  private ItemHuiyuanbaoImagtextPicBinding(@NonNull LinearLayout root,
      @NonNull ImageView picture) {
    this.root = root;
    this.picture = picture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHuiyuanbaoImagtextPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always names ivPic.
      id = R.id.ivPic;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemHuiyuanbaoImagtextPicBinding((LinearLayout) rootView, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHuiyuanbaoImagtextPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is left unattached with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuiyuanbaoImagtextPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, and the add happens below. A true attachToParent must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_huiyuanbao_imagtext_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
