/*
 * Binds the item_leadflow_taskreceiver layout's avatar image, finish date text, focus status text
 * and nickname text into final fields, so callers reach them without repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each required child by
 * id and only then calls the private constructor. If the layout lacks any of the four ids, bind
 * throws instead of returning a partly filled binding.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

/**
 * ViewBinding class for R.layout.item_leadflow_taskreceiver.
 */
public final class ItemLeadflowTaskreceiverBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the root to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final TextView tvFinishDate;

  @NonNull
  public final ShapeMediumTextView tvFocusStatus;

  @NonNull
  public final MediumTextView tvNickName;

  private ItemLeadflowTaskreceiverBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull TextView tvFinishDate,
      @NonNull ShapeMediumTextView tvFocusStatus, @NonNull MediumTextView tvNickName) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.tvFinishDate = tvFinishDate;
    this.tvFocusStatus = tvFocusStatus;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static ItemLeadflowTaskreceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadflowTaskreceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the addView below, so parent must be non-null whenever attachToParent is true, or
    // that call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_leadflow_taskreceiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadflowTaskreceiverBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id being looked up when a break leaves this block, so the exception below names
    // the first missing view. For example, if cvAvatar and tvFinishDate are found but
    // tvFocusStatus is not, the message ends with id/tvFocusStatus and tvNickName is never
    // searched.
    missingId: {
      id = R.id.cvAvatar;
      // findChildViewById searches the descendants of rootView but skips rootView itself.
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.tvFinishDate;
      TextView tvFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDate == null) {
        break missingId;
      }

      id = R.id.tvFocusStatus;
      ShapeMediumTextView tvFocusStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusStatus == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MediumTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemLeadflowTaskreceiverBinding((LinearLayout) rootView, cvAvatar, tvFinishDate,
          tvFocusStatus, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
