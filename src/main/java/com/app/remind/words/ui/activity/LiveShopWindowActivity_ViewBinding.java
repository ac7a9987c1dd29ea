/*
 * Connects LiveShopWindowActivity's annotated fields and click handler to the views under a root
 * view. The constructor looks up each id and stores the views in the activity's fields. It gives
 * the five clickable views a debouncing listener that forwards to onViewClicked, and keeps its own
 * references to those five views so unbind can remove their listeners. unbind clears every field
 * and listener, and may run only once per instance.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShadowLayout;

public class LiveShopWindowActivity_ViewBinding implements Unbinder {
    private LiveShopWindowActivity target;

    private View viewTvRight;

    private View viewTvSelectAll;

    private View viewIvDelete;

    private View viewIvChooseGood;

    private View viewIvStickTop;

    @UiThread
    public LiveShopWindowActivity_ViewBinding(LiveShopWindowActivity target) {
        // This form uses the window's decor view as the root, so the content view must already be
        // set when it is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveShopWindowActivity_ViewBinding(final LiveShopWindowActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field when the id is missing or the
        // view has the wrong type, instead of leaving the field null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right is both a field and a click target, so the view is cast for the field and also
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
        viewTvSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.slManager = Utils.findRequiredViewAsType(source, R.id.slManager, "field 'slManager'", ShadowLayout.class);
        // ivDelete, ivStickTop and ivChooseGood are click targets only, so no activity field is
        // set for them.
        view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onViewClicked'");
        viewIvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStickTop, "method 'onViewClicked'");
        viewIvStickTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivChooseGood, "method 'onViewClicked'");
        viewIvChooseGood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveShopWindowActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.rvCategory = null;
        target.rvData = null;
        target.tvSelectAll = null;
        target.slManager = null;

        // Removing the listeners drops the references to the activity that they hold through the
        // captured target.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewTvSelectAll.setOnClickListener(null);
        viewTvSelectAll = null;
        viewIvDelete.setOnClickListener(null);
        viewIvDelete = null;
        viewIvStickTop.setOnClickListener(null);
        viewIvStickTop = null;
        viewIvChooseGood.setOnClickListener(null);
        viewIvChooseGood = null;
    }
}
