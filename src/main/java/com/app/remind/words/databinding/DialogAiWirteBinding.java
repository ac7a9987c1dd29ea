/*
 * Holds typed references to the views of the dialog_ai_wirte layout. The root is a
 * ShapeLinearLayout, and it contains a search EditText, close and arrow images, a RecyclerView, a
 * SlidingTabLayout paired with a ViewPager, and three text views. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * inflate paths end in bind, which looks up each child by id and builds an instance only when all
 * nine are found. Every field is final and set once in the private constructor, so a binding stays
 * tied to the one root it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.flyco.tablayout.SlidingTabLayout;

public final class DialogAiWirteBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. It is typed as the layout's root class, so
     * callers get ShapeLinearLayout methods without a cast.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivWritePointRightArrow;

    @NonNull
    public final RecyclerView rvWritePoint;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvEmptyPoints;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument.
     */
    private DialogAiWirteBinding(@NonNull ShapeLinearLayout rootView, @NonNull EditText edtSearch,
            @NonNull ImageView ivClose, @NonNull ImageView ivWritePointRightArrow,
            @NonNull RecyclerView rvWritePoint, @NonNull SlidingTabLayout tabLayout,
            @NonNull TextView tvEmptyPoints, @NonNull TextView tvSearch, @NonNull TextView tvTitle,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.ivClose = ivClose;
        this.ivWritePointRightArrow = ivWritePointRightArrow;
        this.rvWritePoint = rvWritePoint;
        this.tabLayout = tabLayout;
        this.tvEmptyPoints = tvEmptyPoints;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAiWirteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters from XML are not turned into
        // LayoutParams until the view is later added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiWirteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below, so the returned view
        // is the layout root and not the parent. The parent is still passed so the root gets
        // LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.dialog_ai_wirte, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAiWirteBinding bind(@NonNull View rootView) {
        // Records the id before each lookup so a missing view can be reported by name.
        int id;
        // Any lookup that returns null jumps past the return to the throw below, with id left
        // holding that view's id. Only the first missing view is reported, even if later ones are
        // also absent.
        missingId: {
            id = R.id.edtSearch;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, R.id.edtSearch);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivWritePointRightArrow;
            ImageView ivWritePointRightArrow = ViewBindings.findChildViewById(rootView, R.id.ivWritePointRightArrow);
            if (ivWritePointRightArrow == null) {
                break missingId;
            }

            id = R.id.rvWritePoint;
            RecyclerView rvWritePoint = ViewBindings.findChildViewById(rootView, R.id.rvWritePoint);
            if (rvWritePoint == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvEmptyPoints;
            TextView tvEmptyPoints = ViewBindings.findChildViewById(rootView, R.id.tvEmptyPoints);
            if (tvEmptyPoints == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, R.id.tvSearch);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // Fails with ClassCastException if rootView is not a ShapeLinearLayout, for example
            // when bind is handed a child view instead of the layout root.
            return new DialogAiWirteBinding((ShapeLinearLayout) rootView, edtSearch, ivClose,
                    ivWritePointRightArrow, rvWritePoint, tabLayout, tvEmptyPoints, tvSearch, tvTitle, viewPager);
        }
        // Example: if ivClose is missing, id is R.id.ivClose and getResourceName gives a name of
        // the form package:id/ivClose, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
