/*
 * Wraps the writer-details screen layout, a RelativeLayout root with nine required child views,
 * and exposes each child as a typed final field so callers skip repeated ID lookups. Callers
 * either use inflate, which builds the tree from R.layout.activity_writer_details and hands it to
 * bind, or call bind on a tree they already hold. bind resolves all nine children before the
 * private constructor runs, so a binding exists only when every view was found; otherwise it
 * throws and nothing is returned.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public final class ActivityWriterDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which satisfies ViewBinding while keeping the
   * RelativeLayout type for callers.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView payToSubscribe;

  @NonNull
  public final RecyclerView writerScriptRecycler;

  @NonNull
  public final RecyclerView writerSignRecycler;

  @NonNull
  public final TextView subscribePay;

  @NonNull
  public final TextView writeData;

  @NonNull
  public final CircleImageView writerDetailsHead;

  @NonNull
  public final TextView writerDetailsName;

  @NonNull
  public final TextView writerIntroduce;

  private ActivityWriterDetailsBinding(@NonNull RelativeLayout root, @NonNull ImageView backButton,
      @NonNull TextView payToSubscribe, @NonNull RecyclerView writerScriptRecycler,
      @NonNull RecyclerView writerSignRecycler, @NonNull TextView subscribePay,
      @NonNull TextView writeData, @NonNull CircleImageView writerDetailsHead,
      @NonNull TextView writerDetailsName, @NonNull TextView writerIntroduce) {
    this.root = root;
    this.backButton = backButton;
    this.payToSubscribe = payToSubscribe;
    this.writerScriptRecycler = writerScriptRecycler;
    this.writerSignRecycler = writerSignRecycler;
    this.subscribePay = subscribePay;
    this.writeData = writeData;
    this.writerDetailsHead = writerDetailsHead;
    this.writerDetailsName = writerDetailsName;
    this.writerIntroduce = writerIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWriterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached; the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by addView below, so bind
    // receives the layout's own top view, never the parent. A true flag with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_writer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriterDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after an early exit it still names the view that was
    // not found.
    int id;
    // The first null lookup breaks out of this labeled block, so later views are never searched;
    // only the return at the end skips the throw below.
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.pay_to_subscribe;
      TextView payToSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (payToSubscribe == null) {
        break missingId;
      }

      id = R.id.recycler_writer_script;
      RecyclerView writerScriptRecycler = ViewBindings.findChildViewById(rootView, id);
      if (writerScriptRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_writer_sign;
      RecyclerView writerSignRecycler = ViewBindings.findChildViewById(rootView, id);
      if (writerSignRecycler == null) {
        break missingId;
      }

      id = R.id.subscribe_pay;
      TextView subscribePay = ViewBindings.findChildViewById(rootView, id);
      if (subscribePay == null) {
        break missingId;
      }

      id = R.id.write_data;
      TextView writeData = ViewBindings.findChildViewById(rootView, id);
      if (writeData == null) {
        break missingId;
      }

      id = R.id.writer_details_head;
      CircleImageView writerDetailsHead = ViewBindings.findChildViewById(rootView, id);
      if (writerDetailsHead == null) {
        break missingId;
      }

      id = R.id.writer_details_name;
      TextView writerDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (writerDetailsName == null) {
        break missingId;
      }

      id = R.id.writer_introduce;
      TextView writerIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (writerIntroduce == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityWriterDetailsBinding((RelativeLayout) rootView, backButton,
          payToSubscribe, writerScriptRecycler, writerSignRecycler, subscribePay, writeData,
          writerDetailsHead, writerDetailsName, writerIntroduce);
    }
    // For example, if back_btn is found but pay_to_subscribe is not, id still equals
    // R.id.pay_to_subscribe and the message ends with its full resource name, of the form
    // package:id/pay_to_subscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
