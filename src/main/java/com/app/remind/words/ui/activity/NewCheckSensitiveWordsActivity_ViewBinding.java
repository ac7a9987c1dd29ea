/*
 * Connects NewCheckSensitiveWordsActivity to its layout. The constructor looks up each annotated
 * view by id and stores it in the activity's field. It also attaches click listeners to the check
 * and clear buttons, and both call onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may run only once per binding.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.chinalwb.are.AREditText;

public class NewCheckSensitiveWordsActivity_ViewBinding implements Unbinder {
    private NewCheckSensitiveWordsActivity target;

    private View tvCheckView;
    private View tvClearView;

    @UiThread
    public NewCheckSensitiveWordsActivity_ViewBinding(NewCheckSensitiveWordsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewCheckSensitiveWordsActivity_ViewBinding(final NewCheckSensitiveWordsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field if the id is absent or the view is of
        // another type, so a layout change surfaces at bind time rather than as a null later.
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvResultTile = Utils.findRequiredViewAsType(source, R.id.tvResultTile, "field 'tvResultTile'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        target.editCheckSensitivewords = Utils.findRequiredViewAsType(source, R.id.edit_check_sensitivewords, "field 'editCheckSensitivewords'", AREditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvCheck, "method 'onViewClicked'");
        // The button view is kept so unbind can detach its listener.
        tvCheckView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap does not fire two checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvClear, "method 'onViewClicked'");
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCheckSensitiveWordsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was cleared by
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLeft = null;
        target.tvTitle = null;
        target.tvResultTile = null;
        target.tvTips = null;
        target.editCheckSensitivewords = null;
        target.recyclerView = null;

        // Detaching the listeners drops the anonymous classes that hold the activity.
        tvCheckView.setOnClickListener(null);
        tvCheckView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
    }
}
