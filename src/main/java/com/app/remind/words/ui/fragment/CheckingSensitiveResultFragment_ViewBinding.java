/*
 * Binds CheckingSensitiveResultFragment's annotated fields to views in a source layout and routes
 * clicks on the check and clear views to its onViewClicked. The constructor looks up each required
 * id and assigns the fields. unbind nulls those fields and removes the two click listeners, and it
 * can run only once per binding.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class CheckingSensitiveResultFragment_ViewBinding implements Unbinder {
    private CheckingSensitiveResultFragment target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View checkView;
    private View clearView;

    @UiThread
    public CheckingSensitiveResultFragment_ViewBinding(final CheckingSensitiveResultFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception that names the field when the id is absent
        // from the source layout.
        view = Utils.findRequiredView(source, R.id.tvCheck, "field 'tvCheck' and method 'onViewClicked'");
        target.tvCheck = Utils.castView(view, R.id.tvCheck, "field 'tvCheck'", ShapeTextView.class);
        checkView = view;
        // ButterKnife's debouncing listener ignores further clicks that arrive before the current
        // one has been handled, and both buttons share the same onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", ShapeTextView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvResultText = Utils.findRequiredViewAsType(source, R.id.tvResultText, "field 'tvResultText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckingSensitiveResultFragment target = this.target;
        // A second unbind throws, because the target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCheck = null;
        target.tvClear = null;
        target.tvResultText = null;
        target.recyclerView = null;

        // Removing the listeners lets the released views stop holding references to the fragment.
        checkView.setOnClickListener(null);
        checkView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
