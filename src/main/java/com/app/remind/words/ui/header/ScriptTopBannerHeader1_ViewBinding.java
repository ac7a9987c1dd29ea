/*
 * Connects a ScriptTopBannerHeader1 to its inflated layout. The constructor looks up fourteen
 * required views under the given root and gives each one a debouncing click listener that passes
 * the clicked view to the header's single onViewClicked method. The view references are kept only
 * so unbind can later detach those listeners. Construction must run on the UI thread and must come
 * before unbind. unbind may run only once, because the cleared target makes a second call throw.
 */
package com.app.remind.words.ui.header;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

/**
 * Assigns no fields on the target; it only wires click handlers to views found under the source
 * root.
 */
public class ScriptTopBannerHeader1_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here as its
     * already-cleared marker.
     */
    private ScriptTopBannerHeader1 target;

    /**
     * One field per clickable view, kept only so unbind can remove the listener set on it; nothing
     * else in this class reads them.
     */
    private View viewAiLive;
    private View viewShiPinHaoDownLoad;
    private View viewAiGaiXie;
    private View viewAiTitle;
    private View viewDistinct;
    private View viewAiTopic;
    private View viewWebVideoDownLoad;
    private View viewVideo2script;
    private View viewLink2Script;
    private View viewAiGreen;
    private View viewTurnLink;
    private View viewMaterial;
    private View viewDuiKouXing;
    private View viewMore;

    @UiThread
    public ScriptTopBannerHeader1_ViewBinding(final ScriptTopBannerHeader1 target, View source) {
        this.target = target;

        // Reused for each lookup; the field assignment after each find is what keeps the reference
        // for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionAiLive, "method 'onViewClicked'");
        viewAiLive = view;
        // DebouncingOnClickListener drops a further click that arrives before the first one has
        // been released, within the same frame, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method with its own view, so the view passed in is
                // the only thing that tells the fourteen buttons apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFunctionShiPinHaoDownLoad, "method 'onViewClicked'");
        viewShiPinHaoDownLoad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionAiGaiXie, "method 'onViewClicked'");
        viewAiGaiXie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionAiTitle, "method 'onViewClicked'");
        viewAiTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view is looked up before the Distinct view, although its field is declared after
        // it; lookup order only decides which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.tvFunctionWebVideoDownLoad, "method 'onViewClicked'");
        viewWebVideoDownLoad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionDistinct, "method 'onViewClicked'");
        viewDistinct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionAiTopic, "method 'onViewClicked'");
        viewAiTopic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionVideo2script, "method 'onViewClicked'");
        viewVideo2script = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionLink2Script, "method 'onViewClicked'");
        viewLink2Script = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionAiGreen, "method 'onViewClicked'");
        viewAiGreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionTurnLink, "method 'onViewClicked'");
        viewTurnLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionMaterial, "method 'onViewClicked'");
        viewMaterial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionDuiKouXing, "method 'onViewClicked'");
        viewDuiKouXing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last lookup. Once it succeeds, all fourteen fields are non-null, which unbind relies on
        // when it dereferences them without checks.
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionMore, "method 'onViewClicked'");
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation, otherwise the listeners below
     * stay attached.
     */
    @CallSuper
    @Override
    public void unbind() {
        ScriptTopBannerHeader1 target = this.target;
        // Guards against a second unbind: the first call nulls target, so a repeat call throws
        // here instead of calling setOnClickListener on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so the binding stops referencing the header before any
        // listener is touched.
        this.target = null;

        // Removing each listener matters because every anonymous listener captured target. A view
        // that outlives this header would otherwise keep the header reachable and could still
        // deliver clicks to it.
        viewAiLive.setOnClickListener(null);
        viewAiLive = null;
        viewShiPinHaoDownLoad.setOnClickListener(null);
        viewShiPinHaoDownLoad = null;
        viewAiGaiXie.setOnClickListener(null);
        viewAiGaiXie = null;
        viewAiTitle.setOnClickListener(null);
        viewAiTitle = null;
        viewWebVideoDownLoad.setOnClickListener(null);
        viewWebVideoDownLoad = null;
        viewDistinct.setOnClickListener(null);
        viewDistinct = null;
        viewAiTopic.setOnClickListener(null);
        viewAiTopic = null;
        viewVideo2script.setOnClickListener(null);
        viewVideo2script = null;
        viewLink2Script.setOnClickListener(null);
        viewLink2Script = null;
        viewAiGreen.setOnClickListener(null);
        viewAiGreen = null;
        viewTurnLink.setOnClickListener(null);
        viewTurnLink = null;
        viewMaterial.setOnClickListener(null);
        viewMaterial = null;
        viewDuiKouXing.setOnClickListener(null);
        viewDuiKouXing = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
    }
}
