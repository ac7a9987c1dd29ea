/*
 * Binds the viewColor child of the item_preset_color layout, a FrameLayout root, so callers can
 * reach that view without their own lookups.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemPresetColorBinding implements ViewBinding {
    
    /**
     * The root view of this binding.
     */
    @NonNull
    private final FrameLayout root;
    
    /**
     * The variable View#viewColor.
     */
    @NonNull
    public final View colorView;
    
    /**
     * Built only by bind, so colorView is never null.
     */
    private ItemPresetColorBinding(@NonNull FrameLayout root, @NonNull View colorView) {
        this.root = root;
        this.colorView = colorView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPresetColorBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // colorView is a plain View, so the lookup accepts any view type carrying this id.
            id = R.id.viewColor;
            View colorView = ViewBindings.findChildViewById(rootView, id);
            if (colorView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a FrameLayout.
            return new ItemPresetColorBinding((FrameLayout) rootView, colorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPresetColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPresetColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; when attachToParent is true the root is
        // added explicitly and the parent must be non-null.
        View root = inflater.inflate(R.layout.item_preset_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
