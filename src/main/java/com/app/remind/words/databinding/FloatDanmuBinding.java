/*
 * Binds the float_danmu layout: a RelativeLayout root, also exposed as rootAlias, and the add_tv
 * TextView as addTv. bind checks for add_tv first and only then casts the root and builds the
 * binding, so a missing add_tv is reported before any problem with the root's type.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class FloatDanmuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final RelativeLayout rootAlias;

  private FloatDanmuBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull RelativeLayout rootAlias) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatDanmuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named addTv while the resource id is add_tv; both the lookup and the error
      // message use the id.
      TextView addTv = ViewBindings.findChildViewById(rootView, R.id.add_tv);
      if (addTv == null) {
        id = R.id.add_tv;
        break missingId;
      }

      // This cast and the one on the next line act on the same view, so rootAlias and getRoot
      // return one object.
      RelativeLayout rootAlias = (RelativeLayout) rootView;
      return new FloatDanmuBinding((RelativeLayout) rootView, addTv, rootAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
