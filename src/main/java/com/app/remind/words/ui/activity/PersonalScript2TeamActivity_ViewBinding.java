/*
 * ButterKnife binding for PersonalScript2TeamActivity. Both constructors look up
 * R.id.recyclerView, either in the window's decor view or in the given root, and assign it to the
 * activity's field; the lookup fails if the view is missing or has another type. unbind clears
 * both references.
 */
package com.app.remind.words.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class PersonalScript2TeamActivity_ViewBinding implements Unbinder {
    private PersonalScript2TeamActivity activity;

    @UiThread
    public PersonalScript2TeamActivity_ViewBinding(PersonalScript2TeamActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PersonalScript2TeamActivity_ViewBinding(PersonalScript2TeamActivity activity, View source) {
        this.activity = activity;
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalScript2TeamActivity activity = this.activity;
        // A second unbind finds the activity already null and throws instead of clearing twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.recyclerView = null;
    }
}
