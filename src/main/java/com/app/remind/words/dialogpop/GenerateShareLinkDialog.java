/*
 * Shows a dialog that the user cannot cancel, with a Glide-loaded GIF logo, which closes only
 * through its ivClose button.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.bumptech.glide.Glide;

public class GenerateShareLinkDialog extends BaseDialog {

    public GenerateShareLinkDialog(Context context) {
        super(context,true);
        setCancelable(false);
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @Override
    public void show() {

        // The GIF is loaded into ivLogo each time show is called, before the dialog is displayed
        // through showDialog.
        Glide.with(getContext()).asGif().load(Integer.valueOf(R.drawable.icon_excel_export)).into(ivLogo);
        super.showDialog();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.dialog_generate_url;
    }

    public interface CallBack {
        void onLinkGenerated(String url);
    }
}
