/*
 * Binds the activity_commonweb layout, exposing its LinearLayout root and thirteen required child
 * views. These are a WebView from the com.tencent.smtt.sdk package, a TextView, an ImageView, two
 * container layouts, seven RoundTextViews and one DrawableTextView. Instances come only from bind,
 * reached directly or through either inflate overload. bind walks all thirteen ids in field order
 * and stops at the first one not found. Because every field is required, the layout must contain
 * each id under the root, or binding fails with an exception naming the missing id.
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
import com.valrivio.library.widget.DrawableTextView;
import com.flyco.roundview.RoundTextView;
import com.tencent.smtt.sdk.WebView;

public final class ActivityCommonwebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout rlParent;

    /**
     * One of seven RoundTextView fields; each is checked for presence and class during bind like
     * every other view.
     */
    @NonNull
    public final RoundTextView tvBorrowCreation;

    @NonNull
    public final RoundTextView tvCreativeExploration;

    @NonNull
    public final RoundTextView tvDeepAnalysis;

    @NonNull
    public final RoundTextView tvHitCreation;

    @NonNull
    public final RoundTextView tvHitCreationMain;

    /**
     * Unlike the other tv fields, which are RoundTextView or, for tvTitle, a plain TextView, this
     * one must be a DrawableTextView, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DrawableTextView tvShare;

    @NonNull
    public final RoundTextView tvShareSEO;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RoundTextView tvTrendInsight;

    /**
     * Typed as the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so callers work with
     * that SDK's class.
     */
    @NonNull
    public final WebView webView;

    private ActivityCommonwebBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
            @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlParent,
            @NonNull RoundTextView tvBorrowCreation, @NonNull RoundTextView tvCreativeExploration,
            @NonNull RoundTextView tvDeepAnalysis, @NonNull RoundTextView tvHitCreation,
            @NonNull RoundTextView tvHitCreationMain, @NonNull DrawableTextView tvShare,
            @NonNull RoundTextView tvShareSEO, @NonNull TextView tvTitle,
            @NonNull RoundTextView tvTrendInsight, @NonNull WebView webView) {
        // Only bind reaches this constructor, after all thirteen lookups succeeded, so no stored
        // reference is null.
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.llBottom = llBottom;
        this.rlParent = rlParent;
        this.tvBorrowCreation = tvBorrowCreation;
        this.tvCreativeExploration = tvCreativeExploration;
        this.tvDeepAnalysis = tvDeepAnalysis;
        this.tvHitCreation = tvHitCreation;
        this.tvHitCreationMain = tvHitCreationMain;
        this.tvShare = tvShare;
        this.tvShareSEO = tvShareSEO;
        this.tvTitle = tvTitle;
        this.tvTrendInsight = tvTrendInsight;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonwebBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout parameters are not resolved
        // against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonwebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the root during inflation, but attaching is
        // left to addView, which runs before bind. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_commonweb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonwebBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view can be reported by name.
        int id;
        // Thirteen lookups run in field order. The ids mix btn_left and tv_title with camelCase
        // names, and each must match the layout exactly. If tvShare is missing, the eight views
        // before it were found, id holds R.id.tvShare at the break, and tvShareSEO onward are
        // never searched.
        missingId: {
            id = R.id.btn_left;
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rlParent;
            RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.tvBorrowCreation;
            RoundTextView tvBorrowCreation = ViewBindings.findChildViewById(rootView, id);
            if (tvBorrowCreation == null) {
                break missingId;
            }

            id = R.id.tvCreativeExploration;
            RoundTextView tvCreativeExploration = ViewBindings.findChildViewById(rootView, id);
            if (tvCreativeExploration == null) {
                break missingId;
            }

            id = R.id.tvDeepAnalysis;
            RoundTextView tvDeepAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (tvDeepAnalysis == null) {
                break missingId;
            }

            id = R.id.tvHitCreation;
            RoundTextView tvHitCreation = ViewBindings.findChildViewById(rootView, id);
            if (tvHitCreation == null) {
                break missingId;
            }

            id = R.id.tvHitCreationMain;
            RoundTextView tvHitCreationMain = ViewBindings.findChildViewById(rootView, id);
            if (tvHitCreationMain == null) {
                break missingId;
            }

            id = R.id.tvShare;
            DrawableTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvShareSEO;
            RoundTextView tvShareSEO = ViewBindings.findChildViewById(rootView, id);
            if (tvShareSEO == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTrendInsight;
            RoundTextView tvTrendInsight = ViewBindings.findChildViewById(rootView, id);
            if (tvTrendInsight == null) {
                break missingId;
            }

            id = R.id.webView;
            // The generic lookup result is assigned to the com.tencent.smtt.sdk WebView type, so a
            // view of another class under this id fails with ClassCastException rather than
            // returning null.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only with every view found; the root cast requires a LinearLayout.
            return new ActivityCommonwebBinding((LinearLayout) rootView, btnLeft, llBottom,
                    rlParent, tvBorrowCreation, tvCreativeExploration, tvDeepAnalysis,
                    tvHitCreation, tvHitCreationMain, tvShare, tvShareSEO, tvTitle,
                    tvTrendInsight, webView);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
