/*
 * Binds the dialog_bluetooth_course layout: a LinearLayout root with an ivClose image and an ivGo
 * view. The inflate methods create the tree and pass the root to bind, which finds both children
 * by id and throws, naming the first one missing, if either is absent.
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

public final class DialogBluetoothCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Held as a plain View despite its iv prefix, so ImageView methods need a cast.
     */
    @NonNull
    public final View ivGo;

    private DialogBluetoothCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull View ivGo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivGo = ivGo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBluetoothCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's LayoutParams are not created until it joins a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBluetoothCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand, so bind receives the layout root. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_bluetooth_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBluetoothCourseBinding bind(@NonNull View rootView) {
        // Records the id before each lookup so a missing view can be reported by name.
        int id;
        // Lookups run ivClose first, then ivGo. The first null leaves id at that view's id and
        // skips to the throw.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGo;
            View ivGo = ViewBindings.findChildViewById(rootView, R.id.ivGo);
            if (ivGo == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new DialogBluetoothCourseBinding((LinearLayout) rootView, ivClose, ivGo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
