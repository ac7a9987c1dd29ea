package com.app.remind.baselibrary.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * A dialog made of the layout that getLayoutId names. The constructor sets the layout, binds the
 * subclass's @BindView/@OnClick members and calls initViews() and initView(), so a subclass can
 * use its views as soon as super(...) returns. A full-screen dialog covers the whole window (for
 * layouts with their own mask); the others wrap their content, centred.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(context, false);
    }

    public BaseDialog(Context context, boolean fullScreen) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (fullScreen) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        ButterKnife.bind(this);
        initViews();
        initView();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initView() {
    }

    /** Frees what a subclass holds (handlers, downloads); the base holds nothing. */
    public void release() {
    }

    /**
     * Shows the dialog unless its activity is finishing or gone. It calls the Dialog's own show,
     * since subclasses' show() overrides come here.
     */
    public void showDialog() {
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        if (!isShowing()) {
            super.show();
        }
    }
}
