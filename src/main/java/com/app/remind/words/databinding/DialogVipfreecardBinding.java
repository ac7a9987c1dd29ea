/*
 * Wraps the dialog_vipfreecard layout, whose root is a RelativeLayout holding a plain View, a
 * Banner and a ShapeTextView. The two inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks the three children up
 * by id, in the order the fields are declared, and builds the instance only when all of them are
 * present; otherwise it throws, naming the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.to.aboomy.banner.Banner;

public final class DialogVipfreecardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout once all children are found,
   * so a root of another type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View maskView;

  @NonNull
  public final Banner posterShareBanner;

  @NonNull
  public final ShapeTextView tvSavePoster;

  private DialogVipfreecardBinding(@NonNull RelativeLayout rootView, @NonNull View maskView,
      @NonNull Banner posterShareBanner, @NonNull ShapeTextView tvSavePoster) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.posterShareBanner = posterShareBanner;
    this.tvSavePoster = tvSavePoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipfreecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back without layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipfreecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vipfreecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipfreecardBinding bind(@NonNull View rootView) {
    // Breaks to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.poster_share_banner;
      Banner posterShareBanner = ViewBindings.findChildViewById(rootView, id);
      if (posterShareBanner == null) {
        break missingId;
      }

      id = R.id.tvSavePoster;
      ShapeTextView tvSavePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePoster == null) {
        break missingId;
      }

      return new DialogVipfreecardBinding((RelativeLayout) rootView, maskView, posterShareBanner,
          tvSavePoster);
    }
    // getResourceName turns the id back into a name of the form package:id/entry, for example
    // ending in id/poster_share_banner when the Banner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
