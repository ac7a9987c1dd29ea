/*
 * Wraps the dialog_jump_third_music layout, exposing a close image and three nested LinearLayout
 * rows (Kugou, Qq, Wangyi) as typed fields. bind looks up each child by an id prefixed with
 * dialog_ and stores it in a field without that prefix, for instance dialog_third_music_qq_layout
 * in thirdMusicQqLayout. Creation always goes through bind, so each binding holds all four
 * children, and if any one is absent the whole bind throws.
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

/**
 * A ViewBinding for the dialog layout file located at res/layout/dialog_jump_third_music.xml.
 */
public final class DialogJumpThirdMusicBinding implements ViewBinding {
  /**
   * Outer LinearLayout from the view given to bind; the three row fields are LinearLayouts nested
   * below it, not the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jumpThirdMusicCloseIv;

  @NonNull
  public final LinearLayout thirdMusicKugouLayout;

  @NonNull
  public final LinearLayout thirdMusicQqLayout;

  @NonNull
  public final LinearLayout thirdMusicWangyiLayout;

  private DialogJumpThirdMusicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView jumpThirdMusicCloseIv, @NonNull LinearLayout thirdMusicKugouLayout,
      @NonNull LinearLayout thirdMusicQqLayout, @NonNull LinearLayout thirdMusicWangyiLayout) {
    this.rootView = rootView;
    this.jumpThirdMusicCloseIv = jumpThirdMusicCloseIv;
    this.thirdMusicKugouLayout = thirdMusicKugouLayout;
    this.thirdMusicQqLayout = thirdMusicQqLayout;
    this.thirdMusicWangyiLayout = thirdMusicWangyiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpThirdMusicBinding bind(@NonNull View view) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order of checks: close image, then the Kugou, Qq and Wangyi rows. Because a break leaves id
    // at the failing lookup, a layout missing the Qq and Wangyi rows reports
    // dialog_third_music_qq_layout.
    missingId: {
      id = R.id.dialog_jump_third_music_close_iv;
      ImageView jumpThirdMusicCloseIv = ViewBindings.findChildViewById(view, id);
      if (jumpThirdMusicCloseIv == null) {
        break missingId;
      }

      // The cast from findChildViewById is unchecked, so a view with this id that is not a
      // LinearLayout surfaces as a ClassCastException, not as the missing-view error.
      id = R.id.dialog_third_music_kugou_layout;
      LinearLayout thirdMusicKugouLayout = ViewBindings.findChildViewById(view, id);
      if (thirdMusicKugouLayout == null) {
        break missingId;
      }

      id = R.id.dialog_third_music_qq_layout;
      LinearLayout thirdMusicQqLayout = ViewBindings.findChildViewById(view, id);
      if (thirdMusicQqLayout == null) {
        break missingId;
      }

      id = R.id.dialog_third_music_wangyi_layout;
      LinearLayout thirdMusicWangyiLayout = ViewBindings.findChildViewById(view, id);
      if (thirdMusicWangyiLayout == null) {
        break missingId;
      }

      return new DialogJumpThirdMusicBinding((LinearLayout) view, jumpThirdMusicCloseIv,
          thirdMusicKugouLayout, thirdMusicQqLayout, thirdMusicWangyiLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogJumpThirdMusicBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The root is inflated detached, then added to parent only when attachToRoot is true; that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_jump_third_music, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpThirdMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout_ attributes have no parent to take params from.
    return inflateAttach(inflater, null, false);
  }
}
