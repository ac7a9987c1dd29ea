/*
 * Binds the activity_teamcreate layout, whose root is a RelativeLayout, to nine child views: a
 * CircleImageView, an EditText, a LinearLayout, two ShapeRelativeLayouts, a ShapeLinearLayout, two
 * SwitchViews and a ShapeTextView. inflate builds the layout detached, optionally adds it to a
 * parent, and passes the root to bind. bind resolves the nine IDs in field order, then either
 * constructs the binding with every view or throws an exception naming the first ID it did not
 * find. Unlike the sync screens, getRoot and the cast in bind use RelativeLayout.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityTeamcreateBinding implements ViewBinding {
    /**
     * Held as a RelativeLayout because bind casts its argument to that type. A layout with a
     * different root class fails at that cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView cvTeamAvatar;

    @NonNull
    public final EditText edtTeamName;

    @NonNull
    public final LinearLayout layoutTitle;

    /**
     * findChildViewById is generic and casts at the assignment, so if the element under this ID
     * were not a ShapeRelativeLayout, bind would throw a ClassCastException instead of reporting
     * it as missing.
     */
    @NonNull
    public final ShapeRelativeLayout rlCheckWhenJoin;

    /**
     * Typed ShapeLinearLayout. bind assigns whatever view carries R.id.rlInput to this type.
     */
    @NonNull
    public final ShapeLinearLayout rlInput;

    @NonNull
    public final ShapeRelativeLayout rlNoCheckWhenDirectInvite;

    @NonNull
    public final SwitchView svCheckWhenJoin;

    @NonNull
    public final SwitchView svNoCheckWhenDirectInvite;

    @NonNull
    public final ShapeTextView tvCreateTeam;

    /**
     * Private, so a binding exists only when bind has found all nine views.
     */
    private ActivityTeamcreateBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView cvTeamAvatar, @NonNull EditText edtTeamName,
            @NonNull LinearLayout layoutTitle, @NonNull ShapeRelativeLayout rlCheckWhenJoin,
            @NonNull ShapeLinearLayout rlInput,
            @NonNull ShapeRelativeLayout rlNoCheckWhenDirectInvite,
            @NonNull SwitchView svCheckWhenJoin, @NonNull SwitchView svNoCheckWhenDirectInvite,
            @NonNull ShapeTextView tvCreateTeam) {
        this.rootView = rootView;
        this.cvTeamAvatar = cvTeamAvatar;
        this.edtTeamName = edtTeamName;
        this.layoutTitle = layoutTitle;
        this.rlCheckWhenJoin = rlCheckWhenJoin;
        this.rlInput = rlInput;
        this.rlNoCheckWhenDirectInvite = rlNoCheckWhenDirectInvite;
        this.svCheckWhenJoin = svCheckWhenJoin;
        this.svNoCheckWhenDirectInvite = svNoCheckWhenDirectInvite;
        this.tvCreateTeam = tvCreateTeam;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamcreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamcreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, addView attaches the root, and
        // that call throws if parent is null.
        View root = inflater.inflate(R.layout.activity_teamcreate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamcreateBinding bind(@NonNull View rootView) {
        // Rewritten before each lookup so that, after a break, it still holds the ID whose view
        // was not found.
        int id;
        // The first null lookup leaves this block. Later IDs are not checked, so only one missing
        // view is reported per call.
        missingId: {
            id = R.id.cvTeamAvatar;
            CircleImageView cvTeamAvatar = ViewBindings.findChildViewById(rootView, id);
            if (cvTeamAvatar == null) {
                break missingId;
            }
            id = R.id.edtTeamName;
            EditText edtTeamName = ViewBindings.findChildViewById(rootView, id);
            if (edtTeamName == null) {
                break missingId;
            }
            id = R.id.layoutTitle;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            id = R.id.rlCheckWhenJoin;
            ShapeRelativeLayout rlCheckWhenJoin = ViewBindings.findChildViewById(rootView, id);
            if (rlCheckWhenJoin == null) {
                break missingId;
            }
            id = R.id.rlInput;
            ShapeLinearLayout rlInput = ViewBindings.findChildViewById(rootView, id);
            if (rlInput == null) {
                break missingId;
            }
            id = R.id.rlNoCheckWhenDirectInvite;
            ShapeRelativeLayout rlNoCheckWhenDirectInvite = ViewBindings.findChildViewById(rootView, id);
            if (rlNoCheckWhenDirectInvite == null) {
                break missingId;
            }
            id = R.id.svCheckWhenJoin;
            SwitchView svCheckWhenJoin = ViewBindings.findChildViewById(rootView, id);
            if (svCheckWhenJoin == null) {
                break missingId;
            }
            id = R.id.svNoCheckWhenDirectInvite;
            SwitchView svNoCheckWhenDirectInvite = ViewBindings.findChildViewById(rootView, id);
            if (svNoCheckWhenDirectInvite == null) {
                break missingId;
            }
            id = R.id.tvCreateTeam;
            ShapeTextView tvCreateTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTeam == null) {
                break missingId;
            }
            // All nine views were found, so the casted root and every child go to the constructor
            // together.
            return new ActivityTeamcreateBinding((RelativeLayout) rootView, cvTeamAvatar,
                    edtTeamName, layoutTitle, rlCheckWhenJoin, rlInput, rlNoCheckWhenDirectInvite,
                    svCheckWhenJoin, svNoCheckWhenDirectInvite, tvCreateTeam);
        }
        // The message combines the fixed prefix with the resource name of the failing ID, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
