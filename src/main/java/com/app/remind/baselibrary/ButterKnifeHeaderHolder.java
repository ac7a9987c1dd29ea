/*
 * Inflates the layout into a new FrameLayout, which View.inflate returns as the root, and binds
 * this holder's ButterKnife fields against it, so getView hands out that wrapper.
 */
package com.app.remind.baselibrary;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public class ButterKnifeHeaderHolder {
    protected View view;

    public ButterKnifeHeaderHolder(Context context, int id) {
        view = View.inflate(context, id, new FrameLayout(context));
        ButterKnife.bind(this, view);
    }

    public View getView() {
        return view;
    }

    public Context getContext() {
        return view.getContext();
    }
}
