/*
 * Popup whose only changing content is a description text: showDescAsDropDown writes the given
 * text into tvDecs, then shows the popup below the anchor with the given offsets and gravity.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.remind.words.R;
import com.valrivio.library.widget.DLPopWindow;

public class PartnerWalFarePop extends DLPopWindow {

    public void showDescAsDropDown(String desc, View anchor ,int xoff ,int yoff ,int gravity) {
        TextView textView = (TextView) findViewById(R.id.tvDecs);
        textView.setText(desc);
        super.showAsDropDown(anchor,xoff,yoff,gravity);
    }

    public PartnerWalFarePop(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_partner_walfare;
    }

    /**
     * No setup is needed here, because the text view is looked up each time a description is
     * shown.
     */
    @Override
    public void initView() {

    }
}
