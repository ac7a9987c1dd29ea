/*
 * Connects the activity's view fields to views found under a root view and routes clicks on the
 * search button to onViewClicked. The constructor resolves every field at once and fails on the
 * first id that is missing or of the wrong type. unbind reverses this by clearing the fields and
 * the click listener.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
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
import com.app.remind.words.views.SpecTabLayout;

public class SearchScriptAfflatusActivity_ViewBinding implements Unbinder {
  private SearchScriptAfflatusActivity target;

  private View tvSearchView;

  @UiThread
  public SearchScriptAfflatusActivity_ViewBinding(SearchScriptAfflatusActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchScriptAfflatusActivity_ViewBinding(final SearchScriptAfflatusActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the error raised if the view cannot be found or cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    // Kept so that unbind can remove the listener after the target reference has been cleared.
    tvSearchView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so taps in quick succession start one search rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvResultTip = Utils.findRequiredViewAsType(source, R.id.tvResultTip, "field 'tvResultTip'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SpecTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llTabViewPager = Utils.findRequiredViewAsType(source, R.id.llTabViewPager, "field 'llTabViewPager'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchScriptAfflatusActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.tvResultTip = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llTabViewPager = null;
    target.ivEmpty = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
