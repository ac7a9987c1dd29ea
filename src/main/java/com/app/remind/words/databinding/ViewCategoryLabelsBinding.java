/*
 * Binds the view_category_labels layout to typed fields for an arrow image, a LabelsView and the
 * LinearLayout around the arrow. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up the three children in a fixed order and either returns a new instance or
 * throws, naming the first one not found.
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
import com.donkingliang.labels.LabelsView;

public final class ViewCategoryLabelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDownImage;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout arrowDownLayout;

  private ViewCategoryLabelsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDownImage, @NonNull LabelsView labelsView,
      @NonNull LinearLayout arrowDownLayout) {
    this.rootView = rootView;
    this.arrowDownImage = arrowDownImage;
    this.labelsView = labelsView;
    this.arrowDownLayout = arrowDownLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind gets the layout's root and not the
    // parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.view_category_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryLabelsBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Order matters for the error: with iv_arrowDown present but both labels and ll_arrowDown
    // absent, the block exits at labels and only that name is reported.
    missingId: {
      id = R.id.iv_arrowDown;
      ImageView arrowDownImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownImage == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.ll_arrowDown;
      LinearLayout arrowDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownLayout == null) {
        break missingId;
      }

      return new ViewCategoryLabelsBinding((RelativeLayout) rootView, arrowDownImage, labelsView,
          arrowDownLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
