/*
 * Binds the activity_creative_center layout to typed fields: its LinearLayout root, an ImageView,
 * a RecyclerView, a DrawableTextView and a TextView. The ids and field types match
 * ActivityCreativeCenter1Binding exactly; only the layout resource differs. inflate creates the
 * view tree and hands it to bind, and bind can also wrap a tree created elsewhere. Either way, the
 * private constructor sets the fields once and they never change.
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

public final class ActivityCreativeCenterBinding implements ViewBinding {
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

  private ActivityCreativeCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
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
  public static ActivityCreativeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreativeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than parent. Any attaching is
    // done by hand on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_creative_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreativeCenterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_left;
      // The local's declared type fixes the generic result. A view with this id that is not an
      // ImageView therefore raises ClassCastException here, not the missing-view exception.
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.creativeRecycler;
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

      return new ActivityCreativeCenterBinding((LinearLayout) rootView, btnLeft, creativeRecycler,
          tvShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
