/*
 * Gives typed access to the views of the layout_widget_nopeople_yugao_index1 layout. A caller
 * either inflates the resource through one of the inflate overloads or passes an existing tree to
 * bind. bind checks ten child ids in a fixed order and throws NullPointerException that names the
 * first missing one. Only a complete set reaches the private constructor, so every public field of
 * a returned instance holds a view, and getRoot gives back the same FrameLayout that bind
 * received.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.WidgetTouchDispatchLayout;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumEditText;

public final class LayoutWidgetNopeopleYugaoIndex1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetTouchDispatchLayout dispatchLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText liveTitleEdit;

  @NonNull
  public final MediumEditText liveSubTitleEdit;

  @NonNull
  public final MediumEditText liveTimeEdit;

  @NonNull
  public final MediumEditText liveTimeTagEdit;

  @NonNull
  public final MediumEditText titleEdit;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final DrawableTextView deleteText;

  /**
   * Private, so bind is the only caller; the null checks in bind are what make the NonNull fields
   * hold.
   */
  private LayoutWidgetNopeopleYugaoIndex1Binding(@NonNull FrameLayout rootView,
      @NonNull WidgetTouchDispatchLayout dispatchLayout, @NonNull EditText contentEdit,
      @NonNull EditText liveTitleEdit, @NonNull MediumEditText liveSubTitleEdit,
      @NonNull MediumEditText liveTimeEdit, @NonNull MediumEditText liveTimeTagEdit,
      @NonNull MediumEditText titleEdit, @NonNull RelativeLayout footerLayout,
      @NonNull RelativeLayout headerLayout, @NonNull DrawableTextView deleteText) {
    this.rootView = rootView;
    this.dispatchLayout = dispatchLayout;
    this.contentEdit = contentEdit;
    this.liveTitleEdit = liveTitleEdit;
    this.liveSubTitleEdit = liveSubTitleEdit;
    this.liveTimeEdit = liveTimeEdit;
    this.liveTimeTagEdit = liveTimeTagEdit;
    this.titleEdit = titleEdit;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetNopeopleYugaoIndex1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetNopeopleYugaoIndex1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, because attachToRoot is false; the parent only shapes
    // layout params. When attachToParent is true, the following addView needs a non-null parent,
    // or it throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_widget_nopeople_yugao_index1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetNopeopleYugaoIndex1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dispatchLayout;
      // The result is cast to the declared type at this assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      WidgetTouchDispatchLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.edtLiveContentTitle;
      // Declared as a plain EditText while the neighbouring live fields are MediumEditText, so the
      // layout may use any EditText subclass here.
      EditText liveTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleEdit == null) {
        break missingId;
      }

      id = R.id.edtLiveSubContentTitle;
      // As with every lookup here, a mismatched widget class under this id fails at the
      // assignment, not in the null check.
      MediumEditText liveSubTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (liveSubTitleEdit == null) {
        break missingId;
      }

      id = R.id.edtLiveTime;
      MediumEditText liveTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeEdit == null) {
        break missingId;
      }

      id = R.id.edtLiveTimeTag;
      MediumEditText liveTimeTagEdit = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeTagEdit == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      MediumEditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      DrawableTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed, since the root is not
      // among the ids searched.
      return new LayoutWidgetNopeopleYugaoIndex1Binding((FrameLayout) rootView, dispatchLayout,
          contentEdit, liveTitleEdit, liveSubTitleEdit, liveTimeEdit, liveTimeTagEdit, titleEdit,
          footerLayout, headerLayout, deleteText);
    }
    // id still holds the id of the failed lookup. If edtLiveTime is absent, the message names
    // edtLiveTime, and no later ids such as rlFooter are ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
