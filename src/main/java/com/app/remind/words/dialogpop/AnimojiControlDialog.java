/*
 * Hosts an AnimojiSimpleControlView in a bottom sliding dialog. showWithData shows it on a
 * transparent window without dimming, then hands the view a data factory.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;

import com.app.remind.words.R;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.faceunity.app.data.AnimojiDataFactory;
import com.faceunity.ui.control.AnimojiSimpleControlView;

public class AnimojiControlDialog extends BottomSlideDialog {

    private AnimojiSimpleControlView controlView;

    public AnimojiControlDialog(Context context) {
        super(context);
        setContentView(R.layout.layout_control_animo);
        // The layout's rootView id must be an AnimojiSimpleControlView, or this cast fails.
        controlView = (AnimojiSimpleControlView) findViewById(R.id.rootView);
    }


    public void showWithData(AnimojiDataFactory factory) {
        super.show();
        if (getWindow() != null) {
            // A dim amount of 0 leaves the screen behind the dialog unshaded.
            getWindow().setDimAmount(0);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        controlView.bindDataFactory(factory);
    }
}
