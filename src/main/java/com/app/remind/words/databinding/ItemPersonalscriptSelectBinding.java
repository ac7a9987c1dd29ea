/*
 * Binds the views of the item_personalscript_select layout, whose root is a ShapeLinearLayout, to
 * typed final fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind, and both paths end in bind. bind looks up six required
 * children by id and builds the binding only when all of them are found. The root appears twice,
 * through getRoot and through the public shapeLayout field, and both refer to the same object. A
 * missing child stops binding with a NullPointerException that names the resource.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class ItemPersonalscriptSelectBinding implements ViewBinding {
    
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ShapeLinearLayout root;
    
    /**
     * The variable View#flowTagLayout.
     */
    @NonNull
    public final FlowLayout flowTagLayout;
    
    /**
     * The root view, also exposed as a field.
     */
    @NonNull
    public final ShapeLinearLayout shapeLayout;
    
    /**
     * The variable View#start_remind.
     */
    @NonNull
    public final TextView startRemind;
    
    /**
     * The variable View#tvContent.
     */
    @NonNull
    public final TextView content;
    
    /**
     * The variable View#tvDateWordLengths.
     */
    @NonNull
    public final TextView dateWordLengths;
    
    /**
     * The variable View#tvTitle.
     */
    @NonNull
    public final MediumTextView title;
    
    /**
     * The variable View#viewRemindClick.
     */
    @NonNull
    public final View remindClick;
    
    /**
     * Private, so instances come only from bind, which passes a non-null value for every parameter
     * after checking each lookup.
     */
    private ItemPersonalscriptSelectBinding(@NonNull ShapeLinearLayout root,
            @NonNull FlowLayout flowTagLayout, @NonNull ShapeLinearLayout shapeLayout,
            @NonNull TextView startRemind, @NonNull TextView content,
            @NonNull TextView dateWordLengths, @NonNull MediumTextView title,
            @NonNull View remindClick) {
        this.root = root;
        this.flowTagLayout = flowTagLayout;
        this.shapeLayout = shapeLayout;
        this.startRemind = startRemind;
        this.content = content;
        this.dateWordLengths = dateWordLengths;
        this.title = title;
        this.remindClick = remindClick;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in a fixed order, flowTagLayout first and viewRemindClick last; if several
     * children are missing, only the first in this order is reported. The root itself must be a
     * ShapeLinearLayout or the casts throw ClassCastException.
     */
    @NonNull
    public static ItemPersonalscriptSelectBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.flowTagLayout;
            FlowLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowTagLayout == null) {
                break missingId;
            }

            // The root needs no lookup: it is cast directly, so shapeLayout and root end up as the
            // same reference.
            ShapeLinearLayout shapeLayout = (ShapeLinearLayout) rootView;

            id = R.id.start_remind;
            TextView startRemind = ViewBindings.findChildViewById(rootView, id);
            if (startRemind == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvDateWordLengths;
            TextView dateWordLengths = ViewBindings.findChildViewById(rootView, id);
            if (dateWordLengths == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewRemindClick;
            View remindClick = ViewBindings.findChildViewById(rootView, id);
            if (remindClick == null) {
                break missingId;
            }

            return new ItemPersonalscriptSelectBinding((ShapeLinearLayout) rootView, flowTagLayout,
                    shapeLayout, startRemind, content, dateWordLengths, title, remindClick);
        }
        // Reached only by a break, with id still holding the id whose lookup returned null;
        // getResourceName turns it into a package:type/entry name, so a missing tvTitle yields a
        // message ending in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPersonalscriptSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalscriptSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent, when given, only supplies layout
        // parameters for the root; attaching is then done by hand before binding.
        View root = inflater.inflate(R.layout.item_personalscript_select, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
