/*
 * Binds a LinearLayout-rooted layout that holds an ImageView, a RecyclerView and a
 * DrawableTextView, and exposes each as a typed field. inflate builds the view tree and hands its
 * root to bind. bind checks that each of the three ids exists under that root and throws
 * NullPointerException naming the first one absent.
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

public final class HeaderMyaiscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Nothing in this class sets an adapter or a layout manager on this list; it only keeps the
   * reference found by id.
   */
  @NonNull
  public final RecyclerView rvMyScript;

  @NonNull
  public final DrawableTextView tvViewAll;

  private HeaderMyaiscriptBinding(@NonNull LinearLayout root, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rvMyScript, @NonNull DrawableTextView tvViewAll) {
    this.root = root;
    this.ivNoData = ivNoData;
    this.rvMyScript = rvMyScript;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderMyaiscriptBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing together the message names
      // ivNoData first.
      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rvMyScript;
      RecyclerView rvMyScript = ViewBindings.findChildViewById(rootView, id);
      if (rvMyScript == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      DrawableTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other type fails with
      // ClassCastException.
      return new HeaderMyaiscriptBinding((LinearLayout) rootView, ivNoData, rvMyScript, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderMyaiscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyaiscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching happens separately below so that
    // bind receives this root.
    View root = inflater.inflate(R.layout.header_myaiscript, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
