/*
 * Binds the activity_publish_leadflowtask layout to 25 typed child views under a LinearLayout
 * root. The views are two ShapeEditText inputs, ten image views, three containers and ten text
 * views, several of them from the widget library. inflate builds the tree and passes it to bind.
 * bind looks the ids up one by one and constructs the binding only when all are present; otherwise
 * it throws an exception naming the first id it could not find. The class only holds the
 * references: it sets no listeners, text or state on any view.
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
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityPublishLeadflowtaskBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Both inputs are ShapeEditText from the widget library. This class holds them but never reads
   * or writes their text.
   */
  @NonNull
  public final ShapeEditText edtPeopleCount;

  @NonNull
  public final ShapeEditText edtPriceUnit;

  /**
   * ivAdd, ivAddPeople, ivReduce and ivReducePeople are four separate image views, and nothing
   * here links them to each other or to the inputs.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddPeople;

  @NonNull
  public final ImageView ivDouYinProtocol;

  @NonNull
  public final ImageView ivLeadFlowTopBanner;

  @NonNull
  public final ImageView ivQuesPrice;

  @NonNull
  public final ImageView ivQusPeopleCount;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivReducePeople;

  /**
   * Typed as RelativeLayout despite its ll prefix. bind assigns the lookup result to that type, so
   * the view with this id must be a RelativeLayout or binding throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llNoGetOn;

  /**
   * A ShapeLinearLayout from the widget library, not a plain LinearLayout; the same type rule
   * applies in bind.
   */
  @NonNull
  public final ShapeLinearLayout llProtocol;

  /**
   * Found as a descendant of the LinearLayout root, so this scroll container is not the root
   * itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv10sView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDouYinProtocol;

  @NonNull
  public final ShapeTextView tvGetOn;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSelectAccount;

  /**
   * These four are DrawableTextView from the widget library; any code that needs their extra
   * behaviour must keep this type.
   */
  @NonNull
  public final DrawableTextView tvSelectDeadLine;

  @NonNull
  public final DrawableTextView tvSelectLink;

  @NonNull
  public final DrawableTextView tvSelectStartTime;

  @NonNull
  public final DrawableTextView tvSelectTitle;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Takes the root plus 25 views in the same order as the field declarations. Ten ImageView
   * parameters sit in a row, so swapping two of them still compiles but binds the wrong views;
   * keep this order and the call in bind aligned.
   */
  private ActivityPublishLeadflowtaskBinding(@NonNull LinearLayout root,
      @NonNull ShapeEditText edtPeopleCount, @NonNull ShapeEditText edtPriceUnit,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAddPeople,
      @NonNull ImageView ivDouYinProtocol, @NonNull ImageView ivLeadFlowTopBanner,
      @NonNull ImageView ivQuesPrice, @NonNull ImageView ivQusPeopleCount,
      @NonNull ImageView ivReduce, @NonNull ImageView ivReducePeople,
      @NonNull RelativeLayout llNoGetOn, @NonNull ShapeLinearLayout llProtocol,
      @NonNull ScrollView scrollView, @NonNull TextView tv10sView, @NonNull TextView tvComment,
      @NonNull TextView tvDouYinProtocol, @NonNull ShapeTextView tvGetOn, @NonNull TextView tvLike,
      @NonNull TextView tvSelectAccount, @NonNull DrawableTextView tvSelectDeadLine,
      @NonNull DrawableTextView tvSelectLink, @NonNull DrawableTextView tvSelectStartTime,
      @NonNull DrawableTextView tvSelectTitle, @NonNull TextView tvServicePrice,
      @NonNull TextView tvTotalPrice) {
    this.root = root;
    this.edtPeopleCount = edtPeopleCount;
    this.edtPriceUnit = edtPriceUnit;
    this.ivAdd = ivAdd;
    this.ivAddPeople = ivAddPeople;
    this.ivDouYinProtocol = ivDouYinProtocol;
    this.ivLeadFlowTopBanner = ivLeadFlowTopBanner;
    this.ivQuesPrice = ivQuesPrice;
    this.ivQusPeopleCount = ivQusPeopleCount;
    this.ivReduce = ivReduce;
    this.ivReducePeople = ivReducePeople;
    this.llNoGetOn = llNoGetOn;
    this.llProtocol = llProtocol;
    this.scrollView = scrollView;
    this.tv10sView = tv10sView;
    this.tvComment = tvComment;
    this.tvDouYinProtocol = tvDouYinProtocol;
    this.tvGetOn = tvGetOn;
    this.tvLike = tvLike;
    this.tvSelectAccount = tvSelectAccount;
    this.tvSelectDeadLine = tvSelectDeadLine;
    this.tvSelectLink = tvSelectLink;
    this.tvSelectStartTime = tvSelectStartTime;
    this.tvSelectTitle = tvSelectTitle;
    this.tvServicePrice = tvServicePrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPublishLeadflowtaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishLeadflowtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false so attaching is decided below.
    View root = inflater.inflate(R.layout.activity_publish_leadflowtask, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishLeadflowtaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The ids are looked up in alphabetical order of their names, from edtPeopleCount to
    // tvTotalPrice. A break from any step skips the constructor call and goes to the exception
    // below.
    missingId: {
      id = R.id.edtPeopleCount;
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

      id = R.id.ivAddPeople;
      ImageView ivAddPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPeople == null) {
        break missingId;
      }

      id = R.id.ivDouYinProtocol;
      ImageView ivDouYinProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivDouYinProtocol == null) {
        break missingId;
      }

      id = R.id.ivLeadFlowTopBanner;
      ImageView ivLeadFlowTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadFlowTopBanner == null) {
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

      id = R.id.ivReducePeople;
      ImageView ivReducePeople = ViewBindings.findChildViewById(rootView, id);
      if (ivReducePeople == null) {
        break missingId;
      }

      id = R.id.llNoGetOn;
      // The assignment adds a cast to RelativeLayout, so a view of another type with this id fails
      // here with ClassCastException rather than being reported as missing.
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

      id = R.id.tv10sView;
      TextView tv10sView = ViewBindings.findChildViewById(rootView, id);
      if (tv10sView == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvSelectAccount;
      TextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tvSelectDeadLine;
      DrawableTextView tvSelectDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeadLine == null) {
        break missingId;
      }

      id = R.id.tvSelectLink;
      DrawableTextView tvSelectLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLink == null) {
        break missingId;
      }

      id = R.id.tvSelectStartTime;
      DrawableTextView tvSelectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStartTime == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      DrawableTextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvServicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPublishLeadflowtaskBinding((LinearLayout) rootView, edtPeopleCount,
          edtPriceUnit, ivAdd, ivAddPeople, ivDouYinProtocol, ivLeadFlowTopBanner, ivQuesPrice,
          ivQusPeopleCount, ivReduce, ivReducePeople, llNoGetOn, llProtocol, scrollView, tv10sView,
          tvComment, tvDouYinProtocol, tvGetOn, tvLike, tvSelectAccount, tvSelectDeadLine,
          tvSelectLink, tvSelectStartTime, tvSelectTitle, tvServicePrice, tvTotalPrice);
    }
    // id holds the first failed lookup. For example, if tvGetOn and tvLike are both absent, the
    // message names only tvGetOn, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
