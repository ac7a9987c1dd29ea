/*
 * Binds the member card screen's views and click handlers to the VipMemberCardActivity fields. The
 * constructor looks up each required view by id and assigns it to the activity. Four of those
 * views also get a click listener that forwards to the activity's single onViewClicked handler.
 * unbind reverses the work: it nulls every activity field and detaches the four listeners, and it
 * may run only once per binding.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class VipMemberCardActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value is how unbind
     * detects that it has already run.
     */
    private VipMemberCardActivity target;
    /**
     * These four views are kept only so unbind can detach their listeners. tvLowPriceBuy has no
     * matching activity field, so viewTvLowPriceBuy is the only reference to it.
     */
    private View viewTvExportDiscountCode;
    private View viewLlTabWaitUse;
    private View viewLlTabHasUse;
    private View viewTvLowPriceBuy;

    @UiThread
    public VipMemberCardActivity_ViewBinding(VipMemberCardActivity target) {
        // Uses the window's decor view as the root, so every id below is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipMemberCardActivity_ViewBinding(final VipMemberCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong class. The
        // quoted text only names the missing member in that error message.
        target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
        target.tvTypeFlag = Utils.findRequiredViewAsType(source, R.id.tvTypeFlag, "field 'tvTypeFlag'", TextView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
        target.tvSurplusCount = Utils.findRequiredViewAsType(source, R.id.tvSurplusCount, "field 'tvSurplusCount'", TextView.class);
        target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tvCouponDesc, "field 'tvCouponDesc'", TextView.class);
        target.rvCardBg = Utils.findRequiredViewAsType(source, R.id.rvCardBg, "field 'rvCardBg'", RelativeLayout.class);
        // A clickable field is looked up in two steps, findRequiredView then castView, because the
        // same untyped view is needed both for the typed field and for the listener.
        view = Utils.findRequiredView(source, R.id.tvExportDiscountCode, "field 'tvExportDiscountCode' and method 'onViewClicked'");
        target.tvExportDiscountCode = Utils.castView(view, R.id.tvExportDiscountCode, "field 'tvExportDiscountCode'", DrawableTextView.class);
        viewTvExportDiscountCode = view;
        // The debouncing listener ignores clicks that arrive before the previous click has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTabWaitUse = Utils.findRequiredViewAsType(source, R.id.tvTabWaitUse, "field 'tvTabWaitUse'", MediumTextView.class);
        target.indicatorWaitUse = Utils.findRequiredView(source, R.id.indicatorWaitUse, "field 'indicatorWaitUse'");
        view = Utils.findRequiredView(source, R.id.llTabWaitUse, "field 'llTabWaitUse' and method 'onViewClicked'");
        target.llTabWaitUse = Utils.castView(view, R.id.llTabWaitUse, "field 'llTabWaitUse'", LinearLayout.class);
        viewLlTabWaitUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTabHasUse = Utils.findRequiredViewAsType(source, R.id.tvTabHasUse, "field 'tvTabHasUse'", MediumTextView.class);
        target.indicatorHasUse = Utils.findRequiredView(source, R.id.indicatorHasUse, "field 'indicatorHasUse'");
        view = Utils.findRequiredView(source, R.id.llTabHasUse, "field 'llTabHasUse' and method 'onViewClicked'");
        target.llTabHasUse = Utils.castView(view, R.id.llTabHasUse, "field 'llTabHasUse'", LinearLayout.class);
        viewLlTabHasUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
        // This view is bound only for its click, so nothing is assigned to the activity and the
        // error text mentions the method alone.
        view = Utils.findRequiredView(source, R.id.tvLowPriceBuy, "method 'onViewClicked'");
        viewTvLowPriceBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipMemberCardActivity target = this.target;
        // A second call to unbind fails here instead of trying to null fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so even a partly finished unbind counts as
        // done.
        this.target = null;

        target.rvCate = null;
        target.tvTypeFlag = null;
        target.tvTypeName = null;
        target.tvSurplusCount = null;
        target.tvCouponDesc = null;
        target.rvCardBg = null;
        target.tvExportDiscountCode = null;
        target.tvTabWaitUse = null;
        target.indicatorWaitUse = null;
        target.llTabWaitUse = null;
        target.tvTabHasUse = null;
        target.indicatorHasUse = null;
        target.llTabHasUse = null;
        target.recyclerView = null;

        // Removing the listeners drops the anonymous callbacks, each of which holds the activity
        // through target.
        viewTvExportDiscountCode.setOnClickListener(null);
        viewTvExportDiscountCode = null;
        viewLlTabWaitUse.setOnClickListener(null);
        viewLlTabWaitUse = null;
        viewLlTabHasUse.setOnClickListener(null);
        viewLlTabHasUse = null;
        viewTvLowPriceBuy.setOnClickListener(null);
        viewTvLowPriceBuy = null;
    }
}
