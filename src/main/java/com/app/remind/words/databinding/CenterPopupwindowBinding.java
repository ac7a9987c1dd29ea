/*
 * Gives typed access to the views of the center_popupwindow layout. inflate builds the view tree
 * from the layout resource, and bind looks up six named children under the RelativeLayout root and
 * hands them to the private constructor. Callers then read the views from the public final fields.
 * Each lookup must succeed before an instance exists, so every field is non-null once construction
 * finishes, and the first absent id stops binding with a NullPointerException that names it.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class CenterPopupwindowBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. bind fills it by casting the inflated view to
   * RelativeLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hanleSensitive;

  @NonNull
  public final TextView hanleSensitiveShort;

  @NonNull
  public final TextView outPopIcon;

  @NonNull
  public final TextView popwindowTitle;

  /**
   * This is the only child that is not a TextView. bind looks it up as a RecyclerView, so the
   * element with id recycler_sensitive_popup must be one.
   */
  @NonNull
  public final RecyclerView recyclerSensitivePopup;

  @NonNull
  public final TextView saveSensitive;

  private CenterPopupwindowBinding(@NonNull RelativeLayout rootView, @NonNull TextView hanleSensitive,
      @NonNull TextView hanleSensitiveShort, @NonNull TextView outPopIcon,
      @NonNull TextView popwindowTitle, @NonNull RecyclerView recyclerSensitivePopup,
      @NonNull TextView saveSensitive) {
    this.rootView = rootView;
    this.hanleSensitive = hanleSensitive;
    this.hanleSensitiveShort = hanleSensitiveShort;
    this.outPopIcon = outPopIcon;
    this.popwindowTitle = popwindowTitle;
    this.recyclerSensitivePopup = recyclerSensitivePopup;
    this.saveSensitive = saveSensitive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the return value as the layout's own root
    // rather than the parent, which bind needs to find the children. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.center_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterPopupwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hanle_sensitive;
      TextView hanleSensitive = ViewBindings.findChildViewById(rootView, id);
      if (hanleSensitive == null) {
        break missingId;
      }

      id = R.id.hanle_sensitive_short;
      TextView hanleSensitiveShort = ViewBindings.findChildViewById(rootView, id);
      if (hanleSensitiveShort == null) {
        break missingId;
      }

      id = R.id.out_pop_icon;
      TextView outPopIcon = ViewBindings.findChildViewById(rootView, id);
      if (outPopIcon == null) {
        break missingId;
      }

      id = R.id.popwindw_title;
      TextView popwindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (popwindowTitle == null) {
        break missingId;
      }

      id = R.id.recycler_sensitive_popup;
      RecyclerView recyclerSensitivePopup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSensitivePopup == null) {
        break missingId;
      }

      id = R.id.save_sensitive;
      TextView saveSensitive = ViewBindings.findChildViewById(rootView, id);
      if (saveSensitive == null) {
        break missingId;
      }

      return new CenterPopupwindowBinding((RelativeLayout) rootView, hanleSensitive,
          hanleSensitiveShort, outPopIcon, popwindowTitle, recyclerSensitivePopup, saveSensitive);
    }
    // Reached only through a break, with id still holding the lookup that returned null. Later
    // lookups never ran, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
