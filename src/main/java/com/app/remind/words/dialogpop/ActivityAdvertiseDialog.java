/*
 * A non-cancelable dialog that shows an advert image and opens the advert's link when the image is
 * tapped. A caller passes the advert to showAdvertise, which stores it, starts a Glide load into
 * ivPic and calls the inherited tryShow. The image and the close icon both dismiss the dialog;
 * only the image then opens the link through SchemeUrlHelper, with the advert's agreement and
 * error_msg.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import butterknife.BindView;

import com.app.remind.words.R;
import com.app.remind.words.bean.GlobalInfoBean;
import com.app.remind.words.dialogm.GlobalManagerDialog;
import com.app.remind.words.util.SchemeUrlHelper;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.RoundImageView;

public class ActivityAdvertiseDialog extends GlobalManagerDialog {

    /**
     * The constructor dereferences this field right after super(context), so it must already be
     * bound by then.
     */
    @BindView(R.id.ivPic)
    RoundImageView ivPic;

    private GlobalInfoBean.ActAdvertise advertise;
    public ActivityAdvertiseDialog(Context context) {
        super(context);
        // Back and outside taps cannot close the dialog, which leaves the two click handlers below
        // as the way out.
        setCancelable(false);
        findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        ivPic.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                // advertise is non-null whenever the dialog was shown through showAdvertise,
                // because that method returns before tryShow when given null.
                SchemeUrlHelper.openUrl(v.getContext(),advertise.getAgreement(),advertise.getError_msg());
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activity_pop;
    }

    @Override
    public void onDialogDismissed(DialogInterface dialog) {

    }

    public void showAdvertise(GlobalInfoBean.ActAdvertise advertise) {
        this.advertise =advertise;
        // A null advert is still stored, replacing any earlier one, but no image loads and the
        // dialog is not shown.
        if(advertise==null){
            return;
        }
        Glide.with(getContext()).load(advertise.getImage_url()).into(ivPic);
        tryShow();
    }

}
