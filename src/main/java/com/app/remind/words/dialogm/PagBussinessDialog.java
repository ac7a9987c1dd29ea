/*
 * Prompts the user to make a cover. It shows only while the app-wide flag hasMakeCover is false
 * and, through tryShow(), only when no other managed dialog is up. There is no daily or weekly
 * limit.
 */
package com.app.remind.words.dialogm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.app.remind.words.R;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.manager.AppSpManager;
import com.evrelia.livestudio.module.activity.PagImageTemplateListActivity;

/**
 * 制作封面引导弹窗
 */
public class PagBussinessDialog extends GlobalManagerDialog {

    public PagBussinessDialog(Context context) {
        super(context);
        findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tvCreateCover).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog closes before the template list opens; the intent carries an id extra
                // and sets isFromGuide.
                dismiss();
                //封面
                Intent intent = new Intent(context, PagImageTemplateListActivity.class);
                intent.putExtra("id", 25);
                intent.putExtra("isFromGuide", true);
                // Uses the constructor's context parameter captured by the listener, not
                // getContext().
                context.startActivity(intent);
            }
        });


    }

    @Override
    public void onDialogDismissed(DialogInterface dialog) {
    }

    @Override
    public void show() {
        if (!AppSpManager.getBoolean("hasMakeCover", false))
            super.tryShow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_make_business_card;
    }
}
