/*
 * Holds typed references to the views of the item_image_viewer layout: a FrameLayout root with a
 * PhotoView and a ProgressBar. Either inflate overload creates the layout and hands the root to
 * bind, which looks up both children by ID and builds the instance. The fields are final and set
 * only by the private constructor, which only bind calls after both lookups succeed, so a binding
 * never holds a null view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

import uk.co.senab.photoview.PhotoView;

public final class ItemImageViewerBinding implements ViewBinding {
@NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoViItemImgViewer;

  @NonNull
  public final ProgressBar proBarItemImgViewer;

  private ItemImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView photoViItemImgViewer, @NonNull ProgressBar proBarItemImgViewer) {
    this.rootView = rootView;
    this.photoViItemImgViewer = photoViItemImgViewer;
    this.proBarItemImgViewer = proBarItemImgViewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photoVi_item_imgViewer;
      PhotoView photoViItemImgViewer = ViewBindings.findChildViewById(rootView, id);
      if (photoViItemImgViewer == null) {
        break missingId;
      }

      id = R.id.proBar_item_imgViewer;
      ProgressBar proBarItemImgViewer = ViewBindings.findChildViewById(rootView, id);
      if (proBarItemImgViewer == null) {
        break missingId;
      }

      return new ItemImageViewerBinding((FrameLayout) rootView, photoViItemImgViewer,
          proBarItemImgViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
