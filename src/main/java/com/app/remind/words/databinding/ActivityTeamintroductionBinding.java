/*
 * Binds the activity_teamintroduction layout, rooted in a RelativeLayout, to ten child views: a
 * CircleImageView, a LinearLayout, seven text views and an ImageView. Both inflate overloads end
 * in bind, which resolves the ten IDs in field order. bind builds the binding only when every one
 * is present and otherwise throws an exception naming the first absent ID. Nothing here sets text,
 * images or listeners; callers read the public fields and getRoot after bind returns.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public final class ActivityTeamintroductionBinding implements ViewBinding {
    /**
     * Root handed back by getRoot. bind casts its argument to RelativeLayout, so a root of another
     * class is rejected there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView cvAvatar;

    @NonNull
    public final LinearLayout llTitleBar;

    @NonNull
    public final TextView tvConfirmPay;

    @NonNull
    public final TextView tvCurrentTeamInfo;

    @NonNull
    public final TextView tvDiscountAmount;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvProtocolTip;

    @NonNull
    public final TextView tvServiceProtocol;

    /**
     * bind looks up this view as R.id.tvSubTitle1, so the field and the layout ID must change
     * together.
     */
    @NonNull
    public final TextView tvSubTitle1;

    /**
     * Found under R.id.vip_center_icon; the field name is that ID in camel case.
     */
    @NonNull
    public final ImageView vipCenterIcon;

    /**
     * Only bind calls this, after confirming each argument is non-null.
     */
    private ActivityTeamintroductionBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView cvAvatar, @NonNull LinearLayout llTitleBar,
            @NonNull TextView tvConfirmPay, @NonNull TextView tvCurrentTeamInfo,
            @NonNull TextView tvDiscountAmount, @NonNull TextView tvNickName,
            @NonNull TextView tvProtocolTip, @NonNull TextView tvServiceProtocol,
            @NonNull TextView tvSubTitle1, @NonNull ImageView vipCenterIcon) {
        this.rootView = rootView;
        this.cvAvatar = cvAvatar;
        this.llTitleBar = llTitleBar;
        this.tvConfirmPay = tvConfirmPay;
        this.tvCurrentTeamInfo = tvCurrentTeamInfo;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvNickName = tvNickName;
        this.tvProtocolTip = tvProtocolTip;
        this.tvServiceProtocol = tvServiceProtocol;
        this.tvSubTitle1 = tvSubTitle1;
        this.vipCenterIcon = vipCenterIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamintroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so layout params on the layout's root element are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamintroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. A non-null parent still supplies layout params,
        // and the addView below does the attaching, which needs that parent.
        View root = inflater.inflate(R.layout.activity_teamintroduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamintroductionBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved so the error path knows which lookup failed.
        int id;
        // Breaking out of this labeled block on the first null skips the constructor and jumps to
        // the exception.
        missingId: {
            id = R.id.cvAvatar;
            CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (cvAvatar == null) {
                break missingId;
            }
            id = R.id.llTitleBar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }
            id = R.id.tvConfirmPay;
            TextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmPay == null) {
                break missingId;
            }
            id = R.id.tvCurrentTeamInfo;
            TextView tvCurrentTeamInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTeamInfo == null) {
                break missingId;
            }
            id = R.id.tvDiscountAmount;
            TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountAmount == null) {
                break missingId;
            }
            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }
            id = R.id.tvProtocolTip;
            TextView tvProtocolTip = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocolTip == null) {
                break missingId;
            }
            id = R.id.tvServiceProtocol;
            TextView tvServiceProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceProtocol == null) {
                break missingId;
            }
            id = R.id.tvSubTitle1;
            TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle1 == null) {
                break missingId;
            }
            // Last of the ten lookups. A null here still reports vip_center_icon by name.
            id = R.id.vip_center_icon;
            ImageView vipCenterIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipCenterIcon == null) {
                break missingId;
            }
            // Reached only when all ten views exist. The RelativeLayout cast happens here, after
            // the child checks.
            return new ActivityTeamintroductionBinding((RelativeLayout) rootView, cvAvatar,
                    llTitleBar, tvConfirmPay, tvCurrentTeamInfo, tvDiscountAmount, tvNickName,
                    tvProtocolTip, tvServiceProtocol, tvSubTitle1, vipCenterIcon);
        }
        // getResourceName converts the failing numeric ID into a readable package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
