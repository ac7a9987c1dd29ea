/*
 * Binds the single item_pptpdt_img ImageView of the item_pptpdf_preview layout, whose root is a
 * LinearLayout, giving callers typed access to it after inflate or bind.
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

public final class ItemPptpdfPreviewBinding implements ViewBinding {
    
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout root;
    
    /**
     * The variable View#item_pptpdt_img.
     */
    @NonNull
    public final ImageView image;
    
    /**
     * Only bind calls this, after confirming the image exists.
     */
    private ItemPptpdfPreviewBinding(@NonNull LinearLayout root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPptpdfPreviewBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // With one required child, the error path can only ever report item_pptpdt_img.
            id = R.id.item_pptpdt_img;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemPptpdfPreviewBinding((LinearLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPptpdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller adds it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPptpdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The long preview binding looks up the same child id, but each binding inflates its own
        // layout resource.
        View root = inflater.inflate(R.layout.item_pptpdf_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
