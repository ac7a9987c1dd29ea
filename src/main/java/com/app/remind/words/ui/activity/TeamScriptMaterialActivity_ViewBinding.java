/*
 * Connects TeamScriptMaterialActivity's view fields to its layout and sends clicks on nine views
 * to that activity's onViewClicked. The constructor does every lookup against the given root view
 * and also stores each clickable view, so unbind can remove its listener afterwards. Four of the
 * clickable views have no activity field and are held here only to carry their listeners. unbind
 * clears every field it set and every listener, and throws if called a second time.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.FlowLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class TeamScriptMaterialActivity_ViewBinding implements Unbinder {
  private TeamScriptMaterialActivity target;

  /**
   * Each of the nine view references below is kept only so unbind can detach the click listener
   * set on it. Four of them (ivStartRemind, tvUpLoad, ivMakeCover1, ivMakeCover2) are referenced
   * nowhere else.
   */
  private View viewTvRight;

  private View viewBtnComment;

  private View viewTvTici;

  private View viewLlScriptItem;

  private View viewTvRecommendGoodOperate;

  private View viewIvStartRemind;

  private View viewTvUpLoad;

  private View viewIvMakeCover1;

  private View viewIvMakeCover2;

  @UiThread
  public TeamScriptMaterialActivity_ViewBinding(TeamScriptMaterialActivity target) {
    // The single-argument form roots all lookups at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamScriptMaterialActivity_ViewBinding(final TeamScriptMaterialActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which throws with the quoted field name when the id
    // is absent or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.flVideoLayout, "field 'flVideoLayout'", FrameLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.ivCoverPlayButton = Utils.findRequiredViewAsType(source, R.id.ivCoverPlayButton, "field 'ivCoverPlayButton'", ImageView.class);
    target.ivAddToPersonalScript = Utils.findRequiredViewAsType(source, R.id.ivAddToPersonalScript, "field 'ivAddToPersonalScript'", ImageView.class);
    // The view with id tv_right goes into the field tvRightText, so id and field name differ here.
    // The quoted description names the field so error messages point at it.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right, "field 'tvRightText'", TextView.class);
    viewTvRight = view;
    // Debounced like every listener in this class, and all of them forward to the single
    // onViewClicked, which must tell the nine views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScriptTitle = Utils.findRequiredViewAsType(source, R.id.tvScriptTitle, "field 'tvScriptTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tvPublishDate, "field 'tvPublishDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The id expandTextView fills the field expandableTextView, and the view must be an
    // ExpandableTextView from the expandable text library.
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expandTextView, "field 'expandableTextView'", ExpandableTextView.class);
    view = Utils.findRequiredView(source, R.id.btnComment, "field 'btnComment' and method 'onViewClicked'");
    target.btnComment = Utils.castView(view, R.id.btnComment, "field 'btnComment'", TextView.class);
    viewBtnComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab strip and pager are bound as fields only; this class attaches no listener to them.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llDirectRemind = Utils.findRequiredViewAsType(source, R.id.llDirectRemind, "field 'llDirectRemind'", LinearLayout.class);
    // rlUpLoad is cast to LinearLayout, so the layout must declare a LinearLayout under that id or
    // binding fails.
    target.rlUpLoad = Utils.findRequiredViewAsType(source, R.id.rlUpLoad, "field 'rlUpLoad'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTici, "field 'tvTici' and method 'onViewClicked'");
    target.tvTici = Utils.castView(view, R.id.tvTici, "field 'tvTici'", TextView.class);
    viewTvTici = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", FlowLayout.class);
    // A whole LinearLayout row is made clickable here, not just a text or image view inside it.
    view = Utils.findRequiredView(source, R.id.llScriptItem, "field 'llScriptItem' and method 'onViewClicked'");
    target.llScriptItem = Utils.castView(view, R.id.llScriptItem, "field 'llScriptItem'", LinearLayout.class);
    viewLlScriptItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRecommendGood = Utils.findRequiredViewAsType(source, R.id.llRecommendGood, "field 'llRecommendGood'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRecommendGoodOperate, "field 'tvRecommendGoodOperate' and method 'onViewClicked'");
    target.tvRecommendGoodOperate = Utils.castView(view, R.id.tvRecommendGoodOperate, "field 'tvRecommendGoodOperate'", TextView.class);
    viewTvRecommendGoodOperate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method, so the activity has no field for this view.
    // findRequiredView still throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ivStartRemind, "method 'onViewClicked'");
    viewIvStartRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpLoad, "method 'onViewClicked'");
    viewTvUpLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both cover views forward to the same method, so the activity can tell them apart only by
    // their ids.
    view = Utils.findRequiredView(source, R.id.ivMakeCover1, "method 'onViewClicked'");
    viewIvMakeCover1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMakeCover2, "method 'onViewClicked'");
    viewIvMakeCover2 = view;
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
    TeamScriptMaterialActivity target = this.target;
    // Nulling target first makes any second unbind fail here, before fields or listeners are
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 22 fields the constructor filled, in the same order.
    target.tvTitle = null;
    target.flVideoLayout = null;
    target.ivCover = null;
    target.ivCoverPlayButton = null;
    target.ivAddToPersonalScript = null;
    target.tvRightText = null;
    target.tvScriptTitle = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvPublishDate = null;
    target.tvContent = null;
    target.expandableTextView = null;
    target.btnComment = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llDirectRemind = null;
    target.rlUpLoad = null;
    target.tvTici = null;
    target.flowTagLayout = null;
    target.llScriptItem = null;
    target.llRecommendGood = null;
    target.tvRecommendGoodOperate = null;

    // Listeners are removed from all nine stored views, including the four without activity
    // fields, so none keeps a reference to the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtnComment.setOnClickListener(null);
    viewBtnComment = null;
    viewTvTici.setOnClickListener(null);
    viewTvTici = null;
    viewLlScriptItem.setOnClickListener(null);
    viewLlScriptItem = null;
    viewTvRecommendGoodOperate.setOnClickListener(null);
    viewTvRecommendGoodOperate = null;
    viewIvStartRemind.setOnClickListener(null);
    viewIvStartRemind = null;
    viewTvUpLoad.setOnClickListener(null);
    viewTvUpLoad = null;
    viewIvMakeCover1.setOnClickListener(null);
    viewIvMakeCover1 = null;
    viewIvMakeCover2.setOnClickListener(null);
    viewIvMakeCover2 = null;
  }
}
