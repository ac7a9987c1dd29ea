/*
 * Ties the dialog_create_team layout to typed references for its ShapeRelativeLayout root and
 * fifteen child views: one View, one EditText, two ImageViews, two LinearLayouts, two
 * RelativeLayouts, a RecyclerView, a ShapeTextView and five TextViews. The inflate methods inflate
 * the layout and pass the root to bind, which also accepts a view already inflated from it. bind
 * looks the fifteen IDs up one by one and stops at the first absent one, so an instance exists
 * only when every view was found.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogCreateTeamBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final EditText edtTeamMember;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoAdd;

  @NonNull
  public final LinearLayout llEditInput;

  /**
   * Held as a RelativeLayout, as is llReduce, while llEditInput and llNoAdd are LinearLayouts. If
   * the layout's widget class for this ID changes, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llIncrease;

  @NonNull
  public final LinearLayout llNoAdd;

  @NonNull
  public final RelativeLayout llReduce;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvConfirmPay;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvMemberRange;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTeamSizeTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field is checked non-null
   * before this runs.
   */
  private DialogCreateTeamBinding(@NonNull ShapeRelativeLayout rootView, @NonNull View divider1,
      @NonNull EditText edtTeamMember, @NonNull ImageView ivClose, @NonNull ImageView ivNoAdd,
      @NonNull LinearLayout llEditInput, @NonNull RelativeLayout llIncrease,
      @NonNull LinearLayout llNoAdd, @NonNull RelativeLayout llReduce,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView tvConfirmPay,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvDurationTitle,
      @NonNull TextView tvMemberRange, @NonNull TextView tvProtocol,
      @NonNull TextView tvTeamSizeTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.edtTeamMember = edtTeamMember;
    this.ivClose = ivClose;
    this.ivNoAdd = ivNoAdd;
    this.llEditInput = llEditInput;
    this.llIncrease = llIncrease;
    this.llNoAdd = llNoAdd;
    this.llReduce = llReduce;
    this.recyclerView = recyclerView;
    this.tvConfirmPay = tvConfirmPay;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDurationTitle = tvDurationTitle;
    this.tvMemberRange = tvMemberRange;
    this.tvProtocol = tvProtocol;
    this.tvTeamSizeTitle = tvTeamSizeTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    // Returned as ShapeRelativeLayout rather than View, so callers get the concrete root type
    // without casting.
    return rootView;
  }

  @NonNull
  public static DialogCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It is applied by hand so that bind always
    // runs on the inflated root itself rather than on parent.
    View root = inflater.inflate(R.layout.dialog_create_team, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateTeamBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path after the block can name the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first,
      // counting from divider1, is reported.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.edtTeamMember;
      EditText edtTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (edtTeamMember == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoAdd;
      ImageView ivNoAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAdd == null) {
        break missingId;
      }

      id = R.id.llEditInput;
      LinearLayout llEditInput = ViewBindings.findChildViewById(rootView, id);
      if (llEditInput == null) {
        break missingId;
      }

      id = R.id.llIncrease;
      RelativeLayout llIncrease = ViewBindings.findChildViewById(rootView, id);
      if (llIncrease == null) {
        break missingId;
      }

      id = R.id.llNoAdd;
      LinearLayout llNoAdd = ViewBindings.findChildViewById(rootView, id);
      if (llNoAdd == null) {
        break missingId;
      }

      id = R.id.llReduce;
      RelativeLayout llReduce = ViewBindings.findChildViewById(rootView, id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirmPay;
      ShapeTextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPay == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDurationTitle;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberRange;
      TextView tvMemberRange = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRange == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTeamSizeTitle;
      TextView tvTeamSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSizeTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ShapeRelativeLayout.
      return new DialogCreateTeamBinding((ShapeRelativeLayout) rootView, divider1, edtTeamMember,
          ivClose, ivNoAdd, llEditInput, llIncrease, llNoAdd, llReduce, recyclerView, tvConfirmPay,
          tvDiscountAmount, tvDurationTitle, tvMemberRange, tvProtocol, tvTeamSizeTitle);
    }
    // Example: a layout without tvProtocol passes the first thirteen checks and breaks with id set
    // to R.id.tvProtocol, so the message ends with id/tvProtocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
