/*
 * Wraps the activity_qihaobao_income_question layout, whose root is a LinearLayout, in a binding
 * with no child fields. No ids are looked up, so getRoot is the only way to reach its views.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.remind.words.R;

public final class ActivityQihaobaoIncomeQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ActivityQihaobaoIncomeQuestionBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQihaobaoIncomeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQihaobaoIncomeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qihaobao_income_question, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQihaobaoIncomeQuestionBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would not throw, so without this check a binding with a null
    // root could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityQihaobaoIncomeQuestionBinding((LinearLayout) rootView);
  }
}
