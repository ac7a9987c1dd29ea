/*
 * Binds dialog_leadflow_open_float_per, whose ShapeLinearLayout root holds a single required
 * TextView with id tvOpenPerm. Either inflate overload inflates the layout and hands the view to
 * bind. bind returns a binding with the root and that text view, or throws a NullPointerException
 * naming the missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class DialogLeadflowOpenFloatPerBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout root;

    @NonNull
    public final TextView openPermText;

    /**
     * Private; bind is the only caller and passes a text view it has already null-checked.
     */
    private DialogLeadflowOpenFloatPerBinding(@NonNull ShapeLinearLayout root,
                                              @NonNull TextView openPermText) {
        this.root = root;
        this.openPermText = openPermText;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLeadflowOpenFloatPerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLeadflowOpenFloatPerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. Attaching is done by hand below, so bind
        // receives the inflated root and not parent.
        View root = inflater.inflate(R.layout.dialog_leadflow_open_float_per, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLeadflowOpenFloatPerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.tvOpenPerm;
            TextView openPermText = ViewBindings.findChildViewById(rootView, id);
            if (openPermText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top view is not a ShapeLinearLayout.
            return new DialogLeadflowOpenFloatPerBinding((ShapeLinearLayout) rootView, openPermText
            );
        }
        // Only reachable when tvOpenPerm was not found, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
