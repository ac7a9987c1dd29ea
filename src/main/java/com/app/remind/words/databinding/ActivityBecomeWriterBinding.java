/*
 * Holds direct references to the ten id-bearing views of the activity_become_writer layout, so
 * callers skip repeated findViewById calls. Both inflate overloads build the view tree and end in
 * bind, which is the only path to the private constructor. bind looks up each required id under
 * the root and throws a NullPointerException naming the first absent one. All fields are set once,
 * so a binding stays tied to one view tree for its whole life.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public final class ActivityBecomeWriterBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so the layout's top element must be one or bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choseScriptBtn;

  @NonNull
  public final TextView goRealNameCheck;

  @NonNull
  public final CircleImageView headImgBecomeWriter;

  @NonNull
  public final TextView nameBecomeWriter;

  @NonNull
  public final EditText personIntroduce;

  @NonNull
  public final RecyclerView recyclerScriptChosed;

  @NonNull
  public final TextView settingChargeStandard;

  @NonNull
  public final TextView statusArrow;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final TextView sureCommit;

  /**
   * Private, so an instance exists only after bind has found every view; the arguments follow the
   * order of the lookups in bind.
   */
  private ActivityBecomeWriterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView choseScriptBtn, @NonNull TextView goRealNameCheck,
      @NonNull CircleImageView headImgBecomeWriter, @NonNull TextView nameBecomeWriter,
      @NonNull EditText personIntroduce, @NonNull RecyclerView recyclerScriptChosed,
      @NonNull TextView settingChargeStandard, @NonNull TextView statusArrow,
      @NonNull Spinner statusSpinner, @NonNull TextView sureCommit) {
    this.rootView = rootView;
    this.choseScriptBtn = choseScriptBtn;
    this.goRealNameCheck = goRealNameCheck;
    this.headImgBecomeWriter = headImgBecomeWriter;
    this.nameBecomeWriter = nameBecomeWriter;
    this.personIntroduce = personIntroduce;
    this.recyclerScriptChosed = recyclerScriptChosed;
    this.settingChargeStandard = settingChargeStandard;
    this.statusArrow = statusArrow;
    this.statusSpinner = statusSpinner;
    this.sureCommit = sureCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomeWriterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is returned detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBecomeWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the parent here only supplies
    // LayoutParams, and adding the view by hand afterward keeps the inflated root, not the parent,
    // as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_become_writer, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBecomeWriterBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first required view that is missing.
    int id;
    // Views are checked in field-name order, and id always holds the last id tried, so only the
    // first absent view is reported. With both status_arrow and sure_commit missing, the block
    // exits at status_arrow and sure_commit is never checked.
    missingId: {
      id = R.id.chose_script_btn;
      TextView choseScriptBtn = ViewBindings.findChildViewById(rootView, id);
      if (choseScriptBtn == null) {
        break missingId;
      }

      id = R.id.go_real_name_check;
      TextView goRealNameCheck = ViewBindings.findChildViewById(rootView, id);
      if (goRealNameCheck == null) {
        break missingId;
      }

      id = R.id.headImg_become_writer;
      CircleImageView headImgBecomeWriter = ViewBindings.findChildViewById(rootView, id);
      if (headImgBecomeWriter == null) {
        break missingId;
      }

      id = R.id.name_become_writer;
      TextView nameBecomeWriter = ViewBindings.findChildViewById(rootView, id);
      if (nameBecomeWriter == null) {
        break missingId;
      }

      id = R.id.person_introduce;
      EditText personIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (personIntroduce == null) {
        break missingId;
      }

      id = R.id.recycler_script_chosed;
      RecyclerView recyclerScriptChosed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScriptChosed == null) {
        break missingId;
      }

      id = R.id.setting_charge_standard;
      TextView settingChargeStandard = ViewBindings.findChildViewById(rootView, id);
      if (settingChargeStandard == null) {
        break missingId;
      }

      id = R.id.status_arrow;
      TextView statusArrow = ViewBindings.findChildViewById(rootView, id);
      if (statusArrow == null) {
        break missingId;
      }

      id = R.id.status_spinner;
      Spinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.sure_commit;
      TextView sureCommit = ViewBindings.findChildViewById(rootView, id);
      if (sureCommit == null) {
        break missingId;
      }

      return new ActivityBecomeWriterBinding((RelativeLayout) rootView, choseScriptBtn,
          goRealNameCheck, headImgBecomeWriter, nameBecomeWriter, personIntroduce,
          recyclerScriptChosed, settingChargeStandard, statusArrow, statusSpinner, sureCommit);
    }
    // Converts the saved integer id into its resource name, so the exception names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
