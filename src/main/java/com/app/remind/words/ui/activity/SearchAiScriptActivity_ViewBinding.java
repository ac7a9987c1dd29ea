/*
 * Binds SearchAiScriptActivity's annotated fields to their views by id and sends clicks on the
 * search view to onViewClicked through a debouncing listener. unbind reverses this by clearing the
 * fields and the listener. It may run only once, because a second call finds target null and
 * throws IllegalStateException.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class SearchAiScriptActivity_ViewBinding implements Unbinder {
    private SearchAiScriptActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View searchView;

    @UiThread
    public SearchAiScriptActivity_ViewBinding(SearchAiScriptActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAiScriptActivity_ViewBinding(final SearchAiScriptActivity target, View source) {
        this.target = target;

        // A required lookup fails with an exception naming the field if the id is not found or the
        // view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.tvResultTip = Utils.findRequiredViewAsType(source, R.id.tvResultTip, "field 'tvResultTip'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAiScriptActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the null check above rejects any later call.
        this.target = null;

        target.tvTitle = null;
        target.edtSearch = null;
        target.tvSearch = null;
        target.tvResultTip = null;
        target.recyclerView = null;
        target.ivEmpty = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
