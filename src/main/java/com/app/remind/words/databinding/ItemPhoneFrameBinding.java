/*
 * Binds the ivFrame image and tvName text inside the item_phone_frame layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which checks the two children in order. It
 * either returns a binding holding them or throws a NullPointerException naming the first missing
 * id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemPhoneFrameBinding implements ViewBinding {
    
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout root;
    
    /**
     * The variable View#ivFrame.
     */
    @NonNull
    public final ImageView frameImage;
    
    /**
     * The variable View#tvName.
     */
    @NonNull
    public final TextView name;
    
    /**
     * Only bind calls this, so frameImage and name are always non-null views found under the root.
     */
    private ItemPhoneFrameBinding(@NonNull LinearLayout root, @NonNull ImageView frameImage,
            @NonNull TextView name) {
        this.root = root;
        this.frameImage = frameImage;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPhoneFrameBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id
        // already set; the success path leaves by return, so code after the block runs only on
        // failure.
        missingId: {
            id = R.id.ivFrame;
            ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ItemPhoneFrameBinding((LinearLayout) rootView, frameImage, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPhoneFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhoneFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout parameters here; with attachToParent
        // true it must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_phone_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
