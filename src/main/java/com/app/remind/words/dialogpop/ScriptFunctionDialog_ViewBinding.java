/*
 * Connects the views in a ScriptFunctionDialog's window to the dialog's fields. It also sends
 * clicks on thirteen views to the dialog's single onViewClicked method, which must tell them apart
 * by view id. The constructor looks up each view by id under a source view and casts it where the
 * dialog keeps a field. It also stores every clickable view in a private field of its own so that
 * unbind can later detach the listener. Four clickable views (tvViewQues, ivStopVoice,
 * ivSensitiveCheck, ivCreateAi) have no field in the dialog, so only this object refers to them.
 * unbind clears the dialog's fields and the listeners; a second call throws.
 */
package com.app.remind.words.dialogpop;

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
import com.chrischen.waveview.WaveView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class ScriptFunctionDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound. The constructor sets it and unbind nulls it, and unbind also uses that
     * null to detect that bindings were already cleared.
     */
    private ScriptFunctionDialog target;

    /**
     * Each view-prefixed field keeps the uncast view found for one clickable id. unbind can then
     * remove its listener after the dialog's own field has been nulled, and for four of these the
     * dialog has no field at all.
     */
    private View viewTvToScript;

    private View viewTvAddParagraph;

    private View viewLlVideo2Script;

    private View viewLlPicture2Script;

    private View viewLlFile2Script;

    private View viewLlAudio2Script;

    private View viewTvTurnScript;

    private View viewIvScriptTag;

    private View viewIvVoice2Script;

    private View viewTvViewQues;

    private View viewIvStopVoice;

    private View viewIvSensitiveCheck;

    private View viewIvCreateAi;

    @UiThread
    public ScriptFunctionDialog_ViewBinding(ScriptFunctionDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScriptFunctionDialog_ViewBinding(final ScriptFunctionDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView is used for views that are both a dialog field and
        // a click target. The uncast view is kept for the listener and the cast one goes to the
        // dialog; castView throws if the view is not a DrawableTextView.
        view = Utils.findRequiredView(source, R.id.tvToScript, "field 'tvToScript' and method 'onViewClicked'");
        target.tvToScript = Utils.castView(view, R.id.tvToScript, "field 'tvToScript'", DrawableTextView.class);
        viewTvToScript = view;
        // DebouncingOnClickListener ignores a click while an earlier debounced click is still
        // pending. A quick double tap, even across two of these views, therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the clicked view itself, so onViewClicked has to switch
                // on v.getId() to know which control was pressed.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddParagraph, "field 'tvAddParagraph' and method 'onViewClicked'");
        target.tvAddParagraph = Utils.castView(view, R.id.tvAddParagraph, "field 'tvAddParagraph'", DrawableTextView.class);
        viewTvAddParagraph = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivScriptTag, "field 'ivScriptTag' and method 'onViewClicked'");
        target.ivScriptTag = Utils.castView(view, R.id.ivScriptTag, "field 'ivScriptTag'", ImageView.class);
        viewIvScriptTag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llVideo2Script, "field 'llVideo2Script' and method 'onViewClicked'");
        target.llVideo2Script = Utils.castView(view, R.id.llVideo2Script, "field 'llVideo2Script'", ShapeLinearLayout.class);
        viewLlVideo2Script = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llPicture2Script, "field 'llPicture2Script' and method 'onViewClicked'");
        target.llPicture2Script = Utils.castView(view, R.id.llPicture2Script, "field 'llPicture2Script'", ShapeLinearLayout.class);
        viewLlPicture2Script = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFile2Script, "field 'llFile2Script' and method 'onViewClicked'");
        target.llFile2Script = Utils.castView(view, R.id.llFile2Script, "field 'llFile2Script'", ShapeLinearLayout.class);
        viewLlFile2Script = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAudio2Script, "field 'llAudio2Script' and method 'onViewClicked'");
        target.llAudio2Script = Utils.castView(view, R.id.llAudio2Script, "field 'llAudio2Script'", ShapeLinearLayout.class);
        viewLlAudio2Script = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which looks up and casts in one step and
        // keeps no extra reference here because there is no listener to remove later.
        target.tvTurnScriptCount = Utils.findRequiredViewAsType(source, R.id.tvTurnScriptCount, "field 'tvTurnScriptCount'", TextView.class);
        target.editLink2Script = Utils.findRequiredViewAsType(source, R.id.edit_link2Script, "field 'editLink2Script'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvTurnScript, "field 'tvTurnScript' and method 'onViewClicked'");
        target.tvTurnScript = Utils.castView(view, R.id.tvTurnScript, "field 'tvTurnScript'", ShapeTextView.class);
        viewTvTurnScript = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTurnScript = Utils.findRequiredViewAsType(source, R.id.llTurnScript, "field 'llTurnScript'", LinearLayout.class);
        target.llScriptTag = Utils.findRequiredViewAsType(source, R.id.llScriptTag, "field 'llScriptTag'", LinearLayout.class);
        target.flTagChoice = Utils.findRequiredViewAsType(source, R.id.flTagChoice, "field 'flTagChoice'", FlowLayout.class);
        target.rvScriptTag = Utils.findRequiredViewAsType(source, R.id.rvScriptTag, "field 'rvScriptTag'", RecyclerView.class);
        target.tvWordLength = Utils.findRequiredViewAsType(source, R.id.tvWordLength, "field 'tvWordLength'", TextView.class);
        target.llHorizontalSV = Utils.findRequiredViewAsType(source, R.id.llHorizontalSV, "field 'llHorizontalSV'", LinearLayout.class);
        target.llVoiceText = Utils.findRequiredViewAsType(source, R.id.llVoiceText, "field 'llVoiceText'", LinearLayout.class);
        // The field name differs from the id: voiceWaveLineView is filled from R.id.ivVoiceVolume,
        // so renaming either side must keep this pairing, and the view must be a WaveView.
        target.voiceWaveLineView = Utils.findRequiredViewAsType(source, R.id.ivVoiceVolume, "field 'voiceWaveLineView'", WaveView.class);
        target.tvVoiceClock = Utils.findRequiredViewAsType(source, R.id.tvVoiceClock, "field 'tvVoiceClock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivVoice2Script, "field 'ivVoice2Script' and method 'onViewClicked'");
        // ivVoice2Script is cast to TextView, so the layout element with this id must be a
        // TextView or a subclass of it despite the iv prefix.
        target.ivVoice2Script = Utils.castView(view, R.id.ivVoice2Script, "field 'ivVoice2Script'", TextView.class);
        viewIvVoice2Script = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, the views are click targets only: the error description names just the
        // method, and nothing is assigned to the dialog.
        view = Utils.findRequiredView(source, R.id.tvViewQues, "method 'onViewClicked'");
        viewTvViewQues = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStopVoice, "method 'onViewClicked'");
        viewIvStopVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSensitiveCheck, "method 'onViewClicked'");
        viewIvSensitiveCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCreateAi, "method 'onViewClicked'");
        viewIvCreateAi = view;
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
        // Copies target into a local before nulling the field, so the rest of the method can still
        // clear the dialog. Because the field is nulled first, a repeated unbind throws instead of
        // touching views that are already cleared.
        ScriptFunctionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every dialog field the constructor set, so the dialog stops holding its views. Any
        // dialog code that reads these fields after unbind sees null.
        target.tvToScript = null;
        target.tvAddParagraph = null;
        target.ivScriptTag = null;
        target.llVideo2Script = null;
        target.llPicture2Script = null;
        target.llFile2Script = null;
        target.llAudio2Script = null;
        target.tvTurnScriptCount = null;
        target.editLink2Script = null;
        target.tvTurnScript = null;
        target.llTurnScript = null;
        target.llScriptTag = null;
        target.flTagChoice = null;
        target.rvScriptTag = null;
        target.tvWordLength = null;
        target.llHorizontalSV = null;
        target.llVoiceText = null;
        target.voiceWaveLineView = null;
        target.tvVoiceClock = null;
        target.ivVoice2Script = null;

        // Removes each listener before dropping the kept view. Each anonymous listener captures
        // the dialog, so a listener left on a view would keep the dialog reachable from that view.
        viewTvToScript.setOnClickListener(null);
        viewTvToScript = null;
        viewTvAddParagraph.setOnClickListener(null);
        viewTvAddParagraph = null;
        viewIvScriptTag.setOnClickListener(null);
        viewIvScriptTag = null;
        viewLlVideo2Script.setOnClickListener(null);
        viewLlVideo2Script = null;
        viewLlPicture2Script.setOnClickListener(null);
        viewLlPicture2Script = null;
        viewLlFile2Script.setOnClickListener(null);
        viewLlFile2Script = null;
        viewLlAudio2Script.setOnClickListener(null);
        viewLlAudio2Script = null;
        viewTvTurnScript.setOnClickListener(null);
        viewTvTurnScript = null;
        viewIvVoice2Script.setOnClickListener(null);
        viewIvVoice2Script = null;
        viewTvViewQues.setOnClickListener(null);
        viewTvViewQues = null;
        viewIvStopVoice.setOnClickListener(null);
        viewIvStopVoice = null;
        viewIvSensitiveCheck.setOnClickListener(null);
        viewIvSensitiveCheck = null;
        viewIvCreateAi.setOnClickListener(null);
        viewIvCreateAi = null;
    }
}
