/*
 * Binds the views of the dialog_orc_info layout into one object. inflate builds the view tree and
 * passes its root to bind, which looks up four required children by id and returns a binding
 * holding them. If any child is absent, bind throws instead. Callers read the public view fields
 * after bind succeeds and use getRoot as the content view.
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

public final class DialogOrcInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orcInfoCloseIv;

  @NonNull
  public final TextView orcInfoNumTv;

  @NonNull
  public final TextView orcInfoTitleTv;

  @NonNull
  public final TextView orcInfoUploadTv;

  private DialogOrcInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView orcInfoCloseIv,
      @NonNull TextView orcInfoNumTv, @NonNull TextView orcInfoTitleTv,
      @NonNull TextView orcInfoUploadTv) {
    this.rootView = rootView;
    this.orcInfoCloseIv = orcInfoCloseIv;
    this.orcInfoNumTv = orcInfoNumTv;
    this.orcInfoTitleTv = orcInfoTitleTv;
    this.orcInfoUploadTv = orcInfoUploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent;
    // attaching happens separately below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_orc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrcInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break out of this labeled block skips the return and falls to the throw, with id still
    // holding the failed lookup. For example, if orc_info_num_tv is absent, id is
    // R.id.orc_info_num_tv and the close icon found earlier is discarded.
    missingId: {
      id = R.id.orc_info_close_iv;
      ImageView orcInfoCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (orcInfoCloseIv == null) {
        break missingId;
      }

      id = R.id.orc_info_num_tv;
      TextView orcInfoNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orcInfoNumTv == null) {
        break missingId;
      }

      id = R.id.orc_info_title_tv;
      TextView orcInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orcInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.orc_info_upload_tv;
      TextView orcInfoUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (orcInfoUploadTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogOrcInfoBinding((LinearLayout) rootView, orcInfoCloseIv, orcInfoNumTv,
          orcInfoTitleTv, orcInfoUploadTv);
    }
    // The label and this local may share the name missingId because Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
