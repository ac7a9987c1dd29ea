/*
 * Finds the withdraw screen's views from a root view, stores them in the activity's fields, and
 * sends clicks on the withdraw-all and submit views to the activity's onViewClicked. Both
 * clickable views are also kept in this object's own fields. That lets unbind detach their
 * listeners even after it has nulled the activity's fields. As with the other bindings, unbind
 * works once and throws on a second call.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class WithDrawActivity_ViewBinding implements Unbinder {
    private WithDrawActivity target;
    /**
     * Kept only so that unbind can remove the listener from the withdraw-all view.
     */
    private View view2131365970;
    private View view2131365809;

    @UiThread
    public WithDrawActivity_ViewBinding(WithDrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.edtInput = Utils.findRequiredViewAsType(source, R.id.edtInput, "field 'edtInput'", EditText.class);
        // Looked up untyped first because the same view serves both the field and the click
        // binding; castView then checks its type.
        View tvWithDrawAll = Utils.findRequiredView(source, R.id.tvWithDrawAll, "field 'tvWithDrawAll' and method 'onViewClicked'");
        target.tvWithDrawAll = Utils.castView(tvWithDrawAll, R.id.tvWithDrawAll, "field 'tvWithDrawAll'", TextView.class);
        view2131365970 = tvWithDrawAll;
        // The debouncing listener suppresses rapid repeat clicks, so one tap does not trigger the
        // action twice.
        tvWithDrawAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWxAccountName = Utils.findRequiredViewAsType(source, R.id.tvWxAccountName, "field 'tvWxAccountName'", TextView.class);
        View tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(tvSubmit, R.id.tvSubmit, "field 'tvSubmit'", ShapeTextView.class);
        view2131365809 = tvSubmit;
        tvSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTitle = null;
            target.tvAmount = null;
            target.edtInput = null;
            target.tvWithDrawAll = null;
            target.tvWxAccountName = null;
            target.tvSubmit = null;
            // Listeners are removed through the stored views, because the activity's fields are
            // already null at this point.
            view2131365970.setOnClickListener(null);
            view2131365970 = null;
            view2131365809.setOnClickListener(null);
            view2131365809 = null;
        }
    }
}
