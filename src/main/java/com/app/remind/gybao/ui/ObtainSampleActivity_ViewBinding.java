/*
 * Connects ObtainSampleActivity's annotated fields and click handler to views in a layout, and
 * undoes that connection. The constructor looks each view up by id under the given root, casts it
 * to the field's type and stores it on the target; eight of the views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Each of those eight clickable
 * views is also kept in a private field here so unbind can detach its listener. unbind clears
 * every target field and listener and may run only once.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.RoundImageView;

public class ObtainSampleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call fail.
   */
  private ObtainSampleActivity target;

  /**
   * The eight clickable views are held here only so unbind can remove their listeners, including
   * those with no matching field on the activity.
   */
  private View viewToSelectAddress;

  private View viewSelectAddressIcon;

  private View viewAvatar;

  private View viewSelectDouYinNo;

  private View viewHasSelectAddress;

  private View viewContact;

  private View viewSubmit;

  private View viewApply;

  @UiThread
  public ObtainSampleActivity_ViewBinding(ObtainSampleActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObtainSampleActivity_ViewBinding(final ObtainSampleActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife's error names if the id is missing or the view
    // has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field name differs from the view id; the activity's switch matches on the id
    // tvToSelectAddress, not on the field.
    view = Utils.findRequiredView(source, R.id.tvToSelectAddress, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tvToSelectAddress, "field 'tvSelectAddress'", TextView.class);
    viewToSelectAddress = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelectAddress, "field 'ivSelectAddress' and method 'onViewClicked'");
    target.ivSelectAddress = Utils.castView(view, R.id.ivSelectAddress, "field 'ivSelectAddress'", ImageView.class);
    viewSelectAddressIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserNameMobile = Utils.findRequiredViewAsType(source, R.id.tvUserNameMobile, "field 'tvUserNameMobile'", TextView.class);
    target.tvHasSelectAddress = Utils.findRequiredViewAsType(source, R.id.tvHasSelectAddress, "field 'tvHasSelectAddress'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", RoundImageView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodTitle, "field 'tvGoodTitle'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tvSalePrice, "field 'tvSalePrice'", TextView.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tvCostPrice, "field 'tvCostPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvAvatar, "field 'cvAvatar' and method 'onViewClicked'");
    target.cvAvatar = Utils.castView(view, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelectDouYinNo, "field 'ivSelectDouYinNo' and method 'onViewClicked'");
    target.ivSelectDouYinNo = Utils.castView(view, R.id.ivSelectDouYinNo, "field 'ivSelectDouYinNo'", ImageView.class);
    viewSelectDouYinNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvSavingAmount = Utils.findRequiredViewAsType(source, R.id.tvSavingAmount, "field 'tvSavingAmount'", TextView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tvNoticeContent, "field 'tvNoticeContent'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.llBuy, "field 'llBuy'", LinearLayout.class);
    target.rlApply = Utils.findRequiredViewAsType(source, R.id.rlApply, "field 'rlApply'", RelativeLayout.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rlHasSelectAddress, "field 'rlHasSelectAddress' and method 'onViewClicked'");
    target.rlHasSelectAddress = Utils.castView(view, R.id.rlHasSelectAddress, "field 'rlHasSelectAddress'", RelativeLayout.class);
    viewHasSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvContact, tvSubmit and tvApply have no field on the activity; they only carry the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tvContact, "method 'onViewClicked'");
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApply, "method 'onViewClicked'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ObtainSampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above holds even if a later line throws.
    this.target = null;

    target.tvTitle = null;
    target.tvSelectAddress = null;
    target.ivSelectAddress = null;
    target.tvUserNameMobile = null;
    target.tvHasSelectAddress = null;
    target.ivPic = null;
    target.tvGoodTitle = null;
    target.tvSalePrice = null;
    target.tvCostPrice = null;
    target.tvCount = null;
    target.cvAvatar = null;
    target.ivSelectDouYinNo = null;
    target.tvAmount = null;
    target.tvSavingAmount = null;
    target.tvNoticeTitle = null;
    target.tvNoticeContent = null;
    target.llBuy = null;
    target.rlApply = null;
    target.edtRemark = null;
    target.rlHasSelectAddress = null;

    // Each anonymous listener keeps a reference to target, so removing them stops the views from
    // holding the activity.
    viewToSelectAddress.setOnClickListener(null);
    viewToSelectAddress = null;
    viewSelectAddressIcon.setOnClickListener(null);
    viewSelectAddressIcon = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewSelectDouYinNo.setOnClickListener(null);
    viewSelectDouYinNo = null;
    viewHasSelectAddress.setOnClickListener(null);
    viewHasSelectAddress = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
