/*
 * Connects the views of an inflated card to the @BindView fields of a Final1WidgetCreator and
 * releases them again. The constructor looks up each id under the source view and assigns it to
 * the matching field. unbind nulls the same fields and the link to the target, so it can succeed
 * only once.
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

public class Final1WidgetCreator_ViewBinding implements Unbinder {
  /**
   * The card whose fields are set; unbind clears it, which is how a second unbind is detected.
   */
  private Final1WidgetCreator target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws when an id is missing under source or
   * its view has another type, so every field set here is non-null after construction; the quoted
   * field name appears in that error.
   */
  @UiThread
  public Final1WidgetCreator_ViewBinding(Final1WidgetCreator target, View source) {
    this.target = target;

    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rlFooter, "field 'rlFooter'", RelativeLayout.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", MediumEditText.class);
    target.edtDurationOnLine = Utils.findRequiredViewAsType(source, R.id.edtDurationOnLine, "field 'edtDurationOnLine'", EditText.class);
    target.edtSubTitle = Utils.findRequiredViewAsType(source, R.id.edtSubTitle, "field 'edtSubTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.edtContentDesc = Utils.findRequiredViewAsType(source, R.id.edtContentDesc, "field 'edtContentDesc'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", DrawableTextView.class);
    target.middleContainer = Utils.findRequiredViewAsType(source, R.id.middleContainer, "field 'middleContainer'", LinearLayout.class);
    target.llNoPeopleOperate = Utils.findRequiredViewAsType(source, R.id.llNoPeopleOperate, "field 'llNoPeopleOperate'", LinearLayout.class);
    target.ivAddImgCarousel = Utils.findRequiredViewAsType(source, R.id.ivAddImgCarousel, "field 'ivAddImgCarousel'", ImageView.class);
    target.ivVideoList = Utils.findRequiredViewAsType(source, R.id.ivVideoList, "field 'ivVideoList'", ImageView.class);
    target.tvNoPeopleMiddleTip = Utils.findRequiredViewAsType(source, R.id.tvNoPeopleMiddleTip, "field 'tvNoPeopleMiddleTip'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
  }

  /**
   * Throws IllegalStateException on a second call. Nulling the fields drops the card's references
   * to its views; listeners that initViews set stay on the views themselves.
   */
  @Override
  @CallSuper
  public void unbind() {
    Final1WidgetCreator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHeader = null;
    target.rlFooter = null;
    target.edtTitle = null;
    target.edtDurationOnLine = null;
    target.edtSubTitle = null;
    target.edtContent = null;
    target.edtContentDesc = null;
    target.tvDelete = null;
    target.middleContainer = null;
    target.llNoPeopleOperate = null;
    target.ivAddImgCarousel = null;
    target.ivVideoList = null;
    target.tvNoPeopleMiddleTip = null;
    target.ivPic = null;
  }
}
