/*
 * Gives typed, final handles to the views of one inflated layout so callers skip repeated id
 * lookups. Both inflate methods inflate the layout and pass its root to bind. bind searches for
 * each required child id in a fixed order and builds the binding only if every search succeeds.
 * The first id not found ends the search and is reported by resource name in a
 * NullPointerException, so a binding never holds a null view. The root is stored twice, as the
 * private rootView returned by getRoot and as the public rootContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class LayoutNoPeopleWidgetMiddlePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddImgCarousel;

  @NonNull
  public final ImageView ivVideoList;

  @NonNull
  public final LinearLayout llNoPeopleOperate;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvNoPeopleMiddleTip;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private LayoutNoPeopleWidgetMiddlePartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddImgCarousel, @NonNull ImageView ivVideoList,
      @NonNull LinearLayout llNoPeopleOperate, @NonNull LinearLayout rootContainer,
      @NonNull TextView tvNoPeopleMiddleTip) {
    this.rootView = rootView;
    this.ivAddImgCarousel = ivAddImgCarousel;
    this.ivVideoList = ivVideoList;
    this.llNoPeopleOperate = llNoPeopleOperate;
    this.rootContainer = rootContainer;
    this.tvNoPeopleMiddleTip = tvNoPeopleMiddleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoPeopleWidgetMiddlePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoPeopleWidgetMiddlePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent is passed only so the root gets layout params from it,
    // and the view is added afterwards when asked, which needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.layout_no_people_widget_middle_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoPeopleWidgetMiddlePartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAddImgCarousel;
      ImageView ivAddImgCarousel = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImgCarousel == null) {
        break missingId;
      }

      id = R.id.ivVideoList;
      ImageView ivVideoList = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoList == null) {
        break missingId;
      }

      id = R.id.llNoPeopleOperate;
      LinearLayout llNoPeopleOperate = ViewBindings.findChildViewById(rootView, id);
      if (llNoPeopleOperate == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tvNoPeopleMiddleTip;
      TextView tvNoPeopleMiddleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPeopleMiddleTip == null) {
        break missingId;
      }

      return new LayoutNoPeopleWidgetMiddlePartBinding((LinearLayout) rootView, ivAddImgCarousel,
          ivVideoList, llNoPeopleOperate, rootContainer, tvNoPeopleMiddleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
