/*
 * Binds the indicator view and tvCategoryName text of the item_portrait_bg_cate layout to fields,
 * with a LinearLayout root. The one-argument inflate delegates to the three-argument form with no
 * parent, which inflates and then calls bind. bind checks that both children exist before building
 * the binding.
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

public final class ItemPortraitBgCateBinding implements ViewBinding {
    
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout root;
    
    /**
     * The variable View#indicator.
     */
    @NonNull
    public final View indicator;
    
    /**
     * The variable View#tvCategoryName.
     */
    @NonNull
    public final TextView categoryName;
    
    private ItemPortraitBgCateBinding(@NonNull LinearLayout root, @NonNull View indicator,
            @NonNull TextView categoryName) {
        this.root = root;
        this.indicator = indicator;
        this.categoryName = categoryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPortraitBgCateBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // indicator is typed as plain View, so any view type with this id satisfies the
            // lookup.
            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.tvCategoryName;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ItemPortraitBgCateBinding((LinearLayout) rootView, indicator, categoryName);
        }
        // If tvCategoryName alone is missing, id holds R.id.tvCategoryName here and the message
        // names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPortraitBgCateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortraitBgCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_portrait_bg_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
