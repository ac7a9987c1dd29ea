/*
 * Binds the layout_videobatch_taskfooter layout, whose root must be a LinearLayout, to a holder
 * that exposes its footerTip TextView. Both inflate overloads build the view tree and pass it to
 * bind. bind finds the one child by id and builds the holder, or throws a NullPointerException
 * that names the missing id.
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

public final class LayoutVideobatchTaskfooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerTip;

  /**
   * This constructor is private, and bind calls it only after the lookup succeeds, so footerTip is
   * never null.
   */
  private LayoutVideobatchTaskfooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerTip) {
    this.rootView = rootView;
    this.footerTip = footerTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideobatchTaskfooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tvFooterTip;
      TextView footerTip = ViewBindings.findChildViewById(rootView, id);
      if (footerTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new LayoutVideobatchTaskfooterBinding((LinearLayout) rootView, footerTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutVideobatchTaskfooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideobatchTaskfooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns the layout's own root, while a non-null
    // parent can still supply layout params. Attaching is done in the next step, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_videobatch_taskfooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
