package com.app.remind.words.ai.livewidget.nopeople;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumEditText;

/**
 * Binds YuGao1WidgetCreator's annotated fields to views in its inflated layout and clears them on
 * unbind. ButterKnife.bind in NoPeopleWidget.createView pairs the widget with this class.
 * findRequiredViewAsType throws, naming the field, when an id is missing or the view is of another
 * type, so the layout and these casts must stay in step.
 */
public class YuGao1WidgetCreator_ViewBinding implements Unbinder {
  private YuGao1WidgetCreator target;

  @UiThread
  public YuGao1WidgetCreator_ViewBinding(YuGao1WidgetCreator target, View source) {
    this.target = target;

    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rlFooter, "field 'rlFooter'", RelativeLayout.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", MediumEditText.class);
    // edtLiveTimeTag, edtLiveTime and edtLiveSubContentTitle are cast to MediumEditText, while
    // edtLiveContentTitle and edtContent only need to be EditText.
    target.edtLiveTimeTag = Utils.findRequiredViewAsType(source, R.id.edtLiveTimeTag, "field 'edtLiveTimeTag'", MediumEditText.class);
    target.edtLiveTime = Utils.findRequiredViewAsType(source, R.id.edtLiveTime, "field 'edtLiveTime'", MediumEditText.class);
    target.edtLiveContentTitle = Utils.findRequiredViewAsType(source, R.id.edtLiveContentTitle, "field 'edtLiveContentTitle'", EditText.class);
    target.edtLiveSubContentTitle = Utils.findRequiredViewAsType(source, R.id.edtLiveSubContentTitle, "field 'edtLiveSubContentTitle'", MediumEditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", DrawableTextView.class);
    target.middleContainer = Utils.findRequiredViewAsType(source, R.id.middleContainer, "field 'middleContainer'", LinearLayout.class);
    target.llNoPeopleOperate = Utils.findRequiredViewAsType(source, R.id.llNoPeopleOperate, "field 'llNoPeopleOperate'", LinearLayout.class);
    target.ivAddImgCarousel = Utils.findRequiredViewAsType(source, R.id.ivAddImgCarousel, "field 'ivAddImgCarousel'", ImageView.class);
    target.ivVideoList = Utils.findRequiredViewAsType(source, R.id.ivVideoList, "field 'ivVideoList'", ImageView.class);
    target.tvNoPeopleMiddleTip = Utils.findRequiredViewAsType(source, R.id.tvNoPeopleMiddleTip, "field 'tvNoPeopleMiddleTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuGao1WidgetCreator target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled after the target reference is cleared; code that still uses them
    // afterwards, such as an earlier attached listener, would meet null views.
    target.rlHeader = null;
    target.rlFooter = null;
    target.edtTitle = null;
    target.edtLiveTimeTag = null;
    target.edtLiveTime = null;
    target.edtLiveContentTitle = null;
    target.edtLiveSubContentTitle = null;
    target.edtContent = null;
    target.tvDelete = null;
    target.middleContainer = null;
    target.llNoPeopleOperate = null;
    target.ivAddImgCarousel = null;
    target.ivVideoList = null;
    target.tvNoPeopleMiddleTip = null;
  }
}
