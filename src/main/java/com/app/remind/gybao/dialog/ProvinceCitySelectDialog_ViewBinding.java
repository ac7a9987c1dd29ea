/*
 * Wires ProvinceCitySelectDialog to its views. The constructor fills the dialog's two RecyclerView
 * fields from the given view tree and sends ivClose and tvConfirm clicks to onViewClicked through
 * debouncing listeners. unbind clears the fields and listeners and fails if called a second time.
 */
package com.app.remind.gybao.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

public class ProvinceCitySelectDialog_ViewBinding implements Unbinder {
    private ProvinceCitySelectDialog target;

    /**
     * Held only so that unbind can remove the listeners attached below.
     */
    private View closeView;
    private View confirmView;

    @UiThread
    public ProvinceCitySelectDialog_ViewBinding(ProvinceCitySelectDialog dialog) {
        // The lookup runs against the window's decor view, so the dialog's content must be set
        // before this constructor runs.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public ProvinceCitySelectDialog_ViewBinding(final ProvinceCitySelectDialog dialog,
                                                View view) {
        this.target = dialog;
        // A missing id or a view of the wrong type throws immediately instead of leaving a null
        // field.
        dialog.rvCate = Utils.findRequiredViewAsType(view, R.id.rvCate, "field 'rvCate'",
                RecyclerView.class);
        dialog.rvItem = Utils.findRequiredViewAsType(view, R.id.rvItem, "field 'rvItem'",
                RecyclerView.class);

        View view2 = Utils.findRequiredView(view, R.id.ivClose, "method 'onViewClicked'");
        closeView = view2;
        // The debouncing listener drops a click that arrives before the previous one has been
        // processed, so confirm is not handled twice from one double tap.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.tvConfirm, "method 'onViewClicked'");
        confirmView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvinceCitySelectDialog dialog = this.target;
        // target is the single-use flag: it becomes null on the first unbind, and any later call
        // throws.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Clearing fields and listeners removes the references from the views back to the
            // dialog.
            dialog.rvCate = null;
            dialog.rvItem = null;

            this.closeView.setOnClickListener(null);
            this.closeView = null;

            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
        }
    }
}
