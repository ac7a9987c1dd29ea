/*
 * Holds the inflated fragment_floatsetting view tree: a LinearLayout root with a RecyclerView, two
 * SeekBars, a NormalTabSwitcher and three TextViews. inflate builds the tree and passes its root
 * to bind, which finds all seven children in field order. bind either returns a binding with every
 * field set or throws a NullPointerException naming the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.NormalTabSwitcher;

public final class FragmentFloatsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain RecyclerView here, unlike the IRecyclerView type held under the same field name by
   * other bindings in this package.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar sbFontSize;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final NormalTabSwitcher tabLanguageSwitcher;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Reached only from bind once all seven views are found, so no field is ever null.
   */
  private FragmentFloatsettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar sbFontSize, @NonNull SeekBar sbSpeed,
      @NonNull NormalTabSwitcher tabLanguageSwitcher, @NonNull TextView tvAlpha,
      @NonNull TextView tvFontSize, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sbFontSize = sbFontSize;
    this.sbSpeed = sbSpeed;
    this.tabLanguageSwitcher = tabLanguageSwitcher;
    this.tvAlpha = tvAlpha;
    this.tvFontSize = tvFontSize;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the inflater ignores the root's layout attributes because there is
    // no container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the new root. A non-null parent only supplies
    // layout params, and the attach step below is done by hand.
    View root = inflater.inflate(R.layout.fragment_floatsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatsettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it in the error.
    int id;
    // If sbSpeed is missing, recyclerView and sbFontSize are found first and the third lookup
    // breaks out with id at sbSpeed. The last four views are never looked up, and only that first
    // missing id is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sbFontSize;
      SeekBar sbFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sbFontSize == null) {
        break missingId;
      }

      id = R.id.sbSpeed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tabLanguageSwitcher;
      NormalTabSwitcher tabLanguageSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tabLanguageSwitcher == null) {
        break missingId;
      }

      id = R.id.tvAlpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentFloatsettingBinding((LinearLayout) rootView, recyclerView, sbFontSize,
          sbSpeed, tabLanguageSwitcher, tvAlpha, tvFontSize, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
