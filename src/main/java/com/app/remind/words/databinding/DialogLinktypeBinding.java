/*
 * Binds dialog_linktype: a ShapeLinearLayout root with a close ImageView and two TextViews found
 * by ids tvMiniProLink and tvNormalLink. inflate creates the view tree, and bind resolves the
 * three ids in a fixed order, stopping at the first one that is absent. The resulting binding
 * exposes the views as public final fields and the root through getRoot.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class DialogLinktypeBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout root;

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView miniProLinkText;
    @NonNull
    public final TextView normalLinkText;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private DialogLinktypeBinding(@NonNull ShapeLinearLayout root, @NonNull ImageView closeIcon,
                                  @NonNull TextView miniProLinkText, @NonNull TextView normalLinkText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.miniProLinkText = miniProLinkText;
        this.normalLinkText = normalLinkText;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLinktypeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLinktypeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the returned view as the root; attachToParent true requires a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.dialog_linktype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLinktypeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.ivClose;
            // findChildViewById returns null when no descendant has this id. A descendant of
            // another view type under the id throws ClassCastException at this assignment instead.
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tvMiniProLink;
            TextView miniProLinkText = ViewBindings.findChildViewById(rootView, id);
            if (miniProLinkText == null) {
                break missingId;
            }

            id = R.id.tvNormalLink;
            TextView normalLinkText = ViewBindings.findChildViewById(rootView, id);
            if (normalLinkText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the top view is not a ShapeLinearLayout.
            return new DialogLinktypeBinding((ShapeLinearLayout) rootView, closeIcon, miniProLinkText,
                    normalLinkText);
        }
        // Suppose ivClose and tvMiniProLink resolve but tvNormalLink does not. Then id holds
        // R.id.tvNormalLink here, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
