/*
 * Gives typed access to the popupwindow_chose_team layout, whose root is a RelativeLayout holding
 * a title text, a RecyclerView and a save text. inflate turns the resource into views, and bind
 * looks up the three children in order before casting the root and building the binding.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class PopupwindowChoseTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView teamRecycler;

  @NonNull
  public final TextView saveButton;

  private PopupwindowChoseTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull RecyclerView teamRecycler,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.teamRecycler = teamRecycler;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, narrowing the interface's View return type, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static PopupwindowChoseTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChoseTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.popupwindow_chose_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChoseTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.popwindw_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_chose_team_popup;
      // The RecyclerView is only located here; the binding sets no adapter or layout manager on
      // it.
      RecyclerView teamRecycler = ViewBindings.findChildViewById(rootView, id);
      if (teamRecycler == null) {
        break missingId;
      }

      id = R.id.save_team_popwindow;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // children were found.
      return new PopupwindowChoseTeamBinding((RelativeLayout) rootView, titleText, teamRecycler,
          saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
