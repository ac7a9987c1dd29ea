/*
 * Binds a layout resource to typed, final references for its root LinearLayout and twenty-six
 * required children, among them two ShapeEditText inputs, two groups of ShapeTextView options and
 * several plain TextViews. The two inflate overloads both end in bind, which can also be called on
 * an existing view tree. bind resolves the ids in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that carries that id's resource name. The
 * constructor only stores what bind found.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * Only bind can create instances, through the private constructor, so a reference to this class
 * always carries non-null views for all twenty-six children.
 */
public final class ActivityDouyinpublishZhangfenBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the incoming view to that class, so the
   * layout's root must be a LinearLayout or one of its subclasses.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText edtPeopleCount;

  @NonNull
  public final ShapeEditText edtPriceUnit;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDouYinProtocol;

  @NonNull
  public final ImageView ivKanShiPinShuoming;

  @NonNull
  public final ImageView ivQuesImportWork;

  @NonNull
  public final ImageView ivQuesPrice;

  @NonNull
  public final ImageView ivQusPeopleCount;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RelativeLayout llNoGetOn;

  @NonNull
  public final ShapeLinearLayout llProtocol;

  /**
   * A platform ScrollView here, whereas the other binding in this package holds a NestedScrollView
   * under the same field name, so code shared between the two cannot assume one class.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDouYinProtocol;

  @NonNull
  public final ShapeTextView tvGetOn;

  /**
   * Three fans-count options and three works-count options follow, each a ShapeTextView bound as
   * its own field. This class does not group them, so any choose-one-of-three behaviour has to be
   * built on top of these separate references.
   */
  @NonNull
  public final ShapeTextView tvReceiverFansCount100;

  @NonNull
  public final ShapeTextView tvReceiverFansCountCustom;

  @NonNull
  public final ShapeTextView tvReceiverFansCountNone;

  @NonNull
  public final ShapeTextView tvReceiverWorksCount3;

  @NonNull
  public final ShapeTextView tvReceiverWorksCountCustom;

  @NonNull
  public final ShapeTextView tvReceiverWorksCountNone;

  @NonNull
  public final TextView tvSelectAccount;

  @NonNull
  public final TextView tvSelectDeadLine;

  @NonNull
  public final TextView tvSelectImportWork;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores each argument unchanged. The call at the end of bind must pass views in exactly this
   * order, and neighbouring parameters of the same type, such as the six ShapeTextView options,
   * would still compile if swapped.
   */
  private ActivityDouyinpublishZhangfenBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText edtPeopleCount, @NonNull ShapeEditText edtPriceUnit,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDouYinProtocol,
      @NonNull ImageView ivKanShiPinShuoming, @NonNull ImageView ivQuesImportWork,
      @NonNull ImageView ivQuesPrice, @NonNull ImageView ivQusPeopleCount,
      @NonNull ImageView ivReduce, @NonNull RelativeLayout llNoGetOn,
      @NonNull ShapeLinearLayout llProtocol, @NonNull ScrollView scrollView,
      @NonNull TextView tvDouYinProtocol, @NonNull ShapeTextView tvGetOn,
      @NonNull ShapeTextView tvReceiverFansCount100,
      @NonNull ShapeTextView tvReceiverFansCountCustom,
      @NonNull ShapeTextView tvReceiverFansCountNone,
      @NonNull ShapeTextView tvReceiverWorksCount3,
      @NonNull ShapeTextView tvReceiverWorksCountCustom,
      @NonNull ShapeTextView tvReceiverWorksCountNone, @NonNull TextView tvSelectAccount,
      @NonNull TextView tvSelectDeadLine, @NonNull TextView tvSelectImportWork,
      @NonNull TextView tvSelectTitle, @NonNull TextView tvServicePrice,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.edtPeopleCount = edtPeopleCount;
    this.edtPriceUnit = edtPriceUnit;
    this.ivAdd = ivAdd;
    this.ivDouYinProtocol = ivDouYinProtocol;
    this.ivKanShiPinShuoming = ivKanShiPinShuoming;
    this.ivQuesImportWork = ivQuesImportWork;
    this.ivQuesPrice = ivQuesPrice;
    this.ivQusPeopleCount = ivQusPeopleCount;
    this.ivReduce = ivReduce;
    this.llNoGetOn = llNoGetOn;
    this.llProtocol = llProtocol;
    this.scrollView = scrollView;
    this.tvDouYinProtocol = tvDouYinProtocol;
    this.tvGetOn = tvGetOn;
    this.tvReceiverFansCount100 = tvReceiverFansCount100;
    this.tvReceiverFansCountCustom = tvReceiverFansCountCustom;
    this.tvReceiverFansCountNone = tvReceiverFansCountNone;
    this.tvReceiverWorksCount3 = tvReceiverWorksCount3;
    this.tvReceiverWorksCountCustom = tvReceiverWorksCountCustom;
    this.tvReceiverWorksCountNone = tvReceiverWorksCountNone;
    this.tvSelectAccount = tvSelectAccount;
    this.tvSelectDeadLine = tvSelectDeadLine;
    this.tvSelectImportWork = tvSelectImportWork;
    this.tvSelectTitle = tvSelectTitle;
    this.tvServicePrice = tvServicePrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the root given to bind, the view to pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach, so the root's layout_
   * attributes are not turned into layout parameters.
   */
  @NonNull
  public static ActivityDouyinpublishZhangfenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, supplies the layout parameters for the new root; attaching happens
   * afterwards through addView, and only when attachToParent is true.
   */
  @NonNull
  public static ActivityDouyinpublishZhangfenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; with true it would be parent, and bind
    // would look for these ids in the wrong view.
    View root = inflater.inflate(R.layout.activity_douyinpublish_zhangfen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all twenty-six ids and which is itself a
   * LinearLayout; nothing in the tree is modified.
   */
  @NonNull
  public static ActivityDouyinpublishZhangfenBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception code below it, with id
    // left at the value just tried. When every view is found, the block ends in a return instead.
    missingId: {
      // Setting id before the lookup is what lets the exception name the missing view, so a new
      // child must follow the same assign, look up, check pattern.
      id = R.id.edtPeopleCount;
      // The generic lookup assigns straight to ShapeEditText, so a view of another class with this
      // id fails here with ClassCastException instead of the missing-view message.
      ShapeEditText edtPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (edtPeopleCount == null) {
        break missingId;
      }

      id = R.id.edtPriceUnit;
      ShapeEditText edtPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtPriceUnit == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDouYinProtocol;
      ImageView ivDouYinProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivDouYinProtocol == null) {
        break missingId;
      }

      id = R.id.ivKanShiPinShuoming;
      ImageView ivKanShiPinShuoming = ViewBindings.findChildViewById(rootView, id);
      if (ivKanShiPinShuoming == null) {
        break missingId;
      }

      id = R.id.ivQuesImportWork;
      ImageView ivQuesImportWork = ViewBindings.findChildViewById(rootView, id);
      if (ivQuesImportWork == null) {
        break missingId;
      }

      id = R.id.ivQuesPrice;
      ImageView ivQuesPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivQuesPrice == null) {
        break missingId;
      }

      id = R.id.ivQusPeopleCount;
      ImageView ivQusPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (ivQusPeopleCount == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.llNoGetOn;
      RelativeLayout llNoGetOn = ViewBindings.findChildViewById(rootView, id);
      if (llNoGetOn == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      ShapeLinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDouYinProtocol;
      TextView tvDouYinProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvDouYinProtocol == null) {
        break missingId;
      }

      id = R.id.tvGetOn;
      ShapeTextView tvGetOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOn == null) {
        break missingId;
      }

      id = R.id.tvReceiverFansCount100;
      ShapeTextView tvReceiverFansCount100 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverFansCount100 == null) {
        break missingId;
      }

      id = R.id.tvReceiverFansCountCustom;
      ShapeTextView tvReceiverFansCountCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverFansCountCustom == null) {
        break missingId;
      }

      id = R.id.tvReceiverFansCountNone;
      ShapeTextView tvReceiverFansCountNone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverFansCountNone == null) {
        break missingId;
      }

      id = R.id.tvReceiverWorksCount3;
      ShapeTextView tvReceiverWorksCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverWorksCount3 == null) {
        break missingId;
      }

      id = R.id.tvReceiverWorksCountCustom;
      ShapeTextView tvReceiverWorksCountCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverWorksCountCustom == null) {
        break missingId;
      }

      id = R.id.tvReceiverWorksCountNone;
      ShapeTextView tvReceiverWorksCountNone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverWorksCountNone == null) {
        break missingId;
      }

      id = R.id.tvSelectAccount;
      TextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tvSelectDeadLine;
      TextView tvSelectDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeadLine == null) {
        break missingId;
      }

      id = R.id.tvSelectImportWork;
      TextView tvSelectImportWork = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImportWork == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvServicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // Final lookup. Because checks run top to bottom, if both edtPeopleCount and tvTotalPrice
      // were absent, only edtPeopleCount would be reported.
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all twenty-six checks pass; the cast of rootView to LinearLayout is the
      // one check not done above.
      return new ActivityDouyinpublishZhangfenBinding((LinearLayout) rootView, edtPeopleCount,
          edtPriceUnit, ivAdd, ivDouYinProtocol, ivKanShiPinShuoming, ivQuesImportWork, ivQuesPrice,
          ivQusPeopleCount, ivReduce, llNoGetOn, llProtocol, scrollView, tvDouYinProtocol, tvGetOn,
          tvReceiverFansCount100, tvReceiverFansCountCustom, tvReceiverFansCountNone,
          tvReceiverWorksCount3, tvReceiverWorksCountCustom, tvReceiverWorksCountNone,
          tvSelectAccount, tvSelectDeadLine, tvSelectImportWork, tvSelectTitle, tvServicePrice,
          tvTotalPrice);
    }
    // Converts the numeric id into its full resource name, such as one ending in id/tvTotalPrice,
    // so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
