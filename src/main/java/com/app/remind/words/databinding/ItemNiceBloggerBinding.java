/*
 * Binds the item_nice_blogger layout, whose root is a CardView, to a holder with a CircleImageView
 * under head and TextViews under introduce and name. inflate creates the views and delegates to
 * bind. bind resolves nice_blogger_head, nice_blogger_introduce and nice_blogger_name in that
 * order and throws with the resource name of the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public final class ItemNiceBloggerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView name;

  private ItemNiceBloggerBinding(@NonNull CardView rootView, @NonNull CircleImageView head,
      @NonNull TextView introduce, @NonNull TextView name) {
    this.rootView = rootView;
    this.head = head;
    this.introduce = introduce;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceBloggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceBloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so it returns the CardView itself rather than parent;
    // attaching is done below only when requested.
    View root = inflater.inflate(R.layout.item_nice_blogger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceBloggerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.nice_blogger_head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.nice_blogger_introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.nice_blogger_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; any other root type throws ClassCastException
      // at this cast.
      return new ItemNiceBloggerBinding((CardView) rootView, head, introduce, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
