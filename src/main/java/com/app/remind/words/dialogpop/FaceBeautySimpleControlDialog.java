/*
 * Shows the simplified face beauty controls in a bottom slide dialog whose content is a
 * FaceBeautySimpleControlView. The constructor inflates the layout and wires the view's close
 * button to dismiss; showWithFactory then shows the dialog and binds the data the controls work
 * on.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;

import com.app.remind.words.R;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.faceunity.app.data.FaceBeautyDataFactory;
import com.faceunity.ui.control.FaceBeautySimpleControlView;

/**
 * 精简版美颜Dialog，以底部向上Dialog的方式呈现
 */

public class FaceBeautySimpleControlDialog extends BottomSlideDialog {

    private FaceBeautySimpleControlView controlView;

    public FaceBeautySimpleControlDialog(Context context) {
        super(context);
        setContentView(R.layout.layout_control_simple_face_beauty);
        // Looked up by the rootView id; showWithFactory needs this view in place before it binds
        // data.
        controlView = findViewById(R.id.rootView);

        // The close button only dismisses the dialog.
        controlView.getCloseButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                FaceBeautySimpleControlDialog.this.dismiss();
            }
        });
    }

    /**
     * The dialog is shown first. Its window then gets no dim and a transparent background, and
     * only then is dataFactory passed to controlView.bindDataFactory.
     */
    public void showWithFactory(FaceBeautyDataFactory dataFactory) {
        super.show();
        if(getWindow()!= null){
            getWindow().setDimAmount(0.0f);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        controlView.bindDataFactory(dataFactory);
    }
}
