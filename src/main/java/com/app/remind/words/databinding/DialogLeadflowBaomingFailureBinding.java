/*
 * Binds the dialog_leadflow_baoming_failure layout to typed fields: a close ImageView and two
 * ShapeTextView buttons under a LinearLayout root. Both inflate overloads build the view tree and
 * pass it to bind, so a layout missing any of the three ids fails the same way from every entry
 * point. The failure is a NullPointerException naming the first missing id, not a null field found
 * later.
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

public final class DialogLeadflowBaomingFailureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ShapeTextView reTakeText;
    @NonNull
    public final ShapeTextView receiveNewTaskText;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private DialogLeadflowBaomingFailureBinding(@NonNull LinearLayout root, @NonNull ImageView closeIcon, @NonNull ShapeTextView reTakeText, @NonNull ShapeTextView receiveNewTaskText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.reTakeText = reTakeText;
        this.receiveNewTaskText = receiveNewTaskText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLeadflowBaomingFailureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLeadflowBaomingFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching. Parent then only supplies the root's
        // layout params, and the inflater returns the root rather than parent, which is what bind
        // needs. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_leadflow_baoming_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLeadflowBaomingFailureBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tvReTake;
            ShapeTextView reTakeText = ViewBindings.findChildViewById(rootView, id);
            if (reTakeText == null) {
                break missingId;
            }

            id = R.id.tvReceiveNewTask;
            ShapeTextView receiveNewTaskText = ViewBindings.findChildViewById(rootView, id);
            if (receiveNewTaskText == null) {
                break missingId;
            }

            // The cast throws ClassCastException, not the NullPointerException below, if the
            // layout's top view is not a LinearLayout.
            return new DialogLeadflowBaomingFailureBinding((LinearLayout) rootView, closeIcon, reTakeText, receiveNewTaskText);
        }
        // Reached only through a break, so id still holds the last id tried. If ivClose is found
        // but tvReTake is not, the message ends with the resource name of tvReTake.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
