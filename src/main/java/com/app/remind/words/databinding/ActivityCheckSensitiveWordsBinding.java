/*
 * Inflates or wraps the activity_check_sensitive_words layout and holds typed references to its
 * LinearLayout root and four child views. Both inflate overloads end in bind, and bind can also be
 * called on a view that is already inflated. The constructor is private, so bind is the only place
 * instances are made. Every field is final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.chinalwb.are.AREditText;

public final class ActivityCheckSensitiveWordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkResultTitle;

    @NonNull
    public final AREditText editCheckSensitivewords;

    @NonNull
    public final RecyclerView recyclerSensitivewords;

    @NonNull
    public final TextView startCheck;

    private ActivityCheckSensitiveWordsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView checkResultTitle, @NonNull AREditText editCheckSensitivewords,
            @NonNull RecyclerView recyclerSensitivewords, @NonNull TextView startCheck) {
        // Only bind calls this, and only after every lookup has succeeded, so none of the stored
        // references is null.
        this.rootView = rootView;
        this.checkResultTitle = checkResultTitle;
        this.editCheckSensitivewords = editCheckSensitivewords;
        this.recyclerSensitivewords = recyclerSensitivewords;
        this.startCheck = startCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckSensitiveWordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the inflater has no
        // parent from which to build layout parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckSensitiveWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; passing parent only lets it build layout parameters
        // for the root, and attaching is done by hand below. When attachToParent is true, parent
        // must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_check_sensitive_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckSensitiveWordsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view can be reported by name.
        int id;
        // Views are looked up in a fixed order, and the first one not found breaks out of this
        // block. For example, if recycler_sensitivewords is absent, id still holds its value at
        // the break, start_check is never searched, and the exception names
        // recycler_sensitivewords.
        missingId: {
            id = R.id.check_result_title;
            TextView checkResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (checkResultTitle == null) {
                break missingId;
            }

            id = R.id.edit_check_sensitivewords;
            AREditText editCheckSensitivewords = ViewBindings.findChildViewById(rootView, id);
            if (editCheckSensitivewords == null) {
                break missingId;
            }

            id = R.id.recycler_sensitivewords;
            RecyclerView recyclerSensitivewords = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSensitivewords == null) {
                break missingId;
            }

            id = R.id.start_check;
            TextView startCheck = ViewBindings.findChildViewById(rootView, id);
            if (startCheck == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityCheckSensitiveWordsBinding((LinearLayout) rootView, checkResultTitle,
                    editCheckSensitivewords, recyclerSensitivewords, startCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
