/*
 * Binds the dialog_app_market_comment layout: a LinearLayout root with a btnGO view and an ivClose
 * image. The inflate methods create the views and hand the root to bind, which returns a binding
 * only when both children are found.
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

public final class DialogAppMarketCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so only View methods such as setOnClickListener are available without a
     * cast.
     */
    @NonNull
    public final View btnGO;

    @NonNull
    public final ImageView ivClose;

    private DialogAppMarketCommentBinding(@NonNull LinearLayout rootView, @NonNull View btnGO,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btnGO = btnGO;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppMarketCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppMarketCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand rather than through the inflater, so bind always receives the layout
        // root. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_app_market_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppMarketCommentBinding bind(@NonNull View rootView) {
        // Records the id before each lookup so a missing view can be reported by name.
        int id;
        // If btnGO is missing, the block exits before ivClose is looked up. The message then names
        // btnGO even when both views are absent.
        missingId: {
            id = R.id.btnGO;
            View btnGO = ViewBindings.findChildViewById(rootView, R.id.btnGO);
            if (btnGO == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a LinearLayout.
            return new DialogAppMarketCommentBinding((LinearLayout) rootView, btnGO, ivClose);
        }
        // The id is turned into its package:id/name form so the message names the view rather than
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
