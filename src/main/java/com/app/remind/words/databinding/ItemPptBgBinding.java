/*
 * Binds the ivDelete and ivPic images of the item_ppt_bg layout, rooted in a RelativeLayout.
 * inflate creates the view tree and passes it to bind. bind resolves ivDelete, then ivPic, and
 * either builds the binding or reports the first missing id through a NullPointerException.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemPptBgBinding implements ViewBinding {
    
    /**
     * The root view of this binding.
     */
    @NonNull
    private final RelativeLayout root;
    
    /**
     * The variable View#ivDelete.
     */
    @NonNull
    public final ImageView deleteImage;
    
    /**
     * The variable View#ivPic.
     */
    @NonNull
    public final ImageView picImage;
    
    /**
     * Every field is final and set once here, so a binding keeps pointing at the same views for as
     * long as it lives.
     */
    private ItemPptBgBinding(@NonNull RelativeLayout root, @NonNull ImageView deleteImage,
            @NonNull ImageView picImage) {
        this.root = root;
        this.deleteImage = deleteImage;
        this.picImage = picImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPptBgBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivDelete;
            ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            // ivPic is also used as a child id by other item layouts; the lookup is scoped to
            // rootView, so only this layout's view is found.
            id = R.id.ivPic;
            ImageView picImage = ViewBindings.findChildViewById(rootView, id);
            if (picImage == null) {
                break missingId;
            }

            return new ItemPptBgBinding((RelativeLayout) rootView, deleteImage, picImage);
        }
        // Runs only after a break; getResourceName needs id to be a known resource, which holds
        // because it is always one of the two R.id constants above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPptBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPptBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ppt_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
