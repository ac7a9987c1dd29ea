/*
 * Binds the dialog_become_vip layout: a LinearLayout root with an ivClose image and a tvInviteNow
 * view. Both inflate methods pass the inflated root to bind, which returns a binding only when
 * both children are present and otherwise throws, naming the missing one.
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

public final class DialogBecomeVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View tvInviteNow;

    private DialogBecomeVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull View tvInviteNow) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvInviteNow = tvInviteNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no LayoutParams until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand rather than through the inflater, so bind always gets the layout root.
        // A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_become_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBecomeVipBinding bind(@NonNull View rootView) {
        // Records the id before each lookup so a missing view can be reported by name.
        int id;
        // If ivClose is missing, the block exits before tvInviteNow is checked, so the message
        // names ivClose even when both views are absent.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvInviteNow;
            View tvInviteNow = ViewBindings.findChildViewById(rootView, R.id.tvInviteNow);
            if (tvInviteNow == null) {
                break missingId;
            }

            // Fails with ClassCastException if rootView is not a LinearLayout.
            return new DialogBecomeVipBinding((LinearLayout) rootView, ivClose, tvInviteNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
