/*
 * Binds fragment_vipfreeca: seven children, including an IRecyclerView list, several TextViews and
 * a DrawableTextView, under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up each id in order and leaves the labeled block at the first null; otherwise
 * it wraps the root and the children in a new holder.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentVipfreecaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * Field names drop the tv prefix of their ids: cartType is tvCartType, count is tvCount,
   * emptyText is tvEmpty, introText is tvIntro, questionText is tvQuestion and viewCardText is
   * tvViewCard.
   */
  @NonNull
  public final MediumTextView cartType;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView introText;

  /**
   * The declared type is the DrawableTextView imported from the baselibrary package, which bind's
   * cast must match.
   */
  @NonNull
  public final DrawableTextView questionText;

  @NonNull
  public final TextView viewCardText;

  private FragmentVipfreecaBinding(@NonNull LinearLayout rootView,
      @NonNull IRecyclerView recyclerView, @NonNull MediumTextView cartType, @NonNull TextView count,
      @NonNull TextView emptyText, @NonNull TextView introText,
      @NonNull DrawableTextView questionText, @NonNull TextView viewCardText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.cartType = cartType;
    this.count = count;
    this.emptyText = emptyText;
    this.introText = introText;
    this.questionText = questionText;
    this.viewCardText = viewCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipfreecaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipfreecaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it gains the root only through the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_vipfreeca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipfreecaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Read as IRecyclerView, so the view under recyclerView must be that class or a subclass of
      // it.
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCartType;
      MediumTextView cartType = ViewBindings.findChildViewById(rootView, id);
      if (cartType == null) {
        break missingId;
      }

      id = R.id.tvCount;
      // Declared as a plain TextView, so any TextView subclass under tvCount also passes the cast.
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      // This DrawableTextView is the com.app.remind.baselibrary class, not the com.valrivio.library
      // one. The view under tvQuestion must be of the baselibrary type or the assignment throws
      // ClassCastException.
      DrawableTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tvViewCard;
      TextView viewCardText = ViewBindings.findChildViewById(rootView, id);
      if (viewCardText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all seven lookups succeed.
      return new FragmentVipfreecaBinding((LinearLayout) rootView, recyclerView, cartType, count,
          emptyText, introText, questionText, viewCardText);
    }
    // The message names the resource id that failed, such as one ending in id/tvIntro, not the
    // field name introText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
