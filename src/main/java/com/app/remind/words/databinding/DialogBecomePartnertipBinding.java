/*
 * Binds the dialog_become_partnertip layout: a LinearLayout root with a close image, a tvClose
 * text view and a tvSVip view. The inflate overloads create the tree and pass its root to bind,
 * which checks the three children in turn and throws on the first missing one.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogBecomePartnertipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvClose;

    /**
     * Held as a plain View, so TextView methods on it need a cast.
     */
    @NonNull
    public final View tvSVip;

    /**
     * Private so that instances exist only after bind has found all three views.
     */
    private DialogBecomePartnertipBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvClose, @NonNull View tvSVip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvClose = tvClose;
        this.tvSVip = tvSVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBecomePartnertipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no LayoutParams until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBecomePartnertipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches manually after inflation, so bind receives the layout root. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_become_partnertip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBecomePartnertipBinding bind(@NonNull View rootView) {
        // Records the id before each lookup so a missing view can be reported by name.
        int id;
        // Lookups go ivClose, tvClose, tvSVip. The first null breaks out with id set to that
        // view's id, and only that view is named.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tvClose);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvSVip;
            View tvSVip = ViewBindings.findChildViewById(rootView, R.id.tvSVip);
            if (tvSVip == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new DialogBecomePartnertipBinding((LinearLayout) rootView, ivClose, tvClose,
                    tvSVip);
        }
        // getResourceName gives the package:id/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
