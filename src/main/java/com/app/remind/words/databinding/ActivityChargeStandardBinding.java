/*
 * Binds the activity_charge_standard layout: three EditText inputs, two Spinners, three TextViews
 * and the LinearLayout root. inflate creates the views, and bind looks up all eight IDs in order,
 * aborting with an exception that names the first missing one; only after all eight are found does
 * the private constructor store the references. The fields are final, so a binding stays tied to
 * the view tree it was built from.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityChargeStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText countNumber;

  @NonNull
  public final EditText number;

  @NonNull
  public final EditText price;

  /**
   * Bound to R.id.save_charge_standard; every other field in this class takes its name from its
   * ID.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final Spinner scriptTypeSpinner;

  @NonNull
  public final TextView statusArrow;

  /**
   * A separate view with the ID status_arrow1, not an alias of statusArrow; bind requires both.
   */
  @NonNull
  public final TextView statusArrow1;

  @NonNull
  public final Spinner updateSpinner;

  private ActivityChargeStandardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText countNumber, @NonNull EditText number, @NonNull EditText price,
      @NonNull TextView saveButton, @NonNull Spinner scriptTypeSpinner,
      @NonNull TextView statusArrow, @NonNull TextView statusArrow1,
      @NonNull Spinner updateSpinner) {
    this.rootView = rootView;
    this.countNumber = countNumber;
    this.number = number;
    this.price = price;
    this.saveButton = saveButton;
    this.scriptTypeSpinner = scriptTypeSpinner;
    this.statusArrow = statusArrow;
    this.statusArrow1 = statusArrow1;
    this.updateSpinner = updateSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeStandardBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its ID in id for the error message.
    int id;
    missingId: {
      // The order is count_number, number, price, save_charge_standard, script_type_spinner,
      // status_arrow, status_arrow1, update_spinner; if only price and update_spinner are missing,
      // the exception names price because the search ends there.
      id = R.id.count_number;
      EditText countNumber = ViewBindings.findChildViewById(rootView, id);
      if (countNumber == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.save_charge_standard;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.script_type_spinner;
      Spinner scriptTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (scriptTypeSpinner == null) {
        break missingId;
      }

      id = R.id.status_arrow;
      TextView statusArrow = ViewBindings.findChildViewById(rootView, id);
      if (statusArrow == null) {
        break missingId;
      }

      id = R.id.status_arrow1;
      TextView statusArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (statusArrow1 == null) {
        break missingId;
      }

      id = R.id.update_spinner;
      Spinner updateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (updateSpinner == null) {
        break missingId;
      }

      // The EditTexts and Spinners are stored as found; the binding sets no text, selection or
      // adapter on them.
      return new ActivityChargeStandardBinding((LinearLayout) rootView, countNumber, number, price,
          saveButton, scriptTypeSpinner, statusArrow, statusArrow1, updateSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
