/*
 * Binds the activity_complain_report layout, whose root is a ConstraintLayout, exposing an
 * EditText, a ShapeTextView and an included header wrapped as a nested
 * IncludeHeaderElement3Binding. bind finds the three views by id in order and hands the include's
 * view to the nested binding's own bind. It throws, naming the first id not found.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityComplainReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etContent;

    /**
     * Holds the binding built from the view with id include_layout rather than the view itself, so
     * that view's contents are reached through this object.
     */
    @NonNull
    public final IncludeHeaderElement3Binding includeLayout;

    @NonNull
    public final ShapeTextView tvStart;

    private ActivityComplainReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etContent, @NonNull IncludeHeaderElement3Binding includeLayout,
            @NonNull ShapeTextView tvStart) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.includeLayout = includeLayout;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplainReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is returned unattached and without parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplainReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, which throws NullPointerException when
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_complain_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComplainReportBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view can be reported by name.
        int id;
        // The order is etContent, include_layout, tvStart. If include_layout is missing, the block
        // breaks before the nested bind is attempted and the message names include_layout.
        missingId: {
            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.include_layout;
            View includeLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeLayout == null) {
                break missingId;
            }
            // Runs before tvStart is looked up, so any exception thrown by the nested bind leaves
            // this method directly, without passing through the missing-id message below.
            IncludeHeaderElement3Binding binding_includeLayout = IncludeHeaderElement3Binding.bind(includeLayout);

            id = R.id.tvStart;
            ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, matching getRoot's return type.
            return new ActivityComplainReportBinding((ConstraintLayout) rootView, etContent,
                    binding_includeLayout, tvStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
