/*
 * Binds dialog_live_nopeople_live, a LinearLayout root holding a close icon, an inner
 * LinearLayout, two RecyclerViews, a tip TextView and a ShapeTextView button. inflate produces the
 * view tree, and bind looks up the six ids in the order the fields are declared. A layout edit
 * that drops any of them surfaces at bind time as a NullPointerException naming the first absent
 * id. No adapter or layout manager is set on the RecyclerViews here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogLiveNopeopleLiveBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout parentLayout;
    /**
     * Both lists are required: bind fails if either id is absent, even when the other is found.
     */
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final RecyclerView categoryItemList;
    @NonNull
    public final TextView noPeopleLiveTipText;
    @NonNull
    public final ShapeTextView startNoPeopleLiveText;

    /**
     * Private; the only call is in bind, with views it has already null-checked.
     */
    private DialogLiveNopeopleLiveBinding(@NonNull LinearLayout root, @NonNull ImageView closeIcon,
                                          @NonNull LinearLayout parentLayout, @NonNull RecyclerView categoryList,
                                          @NonNull RecyclerView categoryItemList, @NonNull TextView noPeopleLiveTipText,
                                          @NonNull ShapeTextView startNoPeopleLiveText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.parentLayout = parentLayout;
        this.categoryList = categoryList;
        this.categoryItemList = categoryItemList;
        this.noPeopleLiveTipText = noPeopleLiveTipText;
        this.startNoPeopleLiveText = startNoPeopleLiveText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLiveNopeopleLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveNopeopleLiveBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; the manual addView below keeps the returned view as
        // the root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_live_nopeople_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveNopeopleLiveBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.llParent;
            // llParent must be a LinearLayout. A different view type under that id throws
            // ClassCastException here instead of the NullPointerException below.
            LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
            if (categoryList == null) {
                break missingId;
            }

            id = R.id.rvCategoryItem;
            RecyclerView categoryItemList = ViewBindings.findChildViewById(rootView, id);
            if (categoryItemList == null) {
                break missingId;
            }

            id = R.id.tvNoPeopleLiveTip;
            TextView noPeopleLiveTipText = ViewBindings.findChildViewById(rootView, id);
            if (noPeopleLiveTipText == null) {
                break missingId;
            }

            id = R.id.tvStartNoPeopleLive;
            ShapeTextView startNoPeopleLiveText = ViewBindings.findChildViewById(rootView, id);
            if (startNoPeopleLiveText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top view is not a LinearLayout.
            return new DialogLiveNopeopleLiveBinding((LinearLayout) rootView, closeIcon, parentLayout,
                    categoryList, categoryItemList, noPeopleLiveTipText, startNoPeopleLiveText);
        }
        // Suppose the first four ids resolve but tvNoPeopleLiveTip is missing. Then id is
        // R.id.tvNoPeopleLiveTip, and tvStartNoPeopleLive is never checked, so only the tip's name
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
