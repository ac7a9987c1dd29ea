package com.app.remind.baselibrary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The ButterKnife binding of the test adapter's holder, as the app's generated ones are written.
 */
public class ButterKnifeRecyclerViewHolderTest$NamesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ButterKnifeRecyclerViewHolderTest.NamesAdapter.ViewHolder target;

    public ButterKnifeRecyclerViewHolderTest$NamesAdapter$ViewHolder_ViewBinding(
            ButterKnifeRecyclerViewHolderTest.NamesAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        target.tvName = null;
        target = null;
    }
}
