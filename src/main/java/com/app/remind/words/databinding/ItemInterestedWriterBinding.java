/*
 * Binds the item_interested_writer layout, a LinearLayout row with a circular avatar image and two
 * text views. Callers either inflate it, which creates the tree and then binds it, or call bind on
 * an existing root of this layout. bind checks the three children in the order more-data, head,
 * name and stops at the first one that is absent.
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

public final class ItemInterestedWriterBinding implements ViewBinding {
@NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMoreData;

  @NonNull
  public final CircleImageView itemWriterHead;

  @NonNull
  public final TextView itemWriterName;

  private ItemInterestedWriterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMoreData, @NonNull CircleImageView itemWriterHead,
      @NonNull TextView itemWriterName) {
    this.rootView = rootView;
    this.itemMoreData = itemMoreData;
    this.itemWriterHead = itemWriterHead;
    this.itemWriterName = itemWriterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestedWriterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets neither container-derived layout params nor attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestedWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interested_writer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestedWriterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it names exactly the child that
      // was not found.
      id = R.id.item_more_data;
      TextView itemMoreData = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreData == null) {
        break missingId;
      }

      id = R.id.item_writer_head;
      // The lookup only checks that a view with this ID exists; a view of another class under this
      // ID fails on assignment with ClassCastException rather than breaking out.
      CircleImageView itemWriterHead = ViewBindings.findChildViewById(rootView, id);
      if (itemWriterHead == null) {
        break missingId;
      }

      id = R.id.item_writer_name;
      TextView itemWriterName = ViewBindings.findChildViewById(rootView, id);
      if (itemWriterName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemInterestedWriterBinding((LinearLayout) rootView, itemMoreData, itemWriterHead,
          itemWriterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
