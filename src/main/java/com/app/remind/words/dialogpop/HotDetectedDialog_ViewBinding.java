/*
 * Connects the views of a HotDetectedDialog's layout to its fields and sends clicks on nine of
 * them to its onViewClicked. The constructor finds each view by id in a source view, which
 * defaults to the dialog window's decor view, and stores it on the dialog. For each clickable view
 * it also keeps a private reference, so unbind can detach the listener later. unbind is a one-time
 * teardown: it nulls every dialog field and listener reference, and a second call throws. Because
 * every lookup is required, construction must happen after the dialog's content view is set.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class HotDetectedDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, and a later unbind call uses that
   * null to detect that the bindings were already cleared.
   */
  private HotDetectedDialog target;

  /**
   * These references to clickable views exist only so unbind can remove their listeners.
   */
  private View sensitiveCheckClick;

  private View textCorrectClick;

  private View longTextCheckClick;

  private View emotionCheckClick;

  private View saveNowClick;

  private View detectedNowClick;

  private View closeClick;

  /**
   * tvSave3 and tvSaveNow2 have no field on the dialog, so these two references are the only
   * handles to their views.
   */
  private View save3Click;

  private View saveNow2Click;

  @UiThread
  public HotDetectedDialog_ViewBinding(HotDetectedDialog target) {
    // The dialog window's decor view is the search root, so the dialog's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotDetectedDialog_ViewBinding(final HotDetectedDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source, and the
    // message string names the field and method. The view is found once, cast for the field, and
    // then reused for the listener.
    view = Utils.findRequiredView(source, R.id.ivSensitiveCheck, "field 'ivSensitiveCheck' and method 'onViewClicked'");
    target.ivSensitiveCheck = Utils.castView(view, R.id.ivSensitiveCheck, "field 'ivSensitiveCheck'", ImageView.class);
    sensitiveCheckClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can branch on its id. The same pattern repeats for every clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // call, and they get no listener.
    target.tvSensitiveCheck = Utils.findRequiredViewAsType(source, R.id.tvSensitiveCheck, "field 'tvSensitiveCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivTextCorrect, "field 'ivTextCorrect' and method 'onViewClicked'");
    target.ivTextCorrect = Utils.castView(view, R.id.ivTextCorrect, "field 'ivTextCorrect'", ImageView.class);
    textCorrectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTextCorrect = Utils.findRequiredViewAsType(source, R.id.tvTextCorrect, "field 'tvTextCorrect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLongTextCheck, "field 'ivLongTextCheck' and method 'onViewClicked'");
    target.ivLongTextCheck = Utils.castView(view, R.id.ivLongTextCheck, "field 'ivLongTextCheck'", ImageView.class);
    longTextCheckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLongText = Utils.findRequiredViewAsType(source, R.id.tvLongText, "field 'tvLongText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivEmotionCheck, "field 'ivEmotionCheck' and method 'onViewClicked'");
    target.ivEmotionCheck = Utils.castView(view, R.id.ivEmotionCheck, "field 'ivEmotionCheck'", ImageView.class);
    emotionCheckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmotionText = Utils.findRequiredViewAsType(source, R.id.tvEmotionText, "field 'tvEmotionText'", TextView.class);
    target.tvCheckNoError = Utils.findRequiredViewAsType(source, R.id.tvCheckNoError, "field 'tvCheckNoError'", TextView.class);
    target.tvResultText = Utils.findRequiredViewAsType(source, R.id.tvResultText, "field 'tvResultText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSaveNow, "field 'tvSaveNow' and method 'onViewClicked'");
    target.tvSaveNow = Utils.castView(view, R.id.tvSaveNow, "field 'tvSaveNow'", ShapeTextView.class);
    saveNowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDetectedNow, "field 'tvDetectedNow' and method 'onViewClicked'");
    target.tvDetectedNow = Utils.castView(view, R.id.tvDetectedNow, "field 'tvDetectedNow'", ShapeTextView.class);
    detectedNowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumTextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.llFirst, "field 'llFirst'", LinearLayout.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.llSecond, "field 'llSecond'", LinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.llResult, "field 'llResult'", LinearLayout.class);
    // This view is bound for clicks only, so the message string mentions only the method and no
    // dialog field is set.
    view = Utils.findRequiredView(source, R.id.tvSave3, "method 'onViewClicked'");
    save3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveNow2, "method 'onViewClicked'");
    saveNow2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotDetectedDialog target = this.target;
    // target is cleared straight after this check, so a second unbind finds null and throws
    // instead of running the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to the bound views.
    target.ivSensitiveCheck = null;
    target.tvSensitiveCheck = null;
    target.ivTextCorrect = null;
    target.tvTextCorrect = null;
    target.ivLongTextCheck = null;
    target.tvLongText = null;
    target.ivEmotionCheck = null;
    target.tvEmotionText = null;
    target.tvCheckNoError = null;
    target.tvResultText = null;
    target.tvSaveNow = null;
    target.tvDetectedNow = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.llFirst = null;
    target.llSecond = null;
    target.llResult = null;

    // Each anonymous listener captures target, so it is removed before its view reference is
    // nulled; otherwise the views would keep the dialog reachable.
    sensitiveCheckClick.setOnClickListener(null);
    sensitiveCheckClick = null;
    textCorrectClick.setOnClickListener(null);
    textCorrectClick = null;
    longTextCheckClick.setOnClickListener(null);
    longTextCheckClick = null;
    emotionCheckClick.setOnClickListener(null);
    emotionCheckClick = null;
    saveNowClick.setOnClickListener(null);
    saveNowClick = null;
    detectedNowClick.setOnClickListener(null);
    detectedNowClick = null;
    closeClick.setOnClickListener(null);
    closeClick = null;
    save3Click.setOnClickListener(null);
    save3Click = null;
    saveNow2Click.setOnClickListener(null);
    saveNow2Click = null;
  }
}
