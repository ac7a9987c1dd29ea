/*
 * Butter Knife binding for CreateTaskScriptActivity that finds views by id, casts them into the
 * activity's fields, and routes clicks on four views to onViewClicked through debouncing
 * listeners. It must be built after the content view exists, because each required lookup throws
 * when its id is missing. The clickable views are also kept here so unbind can detach their
 * listeners and clear every bound field.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class CreateTaskScriptActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind detects this and throws.
     */
    private CreateTaskScriptActivity target;

    /**
     * Clickable views are held only so unbind can remove their listeners.
     */
    private View saveScriptView;
    private View uploadVideoView;
    private View deleteUploadView;
    private View submitView;

    @UiThread
    public CreateTaskScriptActivity_ViewBinding(CreateTaskScriptActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateTaskScriptActivity_ViewBinding(final CreateTaskScriptActivity activity, View source) {
        this.target = activity;

        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The description string appears in the error raised when the view is missing or has the
        // wrong type.
        View tvSaveScript = Utils.findRequiredView(source, R.id.tvSaveScript, "field 'tvSaveScript' and method 'onViewClicked'");
        activity.tvSaveScript = Utils.castView(tvSaveScript, R.id.tvSaveScript, "field 'tvSaveScript'", ShapeTextView.class);
        saveScriptView = tvSaveScript;
        // DebouncingOnClickListener filters rapid repeat clicks, in addition to the FastClickUtils
        // check inside onViewClicked.
        tvSaveScript.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.tvWordLength = Utils.findRequiredViewAsType(source, R.id.tvWordLength, "field 'tvWordLength'", TextView.class);
        activity.tvDeleteScript = Utils.findRequiredViewAsType(source, R.id.tvDeleteScript, "field 'tvDeleteScript'", TextView.class);
        activity.tvShareScript = Utils.findRequiredViewAsType(source, R.id.tvShareScript, "field 'tvShareScript'", TextView.class);

        activity.edtVideoLink = Utils.findRequiredViewAsType(source, R.id.edtVideoLink, "field 'edtVideoLink'", EditText.class);
        View ivUploadVideo = Utils.findRequiredView(source, R.id.ivUploadVideo, "field 'ivUploadVideo' and method 'onViewClicked'");
        activity.ivUploadVideo = Utils.castView(ivUploadVideo, R.id.ivUploadVideo, "field 'ivUploadVideo'", ImageView.class);
        uploadVideoView = ivUploadVideo;
        ivUploadVideo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        View ivDeleteUpLoad = Utils.findRequiredView(source, R.id.ivDeleteUpLoad, "field 'ivDeleteUpLoad' and method 'onViewClicked'");
        activity.ivDeleteUpLoad = Utils.castView(ivDeleteUpLoad, R.id.ivDeleteUpLoad, "field 'ivDeleteUpLoad'", ImageView.class);
        this.deleteUploadView = ivDeleteUpLoad;
        deleteUploadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        // tvSubmit has no field in the activity; only its click is bound.
        this.submitView = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateTaskScriptActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before anything else, so a repeated call fails at the null check.
        this.target = null;

        target.recyclerView = null;
        target.tvSaveScript = null;
        target.tvWordLength = null;
        target.tvDeleteScript = null;
        target.tvShareScript = null;
        target.edtVideoLink = null;
        target.ivUploadVideo = null;
        target.ivDeleteUpLoad = null;

        // Removing the listeners lets the views stop referencing the activity through these
        // anonymous classes.
        saveScriptView.setOnClickListener(null);
        saveScriptView = null;

        uploadVideoView.setOnClickListener(null);
        uploadVideoView = null;

        deleteUploadView.setOnClickListener(null);
        deleteUploadView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
