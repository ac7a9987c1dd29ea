/*
 * Wires the dialog's seven clickable views to its onViewClicked method and later removes that
 * wiring. The one-argument constructor searches the dialog window's decor view. The two-argument
 * constructor looks up each id in the given root, keeps the view, and installs a debouncing
 * listener that forwards the click. unbind must follow a successful construction and may run only
 * once; it drops the target and clears every listener, so the views stop calling into the dialog.
 */
package com.app.remind.words.dialogpop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class TeamScriptUpLoadMaterialDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private TeamScriptUpLoadMaterialDialog target;

    /**
     * The views are kept only so that unbind can remove their listeners.
     */
    private View viewClose;

    private View viewUpLoadPic;

    private View viewUpLoadVideo;

    private View viewUpLoadAudio;

    private View viewUpLoadGood;

    private View viewAddDocument;

    private View viewAddLinkUrl;

    @UiThread
    public TeamScriptUpLoadMaterialDialog_ViewBinding(TeamScriptUpLoadMaterialDialog target) {
        // The window decor view is used as the search root because it contains the content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamScriptUpLoadMaterialDialog_ViewBinding(final TeamScriptUpLoadMaterialDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the id and this description, when
        // the layout lacks the view; a layout missing any of these ids therefore fails at bind
        // time.
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
        viewClose = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // in a later frame, so a quick double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUpLoadPic, "method 'onViewClicked'");
        viewUpLoadPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUpLoadVideo, "method 'onViewClicked'");
        viewUpLoadVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUpLoadAudio, "method 'onViewClicked'");
        viewUpLoadAudio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddDocument, "method 'onViewClicked'");
        viewAddDocument = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUpLoadGood, "method 'onViewClicked'");
        viewUpLoadGood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddLinkUrl, "method 'onViewClicked'");
        viewAddLinkUrl = view;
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
        // A second unbind fails loudly instead of clearing nulls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is cleared and the reference nulled, so neither the view nor this binding
        // keeps the dialog reachable.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewUpLoadPic.setOnClickListener(null);
        viewUpLoadPic = null;
        viewUpLoadVideo.setOnClickListener(null);
        viewUpLoadVideo = null;
        viewUpLoadAudio.setOnClickListener(null);
        viewUpLoadAudio = null;
        viewAddDocument.setOnClickListener(null);
        viewAddDocument = null;
        viewUpLoadGood.setOnClickListener(null);
        viewUpLoadGood = null;
        viewAddLinkUrl.setOnClickListener(null);
        viewAddLinkUrl = null;
    }
}
