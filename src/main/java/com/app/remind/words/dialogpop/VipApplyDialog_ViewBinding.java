/*
 * Binds VipApplyDialog's five view fields and routes clicks from three views into onViewClicked,
 * then clears both on unbind. tvGetCode and tvApply are both fields and click sources. Each is
 * therefore found once, cast to its field type and given a debouncing listener. ivClose is only a
 * click source and is kept solely so that its listener can be removed. unbind may run only once
 * and nulls the dialog's fields as well as the listeners.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class VipApplyDialog_ViewBinding implements Unbinder {
    private VipApplyDialog target;

    /**
     * Held only so that unbind can detach the listeners from these views.
     */
    private View viewGetCode;

    private View viewApply;

    private View viewClose;

    @UiThread
    public VipApplyDialog_ViewBinding(VipApplyDialog target) {
        // Searches the dialog window's decor view, which holds the layout set in the dialog's
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipApplyDialog_ViewBinding(final VipApplyDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not an EditText.
        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
        // castView type-checks the view found just above instead of searching the tree a second
        // time.
        target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", ShapeTextView.class);
        viewGetCode = view;
        // Debouncing stops a fast double tap from requesting two codes or submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtWxNo = Utils.findRequiredViewAsType(source, R.id.edtWxNo, "field 'edtWxNo'", EditText.class);
        target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edtSmsCode, "field 'edtSmsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", TextView.class);
        viewApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipApplyDialog target = this.target;
        // The target is copied to a local first, so its fields can still be nulled after
        // this.target is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields lets the views be released together with the layout.
        target.edtMobile = null;
        target.tvGetCode = null;
        target.edtWxNo = null;
        target.edtSmsCode = null;
        target.tvApply = null;

        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewApply.setOnClickListener(null);
        viewApply = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
