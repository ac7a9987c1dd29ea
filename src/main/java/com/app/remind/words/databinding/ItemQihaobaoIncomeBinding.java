/*
 * Binds the seven children of the item_qihaobao_income layout under a ShapeLinearLayout root: an
 * image, an amount, a title, and four order and settlement text fields. The inflate overloads
 * create the tree and pass it to bind. bind resolves every child by id in a fixed order and
 * constructs the binding only when all seven exist. The first missing id stops the search and is
 * reported through a NullPointerException carrying its resource name.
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
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class ItemQihaobaoIncomeBinding implements ViewBinding {
    
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ShapeLinearLayout root;
    
    /**
     * The variable View#ivPic.
     */
    @NonNull
    public final ImageView picture;
    
    /**
     * The variable View#tvAmount.
     */
    @NonNull
    public final MediumTextView amount;
    
    /**
     * The variable View#tvOrderDate.
     */
    @NonNull
    public final TextView orderDate;
    
    /**
     * The variable View#tvOrderNo.
     */
    @NonNull
    public final TextView orderNo;
    
    /**
     * The variable View#tvOrderType.
     */
    @NonNull
    public final TextView orderType;
    
    /**
     * The variable View#tvSettleDate.
     */
    @NonNull
    public final TextView settleDate;
    
    /**
     * The variable View#tvTitle.
     */
    @NonNull
    public final TextView title;
    
    /**
     * Private; bind passes the cast root and each checked child, so none of the fields can be
     * null.
     */
    private ItemQihaobaoIncomeBinding(@NonNull ShapeLinearLayout root, @NonNull ImageView picture,
            @NonNull MediumTextView amount, @NonNull TextView orderDate, @NonNull TextView orderNo,
            @NonNull TextView orderType, @NonNull TextView settleDate, @NonNull TextView title) {
        this.root = root;
        this.picture = picture;
        this.amount = amount;
        this.orderDate = orderDate;
        this.orderNo = orderNo;
        this.orderType = orderType;
        this.settleDate = settleDate;
        this.title = title;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemQihaobaoIncomeBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Lookups go ivPic, tvAmount, tvOrderDate, tvOrderNo, tvOrderType, tvSettleDate, tvTitle;
        // a layout missing both tvOrderNo and tvTitle reports only tvOrderNo.
        missingId: {
            id = R.id.ivPic;
            ImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            // tvAmount is the only text child typed as MediumTextView; a plain TextView with this
            // id would fail the assignment with ClassCastException.
            MediumTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.tvOrderDate;
            TextView orderDate = ViewBindings.findChildViewById(rootView, id);
            if (orderDate == null) {
                break missingId;
            }

            id = R.id.tvOrderNo;
            TextView orderNo = ViewBindings.findChildViewById(rootView, id);
            if (orderNo == null) {
                break missingId;
            }

            id = R.id.tvOrderType;
            TextView orderType = ViewBindings.findChildViewById(rootView, id);
            if (orderType == null) {
                break missingId;
            }

            id = R.id.tvSettleDate;
            TextView settleDate = ViewBindings.findChildViewById(rootView, id);
            if (settleDate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ShapeLinearLayout only after all seven lookups succeed, so a
            // wrong root type surfaces as ClassCastException, not as a missing-view error.
            return new ItemQihaobaoIncomeBinding((ShapeLinearLayout) rootView, picture, amount,
                    orderDate, orderNo, orderType, settleDate, title);
        }
        // id is the last value assigned before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemQihaobaoIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQihaobaoIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The optional parent only supplies layout parameters during inflation; attaching happens
        // afterwards, and a true attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.item_qihaobao_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attached, the root stays in the parent even if bind then throws.
        return bind(root);
    }
}
