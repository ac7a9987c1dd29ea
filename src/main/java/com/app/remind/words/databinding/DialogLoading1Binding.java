/*
 * Binds dialog_loading1, whose LinearLayout root is exposed twice: through getRoot and as
 * contentLayout, since both come from the same rootView. The only looked-up child is the TextView
 * tipTextView; without it bind throws a NullPointerException naming that id.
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

public final class DialogLoading1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * The same object as root, so changes made through either field affect the other.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView tipText;

    private DialogLoading1Binding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
                                  @NonNull TextView tipText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLoading1Binding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoading1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoading1Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // No lookup here: the root itself serves as the content layout. This cast throws
            // ClassCastException, not the NullPointerException below, when the top view is not a
            // LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.tipTextView;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            return new DialogLoading1Binding((LinearLayout) rootView, contentLayout, tipText);
        }
        // Only a missing tipTextView can reach this point, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
