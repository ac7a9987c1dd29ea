/*
 * Holds a header whose only bound view is a FlowLayout, handed out through a getter so the owning
 * screen can fill it.
 */
package com.app.remind.words.ui.header;

import android.content.Context;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;

/**
 * note: 文案列表头部
 */
public class ScriptTagHeader extends ButterKnifeHeaderHolder {

    @BindView(R.id.flTagChoice)
    FlowLayout flTagChoice;
    public FlowLayout getFlTagChoice() {
        return flTagChoice;
    }



    public ScriptTagHeader(Context context, int viewId) {
        super(context, viewId);

    }

}
