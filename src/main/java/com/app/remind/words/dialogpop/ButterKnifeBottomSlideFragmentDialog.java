package com.app.remind.words.dialogpop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valrivio.library.dialog.BottomSlideFragmentDialog;

/**
 * Binds views to the content view when it is set and unbinds when the view is destroyed.
 */
public abstract class ButterKnifeBottomSlideFragmentDialog extends BottomSlideFragmentDialog {
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before onContentViewCreated() ran. The Unbinder
        // is not reset, so each unbind needs a fresh bind.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
    }
}
