/*
 * Connects BusinessTagSelectDialog to its layout. The constructor finds rvCate and rvItem in the
 * view tree and writes them into the dialog's fields. It then routes clicks on ivClose and
 * tvConfirm to onViewClicked through debouncing listeners. unbind reverses all of this and may run
 * only once.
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

public class BusinessTagSelectDialog_ViewBinding implements Unbinder {
    private BusinessTagSelectDialog target;

    /**
     * Kept so that unbind can detach the click listeners set in the constructor.
     */
    private View closeView;
    private View confirmView;

    @UiThread
    public BusinessTagSelectDialog_ViewBinding(BusinessTagSelectDialog dialog) {
        // The dialog's window must exist and already hold its content, since all views are
        // searched under the decor view.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public BusinessTagSelectDialog_ViewBinding(final BusinessTagSelectDialog dialog,
                                               View view) {
        this.target = dialog;
        // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so
        // a mismatched layout fails at bind time.
        dialog.rvCate = Utils.findRequiredViewAsType(view, R.id.rvCate, "field 'rvCate'",
                RecyclerView.class);
        dialog.rvItem = Utils.findRequiredViewAsType(view, R.id.rvItem, "field 'rvItem'",
                RecyclerView.class);

        View view2 = Utils.findRequiredView(view, R.id.ivClose, "method 'onViewClicked'");
        closeView = view2;
        // A click that arrives before the main thread has handled the previous one is dropped, so
        // a quick double tap runs onViewClicked once.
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
        BusinessTagSelectDialog dialog = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling the fields and listeners breaks the references between the views and the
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
