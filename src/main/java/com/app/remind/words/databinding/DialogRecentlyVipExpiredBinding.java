/*
 * Binds the dialog_recently_vip_expired layout to a holder of six typed views: a close icon, a
 * charge text view and four shape text views for day, hour, minute and second. inflate builds the
 * tree and calls bind, which finds all six or throws on the first one missing. Unlike the
 * shape-rooted holders, the root here is a plain LinearLayout, and getRoot returns that type. The
 * holder only supplies the views; setting the four time fields and handling the close icon is up
 * to the caller.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogRecentlyVipExpiredBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView charge;

  @NonNull
  public final ShapeTextView day;

  @NonNull
  public final ShapeTextView hour;

  @NonNull
  public final ShapeTextView minute;

  @NonNull
  public final ShapeTextView second;

  private DialogRecentlyVipExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView charge, @NonNull ShapeTextView day,
      @NonNull ShapeTextView hour, @NonNull ShapeTextView minute, @NonNull ShapeTextView second) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.charge = charge;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecentlyVipExpiredBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave with its id.
    int id;
    missingId: {
      // Field names differ from ids: closeIcon is ivClose and charge is tvCharge1, so searching
      // the layout by field name will not find them.
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Typed as a plain TextView; a view with this id must be a TextView or a subclass for the
      // assignment to work.
      id = R.id.tvCharge1;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      // Each of the four time fields is a separate required view; if, say, tvHour and tvSecond are
      // both absent, the message names only tvHour because it is checked first.
      id = R.id.tvDay;
      ShapeTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.tvHour;
      ShapeTextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      ShapeTextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      ShapeTextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another class throws ClassCastException
      // here.
      return new DialogRecentlyVipExpiredBinding((LinearLayout) rootView, closeIcon, charge, day,
          hour, minute, second);
    }
    // A break leaves id pointing at the failed lookup, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRecentlyVipExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecentlyVipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the optional attach follows, and
    // bind always gets the layout's root.
    View root = inflater.inflate(R.layout.dialog_recently_vip_expired, parent, false);
    // With a null parent this branch throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
