/*
 * Binds the ivPic RoundImageView and rlAdd RelativeLayout inside the item_portrait_bg_cate_item
 * layout, whose root is a FrameLayout. Inflating and binding form one path: inflate produces the
 * view tree, optionally adds it to a parent and hands it to bind. bind requires both children and
 * throws a NullPointerException naming whichever id it fails to find first.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;

public final class ItemPortraitBgCateItemBinding implements ViewBinding {
    
    /**
     * The root view of this binding.
     */
    @NonNull
    private final FrameLayout root;
    
    /**
     * The variable View#ivPic.
     */
    @NonNull
    public final RoundImageView picture;
    
    /**
     * The variable View#rlAdd.
     */
    @NonNull
    public final RelativeLayout addLayout;
    
    /**
     * Private; bind supplies the root cast to FrameLayout and both found children.
     */
    private ItemPortraitBgCateItemBinding(@NonNull FrameLayout root, @NonNull RoundImageView picture,
            @NonNull RelativeLayout addLayout) {
        this.root = root;
        this.picture = picture;
        this.addLayout = addLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPortraitBgCateItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // ivPic is checked before rlAdd, so when both are missing the error names ivPic.
            id = R.id.ivPic;
            // The generic lookup result is assigned to the declared RoundImageView, so a view with
            // this id of another type fails with ClassCastException at the assignment.
            RoundImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.rlAdd;
            RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLayout == null) {
                break missingId;
            }

            return new ItemPortraitBgCateItemBinding((FrameLayout) rootView, picture, addLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPortraitBgCateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortraitBgCateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false in the inflater call so that adding the root is decided only by
        // attachToParent, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_portrait_bg_cate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
