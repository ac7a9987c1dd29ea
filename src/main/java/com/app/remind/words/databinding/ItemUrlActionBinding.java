/*
 * Binds one item_url_action layout: a RelativeLayout root with a URL label and a container holding
 * two round-cornered buttons. inflate creates the views and bind collects the four children by ID,
 * checking them in a fixed order. Construction succeeds only when every child exists; otherwise
 * bind throws with the name of the first missing ID. The fields are final, so the binding keeps
 * pointing at the views it was built from.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class ItemUrlActionBinding implements ViewBinding {
  /**
   * Private and exposed as a RelativeLayout through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnDownload;

  @NonNull
  public final RoundTextView btnExtract;

  /**
   * The buttons' container is bound on its own as well, alongside btnDownload and btnExtract.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvUrl;

  private ItemUrlActionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnDownload, @NonNull RoundTextView btnExtract,
      @NonNull LinearLayout llBtn, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnExtract = btnExtract;
    this.llBtn = llBtn;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUrlActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrlActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true adds the root below and fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_url_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrlActionBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // A break from any failed check skips the constructor call and goes to the error path with id
    // set to the missing view's ID.
    missingId: {
      id = R.id.btnDownload;
      RoundTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnExtract;
      RoundTextView btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemUrlActionBinding((RelativeLayout) rootView, btnDownload, btnExtract, llBtn,
          tvUrl);
    }
    // Example: if btnDownload exists but btnExtract does not, the message names btnExtract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
