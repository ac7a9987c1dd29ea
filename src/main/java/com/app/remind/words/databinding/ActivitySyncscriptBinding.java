/*
 * Binds the activity_syncscript layout to ten child views: an image view, a LinearLayout, a
 * RecyclerView, six text views and a shape text view. inflate reads the layout resource without
 * attaching and adds the root to a parent only on request, then calls bind. bind resolves the ten
 * IDs in the order of the fields and either constructs the binding or throws an exception that
 * names the first absent ID. After bind returns, each public field refers to a view inside the
 * root that getRoot returns.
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

public final class ActivitySyncscriptBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It comes from a cast in bind, so the layout root has to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind finds this view under R.id.btn_left, so renaming that ID in the layout means changing
     * the lookup as well.
     */
    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final LinearLayout llNoData;

    /**
     * An androidx RecyclerView, unlike the library IRecyclerView held by the search-result
     * binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCurrentPageCount;

    @NonNull
    public final TextView tvLastPage;

    @NonNull
    public final TextView tvNextPage;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvSelectCount;

    @NonNull
    public final ShapeTextView tvSync;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind, which supplies every argument non-null.
     */
    private ActivitySyncscriptBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
            @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvCurrentPageCount, @NonNull TextView tvLastPage,
            @NonNull TextView tvNextPage, @NonNull TextView tvSelectAll,
            @NonNull TextView tvSelectCount, @NonNull ShapeTextView tvSync,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.llNoData = llNoData;
        this.recyclerView = recyclerView;
        this.tvCurrentPageCount = tvCurrentPageCount;
        this.tvLastPage = tvLastPage;
        this.tvNextPage = tvNextPage;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectCount = tvSelectCount;
        this.tvSync = tvSync;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySyncscriptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's own layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySyncscriptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root while still letting a given
        // parent shape its layout params. The explicit addView below then does the attaching, and
        // it needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_syncscript, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySyncscriptBinding bind(@NonNull View rootView) {
        // Records the ID being looked up, so the exception can name the first view that returned
        // null.
        int id;
        // Each lookup that returns null breaks out of this block, skipping the return and reaching
        // the throw.
        missingId: {
            id = R.id.btn_left;
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }
            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvCurrentPageCount;
            TextView tvCurrentPageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPageCount == null) {
                break missingId;
            }
            id = R.id.tvLastPage;
            TextView tvLastPage = ViewBindings.findChildViewById(rootView, id);
            if (tvLastPage == null) {
                break missingId;
            }
            id = R.id.tvNextPage;
            TextView tvNextPage = ViewBindings.findChildViewById(rootView, id);
            if (tvNextPage == null) {
                break missingId;
            }
            id = R.id.tvSelectAll;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }
            id = R.id.tvSelectCount;
            TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCount == null) {
                break missingId;
            }
            id = R.id.tvSync;
            ShapeTextView tvSync = ViewBindings.findChildViewById(rootView, id);
            if (tvSync == null) {
                break missingId;
            }
            // Looked up as R.id.tv_title, although the field is named tvTitle.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only after all ten lookups succeed. The cast is what ties this binding to a
            // LinearLayout root.
            return new ActivitySyncscriptBinding((LinearLayout) rootView, btnLeft, llNoData,
                    recyclerView, tvCurrentPageCount, tvLastPage, tvNextPage, tvSelectAll,
                    tvSelectCount, tvSync, tvTitle);
        }
        // Resolves the last recorded ID to its package:type/entry resource name so the message
        // identifies the view by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
