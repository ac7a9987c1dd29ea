/*
 * Gives typed access to the views of the activity_syncdouyin layout: an edit field, two image
 * views, a shape text view and two text views. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up each required ID in turn. It then either calls the
 * private constructor with all six views or throws an exception that names the first ID it could
 * not find. Callers that already hold an inflated root can call bind directly, and getRoot then
 * returns that same root.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivitySyncdouyinBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to LinearLayout, so a root of any other
     * type fails with a ClassCastException before a binding exists.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtLink;

    @NonNull
    public final ImageView ivDouYinSample1;

    @NonNull
    public final ImageView ivDouYinSample2;

    @NonNull
    public final ShapeTextView tvSearch;

    @NonNull
    public final TextView tvStepOneDesc;

    @NonNull
    public final TextView tvStepTwoDesc;

    /**
     * Private so that instances come only from bind, which passes a non-null view for every field.
     */
    private ActivitySyncdouyinBinding(@NonNull LinearLayout rootView, @NonNull EditText edtLink,
            @NonNull ImageView ivDouYinSample1, @NonNull ImageView ivDouYinSample2,
            @NonNull ShapeTextView tvSearch, @NonNull TextView tvStepOneDesc,
            @NonNull TextView tvStepTwoDesc) {
        this.rootView = rootView;
        this.edtLink = edtLink;
        this.ivDouYinSample1 = ivDouYinSample1;
        this.ivDouYinSample2 = ivDouYinSample2;
        this.tvSearch = tvSearch;
        this.tvStepOneDesc = tvStepOneDesc;
        this.tvStepTwoDesc = tvStepTwoDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySyncdouyinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached, and any layout params written on the
        // layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySyncdouyinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the root. A given parent only supplies layout
        // params here, and attaching happens through addView below, so bind gets the same root
        // either way. A true attachToParent with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_syncdouyin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySyncdouyinBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the first view
        // that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block past the return, which lets a single
        // throw site report whichever view was absent.
        missingId: {
            id = R.id.edtLink;
            EditText edtLink = ViewBindings.findChildViewById(rootView, id);
            if (edtLink == null) {
                break missingId;
            }
            id = R.id.ivDouYinSample1;
            ImageView ivDouYinSample1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDouYinSample1 == null) {
                break missingId;
            }
            id = R.id.ivDouYinSample2;
            ImageView ivDouYinSample2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDouYinSample2 == null) {
                break missingId;
            }
            id = R.id.tvSearch;
            ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }
            id = R.id.tvStepOneDesc;
            TextView tvStepOneDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvStepOneDesc == null) {
                break missingId;
            }
            id = R.id.tvStepTwoDesc;
            TextView tvStepTwoDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvStepTwoDesc == null) {
                break missingId;
            }
            return new ActivitySyncdouyinBinding((LinearLayout) rootView, edtLink, ivDouYinSample1,
                    ivDouYinSample2, tvSearch, tvStepOneDesc, tvStepTwoDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
