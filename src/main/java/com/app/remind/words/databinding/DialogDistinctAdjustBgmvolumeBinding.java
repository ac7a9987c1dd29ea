/*
 * Ties the dialog_distinct_adjust_bgmvolume layout to typed references for its LinearLayout root,
 * an IndicatorSeekBar, a RelativeLayout held as rlTopBar, an ImageView held as tvOk and a
 * DrawableTextView held as tvReset. The inflate methods inflate the layout and pass its root to
 * bind, which can also wrap an already inflated view. bind checks the four IDs in field order and
 * throws on the first one missing, so a returned binding has every view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.warkiz.widget.IndicatorSeekBar;

public final class DialogDistinctAdjustBgmvolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final ImageView tvOk;

  @NonNull
  public final DrawableTextView tvReset;

  private DialogDistinctAdjustBgmvolumeBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull RelativeLayout rlTopBar,
      @NonNull ImageView tvOk, @NonNull DrawableTextView tvReset) {
    this.rootView = rootView;
    this.indicatorSeekBar = indicatorSeekBar;
    this.rlTopBar = rlTopBar;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistinctAdjustBgmvolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistinctAdjustBgmvolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters. Attaching is done separately so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_distinct_adjust_bgmvolume, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistinctAdjustBgmvolumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicatorSeekBar;
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tvOk;
      ImageView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvReset;
      DrawableTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new DialogDistinctAdjustBgmvolumeBinding((LinearLayout) rootView, indicatorSeekBar,
          rlTopBar, tvOk, tvReset);
    }
    // Example: a layout lacking tvReset passes three checks and leaves id at R.id.tvReset, so the
    // message ends with id/tvReset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
