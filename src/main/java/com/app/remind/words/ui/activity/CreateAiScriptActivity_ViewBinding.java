/*
 * Looks up each annotated view of CreateAiScriptActivity under a root view and assigns it to the
 * matching field. Clicks on the delete, save, AI and copy views are routed to onViewClicked
 * through debouncing listeners. Those four views are kept here so unbind can detach their
 * listeners. unbind clears every field on the activity and may succeed only once, because target
 * is already null on a second call.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public class CreateAiScriptActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind.
     */
    private CreateAiScriptActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View deleteScriptView;
    private View saveScriptView;
    private View aiButtonView;
    private View copyToPersonalScriptView;

    @UiThread
    public CreateAiScriptActivity_ViewBinding(final CreateAiScriptActivity listener) {
        // Searches from the window's decor view, so the layout must already be set or the required
        // lookups fail.
        this(listener, listener.getWindow().getDecorView());
    }

    @UiThread
    public CreateAiScriptActivity_ViewBinding(CreateAiScriptActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or has the wrong type. The quoted text
        // names the field in that error.
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'",
                ImageView.class);
        View view = Utils.findRequiredView(source, R.id.tvDeleteScript, "field 'tvDeleteScript' and method 'onViewClicked'");
        target.tvDeleteScript = Utils.castView(view, R.id.tvDeleteScript, "field 'tvDeleteScript'",
                DrawableTextView.class);
        deleteScriptView = view;
        // Debounced so rapid repeat taps do not call onViewClicked again straight away.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvWordLength = Utils.findRequiredViewAsType(source, R.id.tvWordLength, "field 'tvWordLength'",
                TextView.class);
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'",
                EditText.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'",
                EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSaveScript, "field 'tvSaveScript' and method 'onViewClicked'");
        target.tvSaveScript = Utils.castView(view, R.id.tvSaveScript, "field 'tvSaveScript'",
                TextView.class);
        saveScriptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target. onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAiButton, "field 'ivAiButton' and method 'onViewClicked'");
        target.ivAiButton = Utils.castView(view, R.id.ivAiButton, "field 'ivAiButton'",
                ImageView.class);
        aiButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target. onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCopy2PersonalScript, "field 'tvCopy2PersonalScript' and method 'onViewClicked'");
        target.tvCopy2PersonalScript = Utils.castView(view, R.id.tvCopy2PersonalScript, "field 'tvCopy2PersonalScript'",
                TextView.class);
        copyToPersonalScriptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target. onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateAiScriptActivity listener = this.target;
        // A second unbind fails here instead of clearing fields twice.
        if (listener == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later call fails at the check above.
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views after unbind.
        listener.btnLeft = null;
        listener.tvDeleteScript = null;
        listener.tvWordLength = null;
        listener.edtTitle = null;
        listener.edtContent = null;
        listener.tvSaveScript = null;
        listener.ivAiButton = null;
        listener.tvCopy2PersonalScript = null;

        // Listeners are removed so the views stop calling onViewClicked on the activity.
        deleteScriptView.setOnClickListener(null);
        deleteScriptView = null;
        saveScriptView.setOnClickListener(null);
        saveScriptView = null;
        aiButtonView.setOnClickListener(null);
        aiButtonView = null;
        copyToPersonalScriptView.setOnClickListener(null);
        copyToPersonalScriptView = null;
    }
}
