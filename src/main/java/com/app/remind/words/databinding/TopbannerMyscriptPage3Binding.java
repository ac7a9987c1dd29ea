/*
 * Inflates or wraps the topbanner_myscript_page3 layout, whose root is a RelativeLayout, and
 * exposes three ImageView children. bind looks them up in the order ivHaoHuoBangdan,
 * ivKaiTongChuchuang, ivMiandanYangPin and returns a binding only when all three are present;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class TopbannerMyscriptPage3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHaoHuoBangdan;

  @NonNull
  public final ImageView ivKaiTongChuchuang;

  @NonNull
  public final ImageView ivMiandanYangPin;

  /**
   * Private, so a binding exists only after bind has found all three images.
   */
  private TopbannerMyscriptPage3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHaoHuoBangdan, @NonNull ImageView ivKaiTongChuchuang,
      @NonNull ImageView ivMiandanYangPin) {
    this.rootView = rootView;
    this.ivHaoHuoBangdan = ivHaoHuoBangdan;
    this.ivKaiTongChuchuang = ivKaiTongChuchuang;
    this.ivMiandanYangPin = ivMiandanYangPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbannerMyscriptPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbannerMyscriptPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens through addView below,
    // so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.topbanner_myscript_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbannerMyscriptPage3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves its ID in id and jumps past the return; for example, if only
    // ivKaiTongChuchuang is missing, the first lookup succeeds, the second breaks, and the third
    // is never attempted.
    missingId: {
      id = R.id.ivHaoHuoBangdan;
      ImageView ivHaoHuoBangdan = ViewBindings.findChildViewById(rootView, id);
      if (ivHaoHuoBangdan == null) {
        break missingId;
      }

      id = R.id.ivKaiTongChuchuang;
      ImageView ivKaiTongChuchuang = ViewBindings.findChildViewById(rootView, id);
      if (ivKaiTongChuchuang == null) {
        break missingId;
      }

      id = R.id.ivMiandanYangPin;
      ImageView ivMiandanYangPin = ViewBindings.findChildViewById(rootView, id);
      if (ivMiandanYangPin == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; any other root type throws
      // ClassCastException.
      return new TopbannerMyscriptPage3Binding((RelativeLayout) rootView, ivHaoHuoBangdan,
          ivKaiTongChuchuang, ivMiandanYangPin);
    }
    // The resource name is resolved only on failure, so successful binds never pay for the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
