/*
 * Wraps a layout that is a single RoundFullAutoImageView with no children, so the root and the
 * exposed image field are the same view. bind does no id lookups; it only checks for null and
 * casts the view it is given.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundFullAutoImageView;

public final class ItemHuiyuanbaoPostBinding implements ViewBinding {
  @NonNull
  private final RoundFullAutoImageView root;

  @NonNull
  public final RoundFullAutoImageView image;

  private ItemHuiyuanbaoPostBinding(@NonNull RoundFullAutoImageView root,
      @NonNull RoundFullAutoImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundFullAutoImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemHuiyuanbaoPostBinding bind(@NonNull View rootView) {
    // Without child lookups there is nothing to report by id, so a null root is rejected directly
    // with its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and root refer to the same object. The cast throws ClassCastException if the inflated
    // root is any other view type.
    RoundFullAutoImageView image = (RoundFullAutoImageView) rootView;

    return new ItemHuiyuanbaoPostBinding((RoundFullAutoImageView) rootView, image);
  }

  @NonNull
  public static ItemHuiyuanbaoPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuiyuanbaoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by hand after inflating, a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_huiyuanbao_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
