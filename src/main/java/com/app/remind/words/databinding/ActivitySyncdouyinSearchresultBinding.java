/*
 * Binds the activity_syncdouyin_searchresult layout to an IRecyclerView, a RelativeLayout, a text
 * view and a shape text view. inflate reads that resource and hands the root to bind. bind checks
 * the four IDs in field order and either builds the binding or throws, and getRoot returns the
 * root bind was given. No listeners, adapters or content are set here; each field is only the view
 * found in the tree.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivitySyncdouyinSearchresultBinding implements ViewBinding {
    /**
     * Taken from the view passed to bind by a cast, so the layout's root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlEmptyData;

    @NonNull
    public final TextView tvHasSelect;

    @NonNull
    public final ShapeTextView tvSync;

    private ActivitySyncdouyinSearchresultBinding(@NonNull LinearLayout rootView,
            @NonNull IRecyclerView recyclerView, @NonNull RelativeLayout rlEmptyData,
            @NonNull TextView tvHasSelect, @NonNull ShapeTextView tvSync) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rlEmptyData = rlEmptyData;
        this.tvHasSelect = tvHasSelect;
        this.tvSync = tvSync;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySyncdouyinSearchresultBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySyncdouyinSearchresultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. When attachToParent is true the root is added
        // by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_syncdouyin_searchresult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySyncdouyinSearchresultBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so its value after a break is the ID of the view that was
        // not found.
        int id;
        // Only a complete set of four views gets past the null checks to the constructor. Any gap
        // jumps to the throw below.
        missingId: {
            id = R.id.recyclerView;
            IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rlEmptyData;
            RelativeLayout rlEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyData == null) {
                break missingId;
            }
            id = R.id.tvHasSelect;
            TextView tvHasSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvHasSelect == null) {
                break missingId;
            }
            id = R.id.tvSync;
            ShapeTextView tvSync = ViewBindings.findChildViewById(rootView, id);
            if (tvSync == null) {
                break missingId;
            }
            return new ActivitySyncdouyinSearchresultBinding((LinearLayout) rootView, recyclerView,
                    rlEmptyData, tvHasSelect, tvSync);
        }
        // getResourceName turns the saved ID into its package:type/entry name for the message. For
        // example, if tvSync were the absent view, the message would end in id/tvSync.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
