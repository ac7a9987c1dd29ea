/*
 * Connects DouYinPublishZhangFenTaskActivity to its form layout. The constructor fills the
 * activity's fields with the price and people-count inputs, the fans-count and works-count option
 * buttons, the selection rows, the protocol row and the totals, and gives each clickable one a
 * listener that calls the activity's onViewClicked with the tapped view. unbind reverses both
 * steps, first nulling the fields and then detaching each stored listener. Views are looked up
 * once, in the fixed order below, and a missing or mistyped id stops construction with an
 * exception. The binding must be created after the content view is set and unbound exactly once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class DouYinPublishZhangFenTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it both as the activity to clear and as
   * its already-unbound flag.
   */
  private DouYinPublishZhangFenTaskActivity target;

  /**
   * Each of these fields holds a clickable view only so unbind can clear its listener; the
   * activity keeps its own typed reference to most of the same views.
   */
  private View ivQuesPriceView;

  private View ivReduceView;

  private View ivAddView;

  private View ivQusPeopleCountView;

  private View tvReceiverFansCountNoneView;

  private View tvReceiverFansCount100View;

  private View tvReceiverFansCountCustomView;

  private View tvReceiverWorksCountNoneView;

  private View tvReceiverWorksCount3View;

  private View tvReceiverWorksCountCustomView;

  private View ivKanShiPinShuomingView;

  private View tvSelectTitleView;

  private View tvSelectAccountView;

  private View tvSelectImportWorkView;

  private View tvSelectDeadLineView;

  private View ivDouYinProtocolView;

  private View tvGetOnView;

  /**
   * Holds the one clickable view the activity has no field for, so this is its only reference in
   * the binding.
   */
  private View ivQuesImportWorkView;

  /**
   * Uses the whole window as the search root, which works only after setContentView; before that,
   * the first lookup throws.
   */
  @UiThread
  public DouYinPublishZhangFenTaskActivity_ViewBinding(DouYinPublishZhangFenTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs top to bottom and stops at the first missing view, leaving earlier fields and
   * listeners set and later ones null, so a failure here leaves the activity partly bound.
   */
  @UiThread
  public DouYinPublishZhangFenTaskActivity_ViewBinding(final DouYinPublishZhangFenTaskActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped first so the same object can be cast
    // into the activity's field, stored for unbind and given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The quoted text names both the field and the handler, so the exception raised for a missing
    // view says which binding failed.
    view = Utils.findRequiredView(source, R.id.ivQuesPrice, "field 'ivQuesPrice' and method 'onViewClicked'");
    target.ivQuesPrice = Utils.castView(view, R.id.ivQuesPrice, "field 'ivQuesPrice'", ImageView.class);
    ivQuesPriceView = view;
    // Every listener forwards to the same onViewClicked and passes the tapped view, so the handler
    // can tell which control fired only through that view; the debouncing wrapper drops a second
    // click that lands before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price and people-count inputs are bound without a listener, unlike the reduce and add
    // icons after them.
    target.edtPriceUnit = Utils.findRequiredViewAsType(source, R.id.edtPriceUnit, "field 'edtPriceUnit'", EditText.class);
    target.edtPeopleCount = Utils.findRequiredViewAsType(source, R.id.edtPeopleCount, "field 'edtPeopleCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivReduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.ivReduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQusPeopleCount, "field 'ivQusPeopleCount' and method 'onViewClicked'");
    target.ivQusPeopleCount = Utils.castView(view, R.id.ivQusPeopleCount, "field 'ivQusPeopleCount'", ImageView.class);
    ivQusPeopleCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fans-count options None, 100 and Custom are three separate ShapeTextViews, each with its
    // own listener and stored view, all routed to the one handler.
    view = Utils.findRequiredView(source, R.id.tvReceiverFansCountNone, "field 'tvReceiverFansCountNone' and method 'onViewClicked'");
    target.tvReceiverFansCountNone = Utils.castView(view, R.id.tvReceiverFansCountNone, "field 'tvReceiverFansCountNone'", ShapeTextView.class);
    tvReceiverFansCountNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiverFansCount100, "field 'tvReceiverFansCount100' and method 'onViewClicked'");
    target.tvReceiverFansCount100 = Utils.castView(view, R.id.tvReceiverFansCount100, "field 'tvReceiverFansCount100'", ShapeTextView.class);
    tvReceiverFansCount100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiverFansCountCustom, "field 'tvReceiverFansCountCustom' and method 'onViewClicked'");
    target.tvReceiverFansCountCustom = Utils.castView(view, R.id.tvReceiverFansCountCustom, "field 'tvReceiverFansCountCustom'", ShapeTextView.class);
    tvReceiverFansCountCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The works-count options follow the fans-count ones: None, 3 and Custom, again all sent to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvReceiverWorksCountNone, "field 'tvReceiverWorksCountNone' and method 'onViewClicked'");
    target.tvReceiverWorksCountNone = Utils.castView(view, R.id.tvReceiverWorksCountNone, "field 'tvReceiverWorksCountNone'", ShapeTextView.class);
    tvReceiverWorksCountNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiverWorksCount3, "field 'tvReceiverWorksCount3' and method 'onViewClicked'");
    target.tvReceiverWorksCount3 = Utils.castView(view, R.id.tvReceiverWorksCount3, "field 'tvReceiverWorksCount3'", ShapeTextView.class);
    tvReceiverWorksCount3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiverWorksCountCustom, "field 'tvReceiverWorksCountCustom' and method 'onViewClicked'");
    target.tvReceiverWorksCountCustom = Utils.castView(view, R.id.tvReceiverWorksCountCustom, "field 'tvReceiverWorksCountCustom'", ShapeTextView.class);
    tvReceiverWorksCountCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivKanShiPinShuoming, "field 'ivKanShiPinShuoming' and method 'onViewClicked'");
    target.ivKanShiPinShuoming = Utils.castView(view, R.id.ivKanShiPinShuoming, "field 'ivKanShiPinShuoming'", ImageView.class);
    ivKanShiPinShuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four selection rows for title, account, imported work and deadline are plain TextViews
    // that only report taps; what each tap opens is decided in the activity's handler.
    view = Utils.findRequiredView(source, R.id.tvSelectTitle, "field 'tvSelectTitle' and method 'onViewClicked'");
    target.tvSelectTitle = Utils.castView(view, R.id.tvSelectTitle, "field 'tvSelectTitle'", TextView.class);
    tvSelectTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectAccount, "field 'tvSelectAccount' and method 'onViewClicked'");
    target.tvSelectAccount = Utils.castView(view, R.id.tvSelectAccount, "field 'tvSelectAccount'", TextView.class);
    tvSelectAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectImportWork, "field 'tvSelectImportWork' and method 'onViewClicked'");
    target.tvSelectImportWork = Utils.castView(view, R.id.tvSelectImportWork, "field 'tvSelectImportWork'", TextView.class);
    tvSelectImportWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectDeadLine, "field 'tvSelectDeadLine' and method 'onViewClicked'");
    target.tvSelectDeadLine = Utils.castView(view, R.id.tvSelectDeadLine, "field 'tvSelectDeadLine'", TextView.class);
    tvSelectDeadLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the icon in the protocol row is clickable; the protocol text and its container below it
    // are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ivDouYinProtocol, "field 'ivDouYinProtocol' and method 'onViewClicked'");
    target.ivDouYinProtocol = Utils.castView(view, R.id.ivDouYinProtocol, "field 'ivDouYinProtocol'", ImageView.class);
    ivDouYinProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDouYinProtocol = Utils.findRequiredViewAsType(source, R.id.tvDouYinProtocol, "field 'tvDouYinProtocol'", TextView.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.llProtocol, "field 'llProtocol'", ShapeLinearLayout.class);
    // The total and service price views are bound for display only, with no listener.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tvServicePrice, "field 'tvServicePrice'", TextView.class);
    // tvGetOn is cast to ShapeTextView and wired like the other controls; llNoGetOn after it is
    // bound without a listener.
    view = Utils.findRequiredView(source, R.id.tvGetOn, "field 'tvGetOn' and method 'onViewClicked'");
    target.tvGetOn = Utils.castView(view, R.id.tvGetOn, "field 'tvGetOn'", ShapeTextView.class);
    tvGetOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoGetOn = Utils.findRequiredViewAsType(source, R.id.llNoGetOn, "field 'llNoGetOn'", RelativeLayout.class);
    // ivQuesImportWork is bound for its click alone, so the activity never holds this view, and
    // the stored reference is what unbind clears.
    view = Utils.findRequiredView(source, R.id.ivQuesImportWork, "method 'onViewClicked'");
    ivQuesImportWorkView = view;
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
    DouYinPublishZhangFenTaskActivity target = this.target;
    // Reads the activity into a local and clears the field first, so a second call throws while
    // the rest of this method can still reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, in the same order, so nothing in the activity
    // points into the released view tree.
    target.tvTitle = null;
    target.scrollView = null;
    target.ivQuesPrice = null;
    target.edtPriceUnit = null;
    target.edtPeopleCount = null;
    target.ivReduce = null;
    target.ivAdd = null;
    target.ivQusPeopleCount = null;
    target.tvReceiverFansCountNone = null;
    target.tvReceiverFansCount100 = null;
    target.tvReceiverFansCountCustom = null;
    target.tvReceiverWorksCountNone = null;
    target.tvReceiverWorksCount3 = null;
    target.tvReceiverWorksCountCustom = null;
    target.ivKanShiPinShuoming = null;
    target.tvSelectTitle = null;
    target.tvSelectAccount = null;
    target.tvSelectImportWork = null;
    target.tvSelectDeadLine = null;
    target.ivDouYinProtocol = null;
    target.tvDouYinProtocol = null;
    target.llProtocol = null;
    target.tvTotalPrice = null;
    target.tvServicePrice = null;
    target.tvGetOn = null;
    target.llNoGetOn = null;

    // Listeners are removed separately because these stored views are distinct references; each
    // anonymous listener holds the activity, so leaving them would keep it reachable from the
    // views.
    ivQuesPriceView.setOnClickListener(null);
    ivQuesPriceView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivQusPeopleCountView.setOnClickListener(null);
    ivQusPeopleCountView = null;
    tvReceiverFansCountNoneView.setOnClickListener(null);
    tvReceiverFansCountNoneView = null;
    tvReceiverFansCount100View.setOnClickListener(null);
    tvReceiverFansCount100View = null;
    tvReceiverFansCountCustomView.setOnClickListener(null);
    tvReceiverFansCountCustomView = null;
    tvReceiverWorksCountNoneView.setOnClickListener(null);
    tvReceiverWorksCountNoneView = null;
    tvReceiverWorksCount3View.setOnClickListener(null);
    tvReceiverWorksCount3View = null;
    tvReceiverWorksCountCustomView.setOnClickListener(null);
    tvReceiverWorksCountCustomView = null;
    ivKanShiPinShuomingView.setOnClickListener(null);
    ivKanShiPinShuomingView = null;
    tvSelectTitleView.setOnClickListener(null);
    tvSelectTitleView = null;
    tvSelectAccountView.setOnClickListener(null);
    tvSelectAccountView = null;
    tvSelectImportWorkView.setOnClickListener(null);
    tvSelectImportWorkView = null;
    tvSelectDeadLineView.setOnClickListener(null);
    tvSelectDeadLineView = null;
    ivDouYinProtocolView.setOnClickListener(null);
    ivDouYinProtocolView = null;
    tvGetOnView.setOnClickListener(null);
    tvGetOnView = null;
    // ivQuesImportWork is the one view cleared here but not above, since the activity has no field
    // for it.
    ivQuesImportWorkView.setOnClickListener(null);
    ivQuesImportWorkView = null;
  }
}
