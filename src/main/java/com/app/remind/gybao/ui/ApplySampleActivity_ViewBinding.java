/*
 * Connects ApplySampleActivity to its views in the style of ButterKnife generated code. The
 * constructor looks up each required view under the source view, casts it and stores it in the
 * activity's field. It also gives the six clickable views debouncing listeners that all forward to
 * target.onViewClicked. unbind reverses this: it clears the activity fields and detaches every
 * listener. Construction must therefore come after the content view exists, and unbind may run at
 * most once per instance.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.RoundImageView;

public class ApplySampleActivity_ViewBinding implements Unbinder {
    private ApplySampleActivity target;

    /**
     * Clickable views kept here so unbind can detach their listeners, including tvContact and
     * tvApply, which have no field on the activity.
     */
    private View tvSelectAddressView;
    private View ivSelectAddressView;
    private View cvAvatarView;
    private View ivSelectDouYinNoView;
    private View tvContactView;
    private View tvApplyView;

    @UiThread
    public ApplySampleActivity_ViewBinding(ApplySampleActivity target) {
        // Uses the window's decor view as the search root, so views are only found after the
        // activity has set its content view; before that, the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplySampleActivity_ViewBinding(final ApplySampleActivity target, View source) {
        this.target = target;

        // A missing view or a wrong type raises an exception whose message quotes the description
        // string, which is how a layout mismatch is reported.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // Views that are both fields and click targets are found once and then cast, so the stored
        // field and the view that gets the listener are the same object.
        view = Utils.findRequiredView(source, R.id.tvSelectAddress, "field 'tvSelectAddress' and method 'onViewClicked'");
        target.tvSelectAddress = Utils.castView(view, R.id.tvSelectAddress, "field 'tvSelectAddress'", TextView.class);
        tvSelectAddressView = view;
        // The debouncing listener drops a click that follows another before the next main-thread
        // frame, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSelectAddress, "field 'ivSelectAddress' and method 'onViewClicked'");
        target.ivSelectAddress = Utils.castView(view, R.id.ivSelectAddress, "field 'ivSelectAddress'", ImageView.class);
        ivSelectAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", RoundImageView.class);
        target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodTitle, "field 'tvGoodTitle'", TextView.class);
        target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tvSalePrice, "field 'tvSalePrice'", TextView.class);
        target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tvCostPrice, "field 'tvCostPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cvAvatar, "field 'cvAvatar' and method 'onViewClicked'");
        target.cvAvatar = Utils.castView(view, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
        cvAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSelectDouYinNo, "field 'ivSelectDouYinNo' and method 'onViewClicked'");
        target.ivSelectDouYinNo = Utils.castView(view, R.id.ivSelectDouYinNo, "field 'ivSelectDouYinNo'", ImageView.class);
        ivSelectDouYinNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Looked up only for its click; the description names just the method because no field
        // receives this view.
        view = Utils.findRequiredView(source, R.id.tvContact, "method 'onViewClicked'");
        tvContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvApply, "method 'onViewClicked'");
        tvApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ApplySampleActivity target = this.target;
        // Clearing target first makes a second call fail here, instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any use of them after unbinding
        // throws a NullPointerException.
        target.tvTitle = null;
        target.tvSelectAddress = null;
        target.ivSelectAddress = null;
        target.ivPic = null;
        target.tvGoodTitle = null;
        target.tvSalePrice = null;
        target.tvCostPrice = null;
        target.tvCount = null;
        target.cvAvatar = null;
        target.ivSelectDouYinNo = null;

        // Each listener captures the final target parameter, so removing it breaks the
        // view-to-activity reference that would otherwise outlive the binding.
        tvSelectAddressView.setOnClickListener(null);
        tvSelectAddressView = null;
        ivSelectAddressView.setOnClickListener(null);
        ivSelectAddressView = null;
        cvAvatarView.setOnClickListener(null);
        cvAvatarView = null;
        ivSelectDouYinNoView.setOnClickListener(null);
        ivSelectDouYinNoView = null;
        tvContactView.setOnClickListener(null);
        tvContactView = null;
        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
    }
}
