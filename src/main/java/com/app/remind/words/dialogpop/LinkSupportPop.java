/*
 * Popup window that shows the pop_linksupport layout and binds no views or listeners of its own,
 * since initView does nothing.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;

import com.app.remind.words.R;
import com.valrivio.library.widget.DLPopWindow;

public class LinkSupportPop extends DLPopWindow {
    public LinkSupportPop(Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_linksupport;
    }
}
