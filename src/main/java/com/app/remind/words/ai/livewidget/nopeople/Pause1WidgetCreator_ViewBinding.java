/*
 * Binds Pause1WidgetCreator's annotated fields to views in its inflated layout and clears them
 * again on unbind. ButterKnife.bind in NoPeopleWidget.createView pairs the widget with this class.
 * Each lookup uses findRequiredViewAsType, which throws an exception naming the field when the id
 * is missing or the view has another type, so layout and field types must agree.
 */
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

public class Pause1WidgetCreator_ViewBinding implements Unbinder {
  private Pause1WidgetCreator target;

  @UiThread
  public Pause1WidgetCreator_ViewBinding(Pause1WidgetCreator target, View source) {
    this.target = target;

    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rlFooter, "field 'rlFooter'", RelativeLayout.class);
    // edtTitle and edtSubTitle are cast to MediumEditText, so the layout must declare that class
    // for those ids.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", MediumEditText.class);
    target.edtSubTitle = Utils.findRequiredViewAsType(source, R.id.edtSubTitle, "field 'edtSubTitle'", MediumEditText.class);
    target.edtWaitTip = Utils.findRequiredViewAsType(source, R.id.edtWaitTip, "field 'edtWaitTip'", EditText.class);
    target.edtContent1 = Utils.findRequiredViewAsType(source, R.id.edtContent1, "field 'edtContent1'", EditText.class);
    target.edtContent2 = Utils.findRequiredViewAsType(source, R.id.edtContent2, "field 'edtContent2'", EditText.class);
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
    Pause1WidgetCreator target = this.target;
    // A second unbind throws rather than clearing an already detached widget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any listener that still touches these fields would hit a null reference, so
    // unbind must only follow the widget's last use of its views.
    target.rlHeader = null;
    target.rlFooter = null;
    target.edtTitle = null;
    target.edtSubTitle = null;
    target.edtWaitTip = null;
    target.edtContent1 = null;
    target.edtContent2 = null;
    target.tvDelete = null;
    target.middleContainer = null;
    target.llNoPeopleOperate = null;
    target.ivAddImgCarousel = null;
    target.ivVideoList = null;
    target.tvNoPeopleMiddleTip = null;
  }
}
