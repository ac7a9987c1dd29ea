/*
 * Binds the dialog_apply_svip_partner layout. Its ShapeRelativeLayout root holds three EditText
 * fields (edtMobile, edtSmsCode, edtWxNo), a close image, an apply text view and a ShapeTextView
 * named tvGetCode. The inflate methods create the view tree and delegate to bind. bind finds all
 * six children by id before building the instance, so a binding never holds a null view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogApplySvipPartnerBinding implements ViewBinding {
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final EditText edtMobile;

    @NonNull
    public final EditText edtSmsCode;

    @NonNull
    public final EditText edtWxNo;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvApply;

    /**
     * Declared as the library's ShapeTextView rather than TextView, so callers reach its own
     * methods without a cast.
     */
    @NonNull
    public final ShapeTextView tvGetCode;

    /**
     * Private. bind is its only caller and has null-checked each view beforehand.
     */
    private DialogApplySvipPartnerBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull EditText edtMobile, @NonNull EditText edtSmsCode, @NonNull EditText edtWxNo,
            @NonNull ImageView ivClose, @NonNull TextView tvApply,
            @NonNull ShapeTextView tvGetCode) {
        this.rootView = rootView;
        this.edtMobile = edtMobile;
        this.edtSmsCode = edtSmsCode;
        this.edtWxNo = edtWxNo;
        this.ivClose = ivClose;
        this.tvApply = tvApply;
        this.tvGetCode = tvGetCode;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogApplySvipPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root carries no LayoutParams until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApplySvipPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root manually, so bind always gets the layout root. A
        // true attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_apply_svip_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApplySvipPartnerBinding bind(@NonNull View rootView) {
        // Records the id before each lookup so a missing view can be reported by name.
        int id;
        // Order matters only for the error. With edtSmsCode and tvApply both missing, the block
        // stops at edtSmsCode and the message names that view alone.
        missingId: {
            id = R.id.edtMobile;
            EditText edtMobile = ViewBindings.findChildViewById(rootView, R.id.edtMobile);
            if (edtMobile == null) {
                break missingId;
            }

            id = R.id.edtSmsCode;
            EditText edtSmsCode = ViewBindings.findChildViewById(rootView, R.id.edtSmsCode);
            if (edtSmsCode == null) {
                break missingId;
            }

            id = R.id.edtWxNo;
            EditText edtWxNo = ViewBindings.findChildViewById(rootView, R.id.edtWxNo);
            if (edtWxNo == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvApply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, R.id.tvApply);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            ShapeTextView tvGetCode = ViewBindings.findChildViewById(rootView, R.id.tvGetCode);
            if (tvGetCode == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ShapeRelativeLayout.
            return new DialogApplySvipPartnerBinding((ShapeRelativeLayout) rootView, edtMobile,
                    edtSmsCode, edtWxNo, ivClose, tvApply, tvGetCode);
        }
        // getResourceName produces the package:id/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
