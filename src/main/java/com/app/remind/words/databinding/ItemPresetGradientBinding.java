/*
 * Binds the gradientName text and gradientPreview view of the item_preset_gradient layout, rooted
 * in a LinearLayout. inflate builds the tree and optionally attaches it, then bind checks the two
 * children in order. bind either returns the binding or throws a NullPointerException with the
 * resource name of the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemPresetGradientBinding implements ViewBinding {
    
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout root;
    
    /**
     * The variable View#gradientName.
     */
    @NonNull
    public final TextView gradientName;
    
    /**
     * The variable View#gradientPreview.
     */
    @NonNull
    public final View gradientPreview;
    
    /**
     * Parameter order follows the field order, root first, and bind passes its values in exactly
     * this order.
     */
    private ItemPresetGradientBinding(@NonNull LinearLayout root, @NonNull TextView gradientName,
            @NonNull View gradientPreview) {
        this.root = root;
        this.gradientName = gradientName;
        this.gradientPreview = gradientPreview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPresetGradientBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // gradientName is checked first; if it is missing, gradientPreview is never looked up.
            id = R.id.gradientName;
            TextView gradientName = ViewBindings.findChildViewById(rootView, id);
            if (gradientName == null) {
                break missingId;
            }

            id = R.id.gradientPreview;
            // gradientPreview only needs to be some View, since its declared type is View.
            View gradientPreview = ViewBindings.findChildViewById(rootView, id);
            if (gradientPreview == null) {
                break missingId;
            }

            return new ItemPresetGradientBinding((LinearLayout) rootView, gradientName, gradientPreview);
        }
        // Example: a layout lacking gradientPreview leaves id at R.id.gradientPreview, and the
        // message ends with id/gradientPreview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPresetGradientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPresetGradientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_preset_gradient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If attachToParent was true, the root is already inside parent when bind runs, so a bind
        // failure leaves it attached.
        return bind(root);
    }
}
