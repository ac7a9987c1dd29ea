/*
 * Binds dialog_make_cover_after_save_script: a LinearLayout root holding a close ImageView and two
 * ShapeTextView buttons with ids tvCancel and tvMakeCover. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves ivClose, tvCancel and tvMakeCover in that
 * order and returns a binding, or throws a NullPointerException naming the first absent id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogMakeCoverAfterSaveScriptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ShapeTextView cancelText;
    @NonNull
    public final ShapeTextView makeCoverText;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private DialogMakeCoverAfterSaveScriptBinding(@NonNull LinearLayout root,
                                                  @NonNull ImageView closeIcon, @NonNull ShapeTextView cancelText,
                                                  @NonNull ShapeTextView makeCoverText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.cancelText = cancelText;
        this.makeCoverText = makeCoverText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogMakeCoverAfterSaveScriptBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMakeCoverAfterSaveScriptBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the root itself; parent only supplies layout
        // params. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_make_cover_after_save_script, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMakeCoverAfterSaveScriptBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.ivClose;
            // findChildViewById yields null when no descendant has this id; a view of another type
            // under the id throws ClassCastException here.
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            ShapeTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tvMakeCover;
            ShapeTextView makeCoverText = ViewBindings.findChildViewById(rootView, id);
            if (makeCoverText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top view is not a LinearLayout.
            return new DialogMakeCoverAfterSaveScriptBinding((LinearLayout) rootView, closeIcon,
                    cancelText, makeCoverText);
        }
        // If ivClose exists but tvCancel does not, id holds R.id.tvCancel here. The message names
        // it, and tvMakeCover is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
