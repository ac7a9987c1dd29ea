/*
 * Binds ten of SelectAiScriptSubjectDialog's view fields from the dialog's window and sends clicks
 * on tvNextStep, tvCreateScript and ivClose to its onViewClicked. The two buttons are both fields
 * and click targets. ivClose is only a click target, and no dialog field refers to it. unbind may
 * run once; it nulls the fields and removes the three listeners.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class SelectAiScriptSubjectDialog_ViewBinding implements Unbinder {
    private SelectAiScriptSubjectDialog target;

    /**
     * Uncast click targets kept here so unbind can clear their listeners after the dialog's fields
     * are nulled.
     */
    private View viewTvNextStep;

    private View viewTvCreateScript;

    private View viewIvClose;

    @UiThread
    public SelectAiScriptSubjectDialog_ViewBinding(SelectAiScriptSubjectDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAiScriptSubjectDialog_ViewBinding(final SelectAiScriptSubjectDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent or the view has
        // another type. A layout change that breaks a binding therefore surfaces here.
        target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", FlowLayout.class);
        target.llTagSelect = Utils.findRequiredViewAsType(source, R.id.llTagSelect, "field 'llTagSelect'", LinearLayout.class);
        target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tvGuide, "field 'tvGuide'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvNextStep, "field 'tvNextStep' and method 'onViewClicked'");
        target.tvNextStep = Utils.castView(view, R.id.tvNextStep, "field 'tvNextStep'", ShapeTextView.class);
        viewTvNextStep = view;
        // A click is ignored while an earlier debounced click is still pending, so a double tap on
        // next or create reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSubjectInput = Utils.findRequiredViewAsType(source, R.id.llSubjectInput, "field 'llSubjectInput'", LinearLayout.class);
        target.edtSubject = Utils.findRequiredViewAsType(source, R.id.edtSubject, "field 'edtSubject'", EditText.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        target.tvOutLine = Utils.findRequiredViewAsType(source, R.id.tvOutLine, "field 'tvOutLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCreateScript, "field 'tvCreateScript' and method 'onViewClicked'");
        target.tvCreateScript = Utils.castView(view, R.id.tvCreateScript, "field 'tvCreateScript'", ShapeTextView.class);
        viewTvCreateScript = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llOutLine = Utils.findRequiredViewAsType(source, R.id.llOutLine, "field 'llOutLine'", LinearLayout.class);
        // Bound only for its click, which onViewClicked handles by hiding the keyboard and
        // dismissing the dialog.
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
        viewIvClose = view;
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
        SelectAiScriptSubjectDialog target = this.target;
        // A second unbind throws here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flowTagLayout = null;
        target.llTagSelect = null;
        target.tvGuide = null;
        target.tvNextStep = null;
        target.llSubjectInput = null;
        target.edtSubject = null;
        target.tvSubject = null;
        target.tvOutLine = null;
        target.tvCreateScript = null;
        target.llOutLine = null;

        // Each anonymous listener captures the dialog, so removing the listeners stops these views
        // from keeping it reachable.
        viewTvNextStep.setOnClickListener(null);
        viewTvNextStep = null;
        viewTvCreateScript.setOnClickListener(null);
        viewTvCreateScript = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
