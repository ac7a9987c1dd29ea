/*
 * Binds dialog_lowpricediscount, a ShapeLinearLayout root with an EditText, two ImageViews, three
 * RelativeLayouts, a ShapeTextView and three TextViews. inflate builds the view tree, and bind
 * looks up the ten ids in alphabetical order, returning a binding only when every one is found.
 * Otherwise bind throws a NullPointerException for the first missing id. The fields only hold
 * references; no listeners or text are set here.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogLowpricediscountBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout root;

    /**
     * Looked up from edtMember and typed as EditText, so callers can read or set its text
     * directly.
     */
    @NonNull
    public final EditText memberEditText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView logoIcon;
    /**
     * Taken from ids llIncrease and llReduce, but both are RelativeLayouts; the field type follows
     * the class of the view, not the id prefix.
     */
    @NonNull
    public final RelativeLayout increaseLayout;
    @NonNull
    public final RelativeLayout reduceLayout;
    @NonNull
    public final RelativeLayout backgroundLayout;
    @NonNull
    public final ShapeTextView buyText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView originPriceText;
    @NonNull
    public final TextView priceText;

    /**
     * Parameter order matches the lookup order in bind, and the call in bind passes the views in
     * that same order. A new view has to be added in both places.
     */
    private DialogLowpricediscountBinding(@NonNull ShapeLinearLayout root,
                                          @NonNull EditText memberEditText, @NonNull ImageView closeIcon,
                                          @NonNull ImageView logoIcon, @NonNull RelativeLayout increaseLayout,
                                          @NonNull RelativeLayout reduceLayout,
                                          @NonNull RelativeLayout backgroundLayout,
                                          @NonNull ShapeTextView buyText, @NonNull TextView nameText,
                                          @NonNull TextView originPriceText, @NonNull TextView priceText) {
        this.root = root;
        this.memberEditText = memberEditText;
        this.closeIcon = closeIcon;
        this.logoIcon = logoIcon;
        this.increaseLayout = increaseLayout;
        this.reduceLayout = reduceLayout;
        this.backgroundLayout = backgroundLayout;
        this.buyText = buyText;
        this.nameText = nameText;
        this.originPriceText = originPriceText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLowpricediscountBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLowpricediscountBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the root while parent still supplies layout params. The
        // addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_lowpricediscount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLowpricediscountBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.edtMember;
            // findChildViewById returns null when no descendant has the id. A descendant of
            // another type throws ClassCastException at this assignment instead.
            EditText memberEditText = ViewBindings.findChildViewById(rootView, id);
            if (memberEditText == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
            if (logoIcon == null) {
                break missingId;
            }

            id = R.id.llIncrease;
            RelativeLayout increaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (increaseLayout == null) {
                break missingId;
            }

            id = R.id.llReduce;
            RelativeLayout reduceLayout = ViewBindings.findChildViewById(rootView, id);
            if (reduceLayout == null) {
                break missingId;
            }

            id = R.id.rlBackground;
            RelativeLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            ShapeTextView buyText = ViewBindings.findChildViewById(rootView, id);
            if (buyText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvOriginPrice;
            TextView originPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originPriceText == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the top view is not a ShapeLinearLayout.
            return new DialogLowpricediscountBinding((ShapeLinearLayout) rootView, memberEditText,
                    closeIcon, logoIcon, increaseLayout, reduceLayout, backgroundLayout, buyText, nameText,
                    originPriceText, priceText);
        }
        // Suppose all ids but tvPrice resolve. Then id is R.id.tvPrice, and the message ends with
        // its resource name; the nine views already found are dropped and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
