/*
 * Binds the activity_chose_script layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, exposed as final public fields. Both inflate overloads funnel into bind.
 * bind finds each child by id and builds the object through the private constructor, or throws if
 * a child is absent.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChoseScriptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerChoseActivity;

    @NonNull
    public final SmartRefreshLayout refreshLayoutFragmentChoseScript;

    private ActivityChoseScriptBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerChoseActivity,
            @NonNull SmartRefreshLayout refreshLayoutFragmentChoseScript) {
        this.rootView = rootView;
        this.recyclerChoseActivity = recyclerChoseActivity;
        this.refreshLayoutFragmentChoseScript = refreshLayoutFragmentChoseScript;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChoseScriptBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attach false means the root gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoseScriptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView call below rather than by the inflater, so parent may
        // be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_chose_script, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoseScriptBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view can be reported by name.
        int id;
        // recycler_chose_activity is checked before refreshLayout_fragment_chose_script. If both
        // are missing, only the first is named in the exception and the second lookup never runs.
        missingId: {
            id = R.id.recycler_chose_activity;
            RecyclerView recyclerChoseActivity = ViewBindings.findChildViewById(rootView, id);
            if (recyclerChoseActivity == null) {
                break missingId;
            }

            id = R.id.refreshLayout_fragment_chose_script;
            SmartRefreshLayout refreshLayoutFragmentChoseScript = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayoutFragmentChoseScript == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; rootView must itself be a LinearLayout, or
            // the cast throws ClassCastException.
            return new ActivityChoseScriptBinding((LinearLayout) rootView, recyclerChoseActivity,
                    refreshLayoutFragmentChoseScript);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
