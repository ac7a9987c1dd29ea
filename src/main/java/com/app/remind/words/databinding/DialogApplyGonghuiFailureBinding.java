/*
 * Binds the dialog_apply_gonghui_failure layout, a ShapeLinearLayout root with a single text view,
 * tvMsg. Inflation goes through bind, which throws if tvMsg is absent and otherwise returns a
 * binding holding the root and that view.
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

public final class DialogApplyGonghuiFailureBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView tvMsg;

    private DialogApplyGonghuiFailureBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogApplyGonghuiFailureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root has no LayoutParams until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApplyGonghuiFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand, so bind receives the layout root. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_apply_gonghui_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApplyGonghuiFailureBinding bind(@NonNull View rootView) {
        // Records the id before each lookup so a missing view can be reported by name.
        int id;
        // With a single lookup, the only id this block can report is tvMsg.
        missingId: {
            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tvMsg);
            if (tvMsg == null) {
                break missingId;
            }

            // A root of any type other than ShapeLinearLayout ends in ClassCastException here.
            return new DialogApplyGonghuiFailureBinding((ShapeLinearLayout) rootView, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
