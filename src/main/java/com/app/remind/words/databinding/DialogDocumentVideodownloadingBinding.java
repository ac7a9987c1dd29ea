/*
 * Turns the dialog_document_videodownloading layout into an object with typed fields. Its root is
 * a ScrollView rather than a LinearLayout. The inflate overloads create the view tree, and bind
 * resolves five children under it: a CircleRingProgressView, the ivClose ImageView, two
 * ShapeTextViews (tvCopyDocument and tvDistinct) and the tvDocument TextView. A binding is built
 * only by bind, once every one of them was found.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleRingProgressView;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * Root and children are fixed at construction. Showing the dialog and updating the progress view
 * are done by the code using the binding.
 */
public final class DialogDocumentVideodownloadingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleRingProgressView circleProgressView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvCopyDocument;

  @NonNull
  public final ShapeTextView tvDistinct;

  @NonNull
  public final TextView tvDocument;

  private DialogDocumentVideodownloadingBinding(@NonNull ScrollView rootView,
      @NonNull CircleRingProgressView circleProgressView, @NonNull ImageView ivClose,
      @NonNull ShapeTextView tvCopyDocument, @NonNull ShapeTextView tvDistinct,
      @NonNull TextView tvDocument) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.ivClose = ivClose;
    this.tvCopyDocument = tvCopyDocument;
    this.tvDistinct = tvDistinct;
    this.tvDocument = tvDocument;
  }

  /**
   * Narrows ViewBinding's getRoot return type to ScrollView, so callers get the scroll container
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentVideodownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentVideodownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's root is returned, then adds it to parent by hand if asked.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_document_videodownloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentVideodownloadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The progress view is checked first. If it and another view are both missing, the exception
      // names the progress view.
      id = R.id.circleProgressView;
      CircleRingProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCopyDocument;
      ShapeTextView tvCopyDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyDocument == null) {
        break missingId;
      }

      id = R.id.tvDistinct;
      ShapeTextView tvDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinct == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast requires the layout's root to be a
      // ScrollView, otherwise ClassCastException.
      return new DialogDocumentVideodownloadingBinding((ScrollView) rootView, circleProgressView,
          ivClose, tvCopyDocument, tvDistinct, tvDocument);
    }
    // id is the first id not found. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
