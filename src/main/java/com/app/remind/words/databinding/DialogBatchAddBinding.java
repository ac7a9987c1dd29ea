/*
 * Binds the dialog_batch_add layout, a LinearLayout root with an EditText etBatchInput, two
 * RoundTextView items (tvImportIndex, tvImportScript) and a TextView tvWordCount. The static
 * inflate overloads build the view tree and pass its root to bind, which resolves the four
 * children by id. The resulting object keeps those references and hands the root back through
 * getRoot.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class DialogBatchAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etBatchInput;

    /**
     * Declared with the roundview library's RoundTextView type, so its own methods are usable
     * without a cast.
     */
    @NonNull
    public final RoundTextView tvImportIndex;

    @NonNull
    public final RoundTextView tvImportScript;

    @NonNull
    public final TextView tvWordCount;

    /**
     * Private so that every instance comes from bind, after all four views were found.
     */
    private DialogBatchAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etBatchInput,
            @NonNull RoundTextView tvImportIndex, @NonNull RoundTextView tvImportScript,
            @NonNull TextView tvWordCount) {
        this.rootView = rootView;
        this.etBatchInput = etBatchInput;
        this.tvImportIndex = tvImportIndex;
        this.tvImportScript = tvImportScript;
        this.tvWordCount = tvWordCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams until it is placed in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBatchAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the returned view is the layout root,
        // not the parent. The parent is still passed so matching LayoutParams are generated.
        View root = inflater.inflate(R.layout.dialog_batch_add, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBatchAddBinding bind(@NonNull View rootView) {
        // Records the id before each lookup so a missing view can be reported by name.
        int id;
        // Views are checked in field order. If tvImportIndex is missing, the block exits there and
        // id holds R.id.tvImportIndex, even when later views are missing too.
        missingId: {
            id = R.id.etBatchInput;
            EditText etBatchInput = ViewBindings.findChildViewById(rootView, R.id.etBatchInput);
            if (etBatchInput == null) {
                break missingId;
            }

            id = R.id.tvImportIndex;
            RoundTextView tvImportIndex = ViewBindings.findChildViewById(rootView, R.id.tvImportIndex);
            if (tvImportIndex == null) {
                break missingId;
            }

            id = R.id.tvImportScript;
            RoundTextView tvImportScript = ViewBindings.findChildViewById(rootView, R.id.tvImportScript);
            if (tvImportScript == null) {
                break missingId;
            }

            id = R.id.tvWordCount;
            TextView tvWordCount = ViewBindings.findChildViewById(rootView, R.id.tvWordCount);
            if (tvWordCount == null) {
                break missingId;
            }

            // Fails with ClassCastException if rootView is not a LinearLayout.
            return new DialogBatchAddBinding((LinearLayout) rootView, etBatchInput, tvImportIndex,
                    tvImportScript, tvWordCount);
        }
        // The numeric id becomes its package:id/name form so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
