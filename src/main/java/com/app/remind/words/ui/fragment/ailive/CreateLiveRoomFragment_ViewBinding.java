/*
 * Connects a CreateLiveRoomFragment to its inflated layout. The constructor finds each view by id,
 * casts it and stores it in the fragment's field. Clicks on the category label, the expand arrow
 * and the next-step button are routed to onViewClicked. Those three views are also kept here so
 * unbind can detach their listeners. unbind may be called only once, and it clears the fragment's
 * view fields so the fragment no longer refers to the old layout.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class CreateLiveRoomFragment_ViewBinding implements Unbinder {
  private CreateLiveRoomFragment target;

  private View viewTvCategory;

  private View viewIvExpandDown;

  private View viewTvNextStep;

  @UiThread
  public CreateLiveRoomFragment_ViewBinding(final CreateLiveRoomFragment target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    // The description string goes into the exception thrown when the id is missing or has the
    // wrong type, so a bad layout fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tvCategory, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    viewTvCategory = view;
    // The debouncing listener drops clicks that come in quick succession, which keeps a double tap
    // from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivExpandDown, "field 'ivExpandDown' and method 'onViewClicked'");
    target.ivExpandDown = Utils.castView(view, R.id.ivExpandDown, "field 'ivExpandDown'", ImageView.class);
    viewIvExpandDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvCategoryItem = Utils.findRequiredViewAsType(source, R.id.rvCategoryItem, "field 'rvCategoryItem'", RecyclerView.class);
    target.llLiveCategory = Utils.findRequiredViewAsType(source, R.id.llLiveCategory, "field 'llLiveCategory'", ShapeLinearLayout.class);
    target.edtSubject = Utils.findRequiredViewAsType(source, R.id.edtSubject, "field 'edtSubject'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNextStep, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tvNextStep, "field 'tvNextStep'", ShapeTextView.class);
    viewTvNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.llConfigLiveStep1 = Utils.findRequiredViewAsType(source, R.id.llConfigLiveStep1, "field 'llConfigLiveStep1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLiveRoomFragment target = this.target;
    // A second unbind fails here instead of touching listener views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvCategory = null;
    target.ivExpandDown = null;
    target.rvCategory = null;
    target.rvCategoryItem = null;
    target.llLiveCategory = null;
    target.edtSubject = null;
    target.tvNextStep = null;
    target.ivCover = null;
    target.llConfigLiveStep1 = null;

    // Each listener captures the fragment, so it is removed before the view references are
    // dropped.
    viewTvCategory.setOnClickListener(null);
    viewTvCategory = null;
    viewIvExpandDown.setOnClickListener(null);
    viewIvExpandDown = null;
    viewTvNextStep.setOnClickListener(null);
    viewTvNextStep = null;
  }
}
