/*
 * Holds the views of an expert list row under a LinearLayout root: avatar, name, introduction,
 * price with its unit, an ask-now text and four label slots. `inflate` creates the row from its
 * resource and calls `bind`. `bind` looks up ten ids in a fixed order and either returns a holder
 * with every field set or throws, naming the first id not found. The holder's fields are final, so
 * rebinding a row changes only the views' contents, never which views the fields point to.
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

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public final class ItemExpertsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askNow;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView introduce;

  /**
   * The four label slots are separate fields, found under `label_1` to `label_4`, and `bind`
   * requires all four to exist.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  /**
   * Parameter order follows the lookup order in `bind` (`name`, `price` and `priceUnit` before the
   * labels), not the field declaration order. Nine of the ten view arguments are TextView, so a
   * swapped pair compiles and only shows up as wrong text on screen.
   */
  private ItemExpertsListBinding(@NonNull LinearLayout rootView, @NonNull TextView askNow,
      @NonNull CircleImageView head, @NonNull TextView introduce, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView priceUnit, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4) {
    this.rootView = rootView;
    this.askNow = askNow;
    this.head = head;
    this.introduce = introduce;
    this.name = name;
    this.price = price;
    this.priceUnit = priceUnit;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_experts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertsListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.expert_ask_now;
      TextView askNow = ViewBindings.findChildViewById(rootView, id);
      if (askNow == null) {
        break missingId;
      }

      id = R.id.expert_head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.expert_introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.expert_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.expert_price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // Example: if `label_4` is absent, the nine earlier lookups succeed, `id` is `label_4` when
      // the break fires, and the message names `label_4`.
      id = R.id.label_4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a LinearLayout throws ClassCastException even
      // though every child was found.
      return new ItemExpertsListBinding((LinearLayout) rootView, askNow, head, introduce, name,
          price, priceUnit, label1, label2, label3, label4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
