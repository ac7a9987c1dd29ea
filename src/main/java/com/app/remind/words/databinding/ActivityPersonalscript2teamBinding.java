/*
 * Binds the activity_personalscript2team layout to typed references: a LinearLayout root holding
 * two ImageViews, a LinearLayout and a RecyclerView. inflate turns the layout into views and
 * delegates to bind. bind finds the four children by ID and builds the holder only when all of
 * them exist. Otherwise it throws, naming the first missing ID.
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

public final class ActivityPersonalscript2teamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView selectFlag;

  @NonNull
  public final LinearLayout copyScriptLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * By the time this runs, all four children are non-null, and bind is its only caller.
   */
  private ActivityPersonalscript2teamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftButton, @NonNull ImageView selectFlag,
      @NonNull LinearLayout copyScriptLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.selectFlag = selectFlag;
    this.copyScriptLayout = copyScriptLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalscript2teamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalscript2teamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, is what bind receives. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_personalscript2team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalscript2teamBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its ID first, and breaking out keeps that ID for the error message.
    // Reordering the blocks changes which ID is reported when several are missing. For example, if
    // both R.id.btn_left and R.id.recyclerView are absent, only btn_left is named.
    missingId: {
      id = R.id.btn_left;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.ivSelectFlag;
      ImageView selectFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectFlag == null) {
        break missingId;
      }

      id = R.id.llCopyScript;
      LinearLayout copyScriptLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyScriptLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ActivityPersonalscript2teamBinding((LinearLayout) rootView, leftButton, selectFlag,
          copyScriptLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
