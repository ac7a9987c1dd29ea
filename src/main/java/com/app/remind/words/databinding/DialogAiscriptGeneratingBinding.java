/*
 * Binds the dialog_aiscript_generating layout, whose RelativeLayout root holds two images
 * (ivClose, ivLoading) and two text views (tvSubject, tvTip). Both inflate methods lead into bind,
 * which resolves the four children by id. It either returns a binding holding all of them or
 * throws, naming the first one it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogAiscriptGeneratingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTip;

    private DialogAiscriptGeneratingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivLoading, @NonNull TextView tvSubject,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivLoading = ivLoading;
        this.tvSubject = tvSubject;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAiscriptGeneratingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no LayoutParams until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiscriptGeneratingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflation, instead of letting the inflater attach, keeps the
        // layout root as the view handed to bind. Passing the parent still yields matching
        // LayoutParams.
        View root = inflater.inflate(R.layout.dialog_aiscript_generating, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAiscriptGeneratingBinding bind(@NonNull View rootView) {
        // Records the id before each lookup so a missing view can be reported by name.
        int id;
        // Lookups run in the order ivClose, ivLoading, tvSubject, tvTip. The first null breaks out
        // of the block with id still set to that view's id.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivLoading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.ivLoading);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, R.id.tvSubject);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
            if (tvTip == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new DialogAiscriptGeneratingBinding((RelativeLayout) rootView, ivClose, ivLoading,
                    tvSubject, tvTip);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
