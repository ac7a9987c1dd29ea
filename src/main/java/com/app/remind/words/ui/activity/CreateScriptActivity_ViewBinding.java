/*
 * Connects the views of CreateScriptActivity's layout to its fields and sends clicks from 21 views
 * to the activity's single onViewClicked method. The constructor looks up every view by ID once.
 * It casts the views that have an activity field to their declared type and attaches a debouncing
 * click listener to the clickable ones, keeping their View references in its own fields. unbind
 * reverses this: it nulls the activity's 22 view fields, detaches every listener and drops its own
 * references. It may be called only once per binding.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.baselibrary.widget.SwitchButton;
import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class CreateScriptActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binding as already released, which is why a second
     * unbind throws.
     */
    private CreateScriptActivity target;

    /**
     * Each clickable view is kept here so unbind can detach its listener; for the 13 views bound
     * only for clicks, these fields are the only reference to them that this binding holds.
     */
    private View tvCreateScriptView;
    private View tvToScriptView;
    private View tvAddParagraphView;
    private View ivCopyScript2TeamView;
    private View tvTeamSelectNameView;
    private View tvDeleteScriptView;
    private View tvShareScriptView;
    private View ivCreateAiView;
    private View ivSensitiveCheckView;
    private View ivVoice2ScriptView;
    private View ivSelectTeamArrowView;
    private View ivScriptTagView;
    private View ivCreateScriptAndRecordView;
    private View llSelectTeamView;
    private View llCooperationView;
    private View ivMakeCoverView;
    private View tvIndexFunctionAiGaiXieView;
    private View tvIndexFunctionAiDirectorView;
    private View tvIndexFunctionAiLabelView;
    private View tvIndexFunctionAiTitleView;
    private View tvIndexFunctionAiCutView;

    @UiThread
    public CreateScriptActivity_ViewBinding(CreateScriptActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this runs; otherwise the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order, and each throws when its ID is missing from source, using the
     * quoted description in the message; a throw leaves the fields and listeners set before it in
     * place on the activity.
     */
    @UiThread
    public CreateScriptActivity_ViewBinding(final CreateScriptActivity target, View source) {
        this.target = target;

        // Finds the view by ID and casts it to RecyclerView in one step; a view of another type
        // fails with an exception naming the field instead of a later ClassCastException.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Reused for each view that needs both a field and a listener, since the listener goes on
        // the plain View while the activity field holds the cast type.
        View view;
        // The description names both the field and the handler because this one view serves both;
        // it only appears in the error raised when the ID is missing.
        view = Utils.findRequiredView(source, R.id.tvCreateScript, "field 'tvCreateScript' and method 'onViewClicked'");
        target.tvCreateScript = Utils.castView(view, R.id.tvCreateScript, "field 'tvCreateScript'", ShapeTextView.class);
        tvCreateScriptView = view;
        // The debouncing listener lets one click through, then ignores clicks on every debounced
        // view until it re-enables itself on the next main-thread message, so a double tap does
        // not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so while it stays attached the view
                // keeps the activity reachable; unbind removes it for that reason.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvToScript, "field 'tvToScript' and method 'onViewClicked'");
        target.tvToScript = Utils.castView(view, R.id.tvToScript, "field 'tvToScript'", DrawableTextView.class);
        tvToScriptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddParagraph, "field 'tvAddParagraph' and method 'onViewClicked'");
        target.tvAddParagraph = Utils.castView(view, R.id.tvAddParagraph, "field 'tvAddParagraph'", DrawableTextView.class);
        this.tvAddParagraphView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCopyScript2Team, "field 'ivCopyScript2Team' and method 'onViewClicked'");
        target.ivCopyScript2Team = Utils.castView(view, R.id.ivCopyScript2Team, "field 'ivCopyScript2Team'", ImageView.class);
        ivCopyScript2TeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views get no listener, so unbind only nulls their activity fields.
        target.tvWordLength = Utils.findRequiredViewAsType(source, R.id.tvWordLength, "field 'tvWordLength'", TextView.class);
        target.llHorizontalSV = Utils.findRequiredViewAsType(source, R.id.llHorizontalSV, "field 'llHorizontalSV'", LinearLayout.class);
        target.ivTeamGroup = Utils.findRequiredViewAsType(source, R.id.ivTeamGroup, "field 'ivTeamGroup'", ImageView.class);
        // tvTeamSelectName keeps both a field for display and a click listener, while ivTeamGroup
        // above gets only the field.
        view = Utils.findRequiredView(source, R.id.tvTeamSelectName, "field 'tvTeamSelectName' and method 'onViewClicked'");
        target.tvTeamSelectName = Utils.castView(view, R.id.tvTeamSelectName, "field 'tvTeamSelectName'", TextView.class);
        tvTeamSelectNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivCooperation is bound without a listener; the llCooperation ID further down is the one
        // wired to onViewClicked.
        target.ivCooperation = Utils.findRequiredViewAsType(source, R.id.ivCooperation, "field 'ivCooperation'", ImageView.class);
        target.llTeamScriptBar = Utils.findRequiredViewAsType(source, R.id.llTeamScriptBar, "field 'llTeamScriptBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvDeleteScript, "field 'tvDeleteScript' and method 'onViewClicked'");
        target.tvDeleteScript = Utils.castView(view, R.id.tvDeleteScript, "field 'tvDeleteScript'", TextView.class);
        tvDeleteScriptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareScript, "field 'tvShareScript' and method 'onViewClicked'");
        target.tvShareScript = Utils.castView(view, R.id.tvShareScript, "field 'tvShareScript'", TextView.class);
        tvShareScriptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCreateAi, "field 'ivCreateAi' and method 'onViewClicked'");
        target.ivCreateAi = Utils.castView(view, R.id.ivCreateAi, "field 'ivCreateAi'", ImageView.class);
        ivCreateAiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvEmotionText and rlEmotion are the fields HotDetectedUpdateTask fills and makes visible
        // after a check result.
        target.tvEmotionText = Utils.findRequiredViewAsType(source, R.id.tvEmotionText, "field 'tvEmotionText'", TextView.class);
        target.rlEmotion = Utils.findRequiredViewAsType(source, R.id.rlEmotion, "field 'rlEmotion'", RelativeLayout.class);
        target.rvPag = Utils.findRequiredViewAsType(source, R.id.rvPag, "field 'rvPag'", RecyclerView.class);
        target.tvAiTitle = Utils.findRequiredViewAsType(source, R.id.tvAiTitle, "field 'tvAiTitle'", TextView.class);
        target.tvAiJuBen = Utils.findRequiredViewAsType(source, R.id.tvAiJuBen, "field 'tvAiJuBen'", TextView.class);
        target.tvAiGaiXie = Utils.findRequiredViewAsType(source, R.id.tvAiGaiXie, "field 'tvAiGaiXie'", ShapeTextView.class);
        target.llSyncScriptStore = Utils.findRequiredViewAsType(source, R.id.llSyncScriptStore, "field 'llSyncScriptStore'", LinearLayout.class);
        // Field and layout ID are named differently; the lookup uses R.id.switch_btn, and the
        // field name appears only in the error text.
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchButton'", SwitchButton.class);
        // From here on the views are bound for clicks only: the description mentions just the
        // method, and no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.ivSensitiveCheck, "method 'onViewClicked'");
        ivSensitiveCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivVoice2Script, "method 'onViewClicked'");
        ivVoice2ScriptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSelectTeamArrow, "method 'onViewClicked'");
        ivSelectTeamArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivScriptTag, "method 'onViewClicked'");
        ivScriptTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCreateScriptAndRecord, "method 'onViewClicked'");
        ivCreateScriptAndRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSelectTeam, "method 'onViewClicked'");
        llSelectTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCooperation, "method 'onViewClicked'");
        llCooperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMakeCover, "method 'onViewClicked'");
        ivMakeCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These five entries follow the same pattern; each click reaches onViewClicked with its
        // own view, the only thing that tells the sources apart.
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionAiGaiXie, "method 'onViewClicked'");
        tvIndexFunctionAiGaiXieView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionAiDirector, "method 'onViewClicked'");
        tvIndexFunctionAiDirectorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionAiLabel, "method 'onViewClicked'");
        tvIndexFunctionAiLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionAiTitle, "method 'onViewClicked'");
        tvIndexFunctionAiTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionAiCut, "method 'onViewClicked'");
        tvIndexFunctionAiCutView = view;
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
        // A local copy is taken because the field is nulled next, while the nulling below still
        // needs the activity.
        CreateScriptActivity target = this.target;
        // A second call finds the field null and throws IllegalStateException, so callers must
        // unbind exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that touches these view fields gets null, so they must not be
        // used once unbinding has happened.
        target.recyclerView = null;
        target.tvCreateScript = null;
        target.tvToScript = null;
        target.tvAddParagraph = null;
        target.ivCopyScript2Team = null;
        target.tvWordLength = null;
        target.llHorizontalSV = null;
        target.ivTeamGroup = null;
        target.tvTeamSelectName = null;
        target.ivCooperation = null;
        target.llTeamScriptBar = null;
        target.tvDeleteScript = null;
        target.tvShareScript = null;
        target.ivCreateAi = null;
        target.tvEmotionText = null;
        target.rlEmotion = null;
        target.rvPag = null;
        target.tvAiTitle = null;
        target.tvAiJuBen = null;
        target.tvAiGaiXie = null;
        target.llSyncScriptStore = null;
        target.switchButton = null;

        // Removing each listener breaks the view-to-listener-to-activity link the anonymous
        // listeners hold; nulling the field then drops the binding's own view reference.
        tvCreateScriptView.setOnClickListener(null);
        tvCreateScriptView = null;
        tvToScriptView.setOnClickListener(null);
        tvToScriptView = null;
        tvAddParagraphView.setOnClickListener(null);
        tvAddParagraphView = null;
        ivCopyScript2TeamView.setOnClickListener(null);
        ivCopyScript2TeamView = null;
        tvTeamSelectNameView.setOnClickListener(null);
        tvTeamSelectNameView = null;
        tvDeleteScriptView.setOnClickListener(null);
        tvDeleteScriptView = null;
        tvShareScriptView.setOnClickListener(null);
        tvShareScriptView = null;
        ivCreateAiView.setOnClickListener(null);
        ivCreateAiView = null;
        ivSensitiveCheckView.setOnClickListener(null);
        ivSensitiveCheckView = null;
        ivVoice2ScriptView.setOnClickListener(null);
        ivVoice2ScriptView = null;
        ivSelectTeamArrowView.setOnClickListener(null);
        ivSelectTeamArrowView = null;
        ivScriptTagView.setOnClickListener(null);
        ivScriptTagView = null;
        ivCreateScriptAndRecordView.setOnClickListener(null);
        ivCreateScriptAndRecordView = null;
        llSelectTeamView.setOnClickListener(null);
        llSelectTeamView = null;
        llCooperationView.setOnClickListener(null);
        llCooperationView = null;
        ivMakeCoverView.setOnClickListener(null);
        ivMakeCoverView = null;
        tvIndexFunctionAiGaiXieView.setOnClickListener(null);
        tvIndexFunctionAiGaiXieView = null;
        tvIndexFunctionAiDirectorView.setOnClickListener(null);
        tvIndexFunctionAiDirectorView = null;
        tvIndexFunctionAiLabelView.setOnClickListener(null);
        tvIndexFunctionAiLabelView = null;
        tvIndexFunctionAiTitleView.setOnClickListener(null);
        tvIndexFunctionAiTitleView = null;
        // Last of the 21 listener removals, one for each setOnClickListener made in the
        // constructor.
        tvIndexFunctionAiCutView.setOnClickListener(null);
        tvIndexFunctionAiCutView = null;
    }
}
