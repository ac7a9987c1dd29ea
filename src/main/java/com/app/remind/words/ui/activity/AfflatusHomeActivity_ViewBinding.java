/*
 * Looks up the views of the activity's inflated layout, stores them in the activity's fields, and
 * attaches click handlers to fifteen of them that all call target.onViewClicked(View) with the
 * clicked view. The untyped view of each clickable binding is also kept in a private field,
 * because unbind needs it to detach the listener after the activity's own fields are cleared.
 * Construction must come after the layout is set on the activity, and unbind is meant to run once,
 * since a second call throws. The seven views bound without a listener (title, right icon, the two
 * edit fields, source tag, picture container and list) are only stored in the target.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class AfflatusHomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled; unbind sets this to null, and that null is how a repeated unbind
     * is detected.
     */
    private AfflatusHomeActivity target;

    /**
     * Raw views that received click listeners, kept apart from the typed target fields so unbind
     * can still reach them to remove the listeners after it has nulled those fields.
     */
    private View guShiTagLayoutView;
    private View guShiExpandView;
    private View chongTuTagLayoutView;
    private View chongTuExpandView;
    private View bgmTagLayoutView;
    private View bgmExpandView;
    private View fengGeSheJiTagLayoutView;
    private View fengGeExpandView;
    private View zhuJueTagLayoutView;
    private View zhuJueExpandView;
    private View addMaterialView;
    private View deleteMaterialView;
    private View openFloatView;
    private View submitView;
    private View afflatusContentView;

    @UiThread
    public AfflatusHomeActivity_ViewBinding(AfflatusHomeActivity target) {
        // Uses the window's decor view as the search root, so every id below must already be in
        // the content view set on the activity; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfflatusHomeActivity_ViewBinding(final AfflatusHomeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing or the view is of another class, so a layout change that drops or retypes a view
        // shows up at bind time instead of as a later null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'",
                ImageView.class);
        // One local is reused for every clickable view: each block assigns it, casts it into the
        // target field, saves it in its own private field and attaches the listener.
        View view;
        // Lookup and cast are split here, unlike the plain fields, because the untyped view itself
        // must be kept for listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.llGuShiTagLayout, "field 'llGuShiTagLayout' and method 'onViewClicked'");
        target.llGuShiTagLayout = Utils.castView(view, R.id.llGuShiTagLayout, "field 'llGuShiTagLayout'", LinearLayout.class);
        guShiTagLayoutView = view;
        // The debouncing listener ignores a click that arrives before its posted re-enable has
        // run, so a fast double tap reaches onViewClicked once; the anonymous class captures
        // target, which is why unbind must remove it.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound handler passes the clicked view to the same method, so onViewClicked
                // has to branch on v.getId() to tell the fifteen views apart.
                target.onViewClicked(v);
            }
        });
        // The layout view above and this paired image view are two separate click sources; both
        // land in the same handler, told apart only by id.
        view = Utils.findRequiredView(source, R.id.ivGuShiExpand, "field 'ivGuShiExpand' and method 'onViewClicked'");
        target.ivGuShiExpand = Utils.castView(view, R.id.ivGuShiExpand, "field 'ivGuShiExpand'", ImageView.class);
        guShiExpandView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llChongTuTagLayout, "field 'llChongTuTagLayout' and method 'onViewClicked'");
        target.llChongTuTagLayout = Utils.castView(view, R.id.llChongTuTagLayout, "field 'llChongTuTagLayout'", LinearLayout.class);
        chongTuTagLayoutView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivChongTuExpand, "field 'ivChongTuExpand' and method 'onViewClicked'");
        target.ivChongTuExpand = Utils.castView(view, R.id.ivChongTuExpand, "field 'ivChongTuExpand'", ImageView.class);
        chongTuExpandView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llBGMTagLayout, "field 'llBGMTagLayout' and method 'onViewClicked'");
        target.llBGMTagLayout = Utils.castView(view, R.id.llBGMTagLayout, "field 'llBGMTagLayout'", LinearLayout.class);
        bgmTagLayoutView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBgmExpand, "field 'ivBgmExpand' and method 'onViewClicked'");
        target.ivBgmExpand = Utils.castView(view, R.id.ivBgmExpand, "field 'ivBgmExpand'", ImageView.class);
        bgmExpandView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFengGeSheJiTagLayout, "field 'llFengGeSheJiTagLayout' and method 'onViewClicked'");
        target.llFengGeSheJiTagLayout = Utils.castView(view, R.id.llFengGeSheJiTagLayout, "field 'llFengGeSheJiTagLayout'", LinearLayout.class);
        fengGeSheJiTagLayoutView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFengGeExpand, "field 'ivFengGeExpand' and method 'onViewClicked'");
        target.ivFengGeExpand = Utils.castView(view, R.id.ivFengGeExpand, "field 'ivFengGeExpand'", ImageView.class);
        fengGeExpandView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llZhuJueTagLayout, "field 'llZhuJueTagLayout' and method 'onViewClicked'");
        target.llZhuJueTagLayout = Utils.castView(view, R.id.llZhuJueTagLayout, "field 'llZhuJueTagLayout'", LinearLayout.class);
        zhuJueTagLayoutView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivZhuJueExpand, "field 'ivZhuJueExpand' and method 'onViewClicked'");
        target.ivZhuJueExpand = Utils.castView(view, R.id.ivZhuJueExpand, "field 'ivZhuJueExpand'", ImageView.class);
        zhuJueExpandView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The add and delete views are cast to DrawableTextView; castView throws if the layout
        // declares them as another class.
        view = Utils.findRequiredView(source, R.id.tvAddMaterial, "field 'tvAddMaterial' and method 'onViewClicked'");
        target.tvAddMaterial = Utils.castView(view, R.id.tvAddMaterial, "field 'tvAddMaterial'", DrawableTextView.class);
        addMaterialView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDeleteMaterial, "field 'tvDeleteMaterial' and method 'onViewClicked'");
        target.tvDeleteMaterial = Utils.castView(view, R.id.tvDeleteMaterial, "field 'tvDeleteMaterial'", DrawableTextView.class);
        deleteMaterialView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two text inputs and the source tag get no listener, so no private reference is kept
        // and unbind only nulls their target fields.
        target.edtAfflatusSource = Utils.findRequiredViewAsType(source, R.id.edtAfflatusSource,
                "field 'edtAfflatusSource'", EditText.class);
        target.tvSourceTag = Utils.findRequiredViewAsType(source, R.id.tvSourceTag, "field 'tvSourceTag'",
                ShapeTextView.class);
        view = Utils.findRequiredView(source, R.id.ivOpenFloat, "field 'ivOpenFloat' and method 'onViewClicked'");
        target.ivOpenFloat = Utils.castView(view, R.id.ivOpenFloat, "field 'ivOpenFloat'", ImageView.class);
        openFloatView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvSubmit is cast to ShapeTextView and, like every clickable view here, forwards to
        // onViewClicked rather than to a method of its own.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", ShapeTextView.class);
        submitView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The picture container and its RecyclerView are only stored; binding sets no adapter or
        // layout manager on them.
        target.llMaterialPic = Utils.findRequiredViewAsType(source, R.id.llMaterialPic,
                "field 'llMaterialPic'", LinearLayout.class);
        target.rvPicMaterial = Utils.findRequiredViewAsType(source, R.id.rvPicMaterial,
                "field 'rvPicMaterial'", RecyclerView.class);
        // A plain TextView also acts as a click source, so taps on the shown content reach
        // onViewClicked with this id.
        view = Utils.findRequiredView(source, R.id.tvAfflatusContent, "field 'tvAfflatusContent' and method 'onViewClicked'");
        target.tvAfflatusContent = Utils.castView(view, R.id.tvAfflatusContent, "field 'tvAfflatusContent'", TextView.class);
        afflatusContentView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // edtTitle is the last lookup; if any earlier required lookup throws, the constructor
        // aborts and the fields after it stay unassigned.
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'",
                EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local so the fields can still be cleared through it after this.target
        // is set to null.
        AfflatusHomeActivity target = this.target;
        // A null target means unbind already ran; the exception turns a second call into an
        // immediate error instead of a null dereference on the cleared views below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target first marks the binding as released even if a later step throws.
        this.target = null;

        // Nulling every bound field lets the activity outlive its view tree without holding views
        // from it.
        target.tvTitle = null;
        target.ivRight = null;
        target.llGuShiTagLayout = null;
        target.ivGuShiExpand = null;
        target.llChongTuTagLayout = null;
        target.ivChongTuExpand = null;
        target.llBGMTagLayout = null;
        target.ivBgmExpand = null;
        target.llFengGeSheJiTagLayout = null;
        target.ivFengGeExpand = null;
        target.llZhuJueTagLayout = null;
        target.ivZhuJueExpand = null;
        target.tvAddMaterial = null;
        target.tvDeleteMaterial = null;
        target.edtAfflatusSource = null;
        target.tvSourceTag = null;
        target.ivOpenFloat = null;
        target.tvSubmit = null;
        target.llMaterialPic = null;
        target.rvPicMaterial = null;
        target.tvAfflatusContent = null;
        target.edtTitle = null;

        // Each listener is removed before its reference is dropped, because the anonymous listener
        // captures the activity and the view would otherwise keep the activity reachable for as
        // long as the view lives.
        guShiTagLayoutView.setOnClickListener(null);
        guShiTagLayoutView = null;
        guShiExpandView.setOnClickListener(null);
        guShiExpandView = null;
        chongTuTagLayoutView.setOnClickListener(null);
        chongTuTagLayoutView = null;
        chongTuExpandView.setOnClickListener(null);
        chongTuExpandView = null;
        bgmTagLayoutView.setOnClickListener(null);
        bgmTagLayoutView = null;
        bgmExpandView.setOnClickListener(null);
        bgmExpandView = null;
        fengGeSheJiTagLayoutView.setOnClickListener(null);
        fengGeSheJiTagLayoutView = null;
        fengGeExpandView.setOnClickListener(null);
        fengGeExpandView = null;
        zhuJueTagLayoutView.setOnClickListener(null);
        zhuJueTagLayoutView = null;
        zhuJueExpandView.setOnClickListener(null);
        zhuJueExpandView = null;
        addMaterialView.setOnClickListener(null);
        addMaterialView = null;
        deleteMaterialView.setOnClickListener(null);
        deleteMaterialView = null;
        openFloatView.setOnClickListener(null);
        openFloatView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        afflatusContentView.setOnClickListener(null);
        afflatusContentView = null;
    }
}
