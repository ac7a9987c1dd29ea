/*
 * Binds the activity_teamscriptpreview layout to typed fields for a back image, a list and two
 * text buttons, under a LinearLayout root. The inflate overloads inflate the layout unattached,
 * attach it when asked, and then call bind. bind finds the four children in order and builds the
 * object through the private constructor. Otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * Instances come only from bind, so each field refers to a view inside the tree getRoot returns.
 */
public final class ActivityTeamscriptpreviewBinding implements ViewBinding {
  /**
   * The layout root itself, cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btn_left; the underscore id maps to the camelCase field.
   */
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is com.valrivio.library.widget.DrawableTextView, not the baselibrary class of the same name.
   * The layout must declare this one, or bind throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvShare;

  /**
   * Declared as ShapeTextView, so the layout must use that class at R.id.tvTiCi.
   */
  @NonNull
  public final ShapeTextView tvTiCi;

  /**
   * Private: reached only after bind has found all four children.
   */
  private ActivityTeamscriptpreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLeft, @NonNull RecyclerView recyclerView,
      @NonNull DrawableTextView tvShare, @NonNull ShapeTextView tvTiCi) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.recyclerView = recyclerView;
    this.tvShare = tvShare;
    this.tvTiCi = tvTiCi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamscriptpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamscriptpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind to search, while parent,
    // if present, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_teamscriptpreview, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamscriptpreviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A null from any of the four lookups exits the block with id holding that view's id. If
    // tvShare is missing, recyclerView has already been found, but no object is built.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvShare;
      DrawableTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTiCi;
      ShapeTextView tvTiCi = ViewBindings.findChildViewById(rootView, id);
      if (tvTiCi == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; any other root class throws ClassCastException
      // here.
      return new ActivityTeamscriptpreviewBinding((LinearLayout) rootView, btnLeft, recyclerView,
          tvShare, tvTiCi);
    }
    // Converts the failed id to its resource name, for example one ending in id/btn_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
