/*
 * Binds the item_pptpdt_img ImageView of the item_pptpdf_preview_long layout, rooted in a
 * LinearLayout. Its code matches the plain preview binding except for the layout it inflates.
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

public final class ItemPptpdfPreviewLongBinding implements ViewBinding {
    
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
    
    private ItemPptpdfPreviewLongBinding(@NonNull LinearLayout root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPptpdfPreviewLongBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // bind works on any view tree, not only one from item_pptpdf_preview_long: a
            // LinearLayout root holding an ImageView with this id passes the checks.
            id = R.id.item_pptpdt_img;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new ItemPptpdfPreviewLongBinding((LinearLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown NullPointerException carries the resolved resource name rather than the
        // numeric id, so the message ends in id/item_pptpdt_img.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPptpdfPreviewLongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPptpdfPreviewLongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is not attached here, which lets the parent supply layout parameters while the
        // decision to add the view rests on attachToParent.
        View root = inflater.inflate(R.layout.item_pptpdf_preview_long, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A malformed layout surfaces here as the exception from bind, after the root may already
        // have been added to the parent.
        return bind(root);
    }
}
