/*
 * Binds CreateAddressActivity's fields to its layout views in ButterKnife generated style. Clicks
 * from the address text, the address icon and the submit button go to onViewClicked through
 * debouncing listeners. unbind, allowed once, nulls the fields and removes those three listeners.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.ShapeEditText;

public class CreateAddressActivity_ViewBinding implements Unbinder {
    private CreateAddressActivity target;

    private View tvSelectAddressView;
    private View ivSelectAddressView;
    /**
     * Holds the tvsubmit view, which has no field on the activity, so its listener can still be
     * removed in unbind.
     */
    private View submitView;

    @UiThread
    public CreateAddressActivity_ViewBinding(CreateAddressActivity target) {
        // Searches from the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateAddressActivity_ViewBinding(final CreateAddressActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtUserName'", ShapeEditText.class);
        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", ShapeEditText.class);
        View view;
        // Found once and then cast, so the field and the view given a listener are the same
        // object. A missing or mistyped view throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.tvSelectAddress, "field 'tvSelectAddress' and method 'onViewClicked'");
        target.tvSelectAddress = Utils.castView(view, R.id.tvSelectAddress, "field 'tvSelectAddress'", TextView.class);
        tvSelectAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSelectAddress, "field 'ivSelectAddress' and method 'onViewClicked'");
        target.ivSelectAddress = Utils.castView(view, R.id.ivSelectAddress, "field 'ivSelectAddress'", ImageView.class);
        ivSelectAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edtDetailAddress, "field 'edtDetailAddress'", ShapeEditText.class);
        target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchView.class);
        // Bound only for its click, since the activity declares no field for the submit button.
        view = Utils.findRequiredView(source, R.id.tvsubmit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CreateAddressActivity target = this.target;
        // Nulling target before the rest turns a repeated unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtUserName = null;
        target.edtMobile = null;
        target.tvSelectAddress = null;
        target.ivSelectAddress = null;
        target.edtDetailAddress = null;
        target.switchView = null;

        // Each anonymous listener captures target, so detaching the listeners releases the
        // activity from the views.
        tvSelectAddressView.setOnClickListener(null);
        tvSelectAddressView = null;
        ivSelectAddressView.setOnClickListener(null);
        ivSelectAddressView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
