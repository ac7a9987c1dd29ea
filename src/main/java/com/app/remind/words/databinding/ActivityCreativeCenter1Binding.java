/*
 * Inflates the activity_creative_center1 layout, or wraps a view already inflated from it, and
 * exposes the root LinearLayout and four child views as final fields. Both inflate overloads end
 * in bind. bind looks up the four ids in a fixed order and builds the instance through the private
 * constructor only when all four are found; otherwise it throws, naming the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public final class ActivityCreativeCenter1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final RecyclerView creativeRecycler;

  @NonNull
  public final DrawableTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ActivityCreativeCenter1Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull RecyclerView creativeRecycler, @NonNull DrawableTextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.creativeRecycler = creativeRecycler;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreativeCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the inflated root, and the root
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreativeCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_creative_center1, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added here, before bind
    // runs, so a bind that throws leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreativeCenter1Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.creativeRecycler;
      // For example, if btn_left is found but creativeRecycler is not, id still holds
      // R.id.creativeRecycler when the break fires, so the message names creativeRecycler.
      RecyclerView creativeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (creativeRecycler == null) {
        break missingId;
      }

      id = R.id.tvShare;
      DrawableTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top element is not a LinearLayout.
      return new ActivityCreativeCenter1Binding((LinearLayout) rootView, btnLeft, creativeRecycler,
          tvShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
