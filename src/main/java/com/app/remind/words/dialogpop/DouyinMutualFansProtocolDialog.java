/*
 * Shows a bottom-sliding dialog with the mutual-follow protocol text and agree/disagree buttons
 * that dismiss the dialog and report the choice to a callback. Unlike the lead-flow variant, the
 * constructor sets no title, so the layout's own title shows unless rule mode replaces it.
 * showProtocol must be called to store the callback, show the dialog and fill the body from
 * getRule().
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.remind.words.R;
import com.app.remind.words.bean.DouYinMutualCommonInfo;
import com.valrivio.library.dialog.BottomSlideDialog;

public class DouyinMutualFansProtocolDialog extends BottomSlideDialog{

    /**
     * 接口回调
     */
    public interface OnAgreeCallBack{
        void onAgree(boolean isAgree);
    }

    /**
     * Null until showProtocol runs; both click handlers check it before reporting.
     */
    private OnAgreeCallBack callBack;
    private DouYinMutualCommonInfo commonInfo;
    TextView titleView,contentView;


    public DouyinMutualFansProtocolDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_douyinmutualfan_protocol);
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvContent);
        findViewById(R.id.ivDontAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed before the callback runs, so the callback sees a closed
                // dialog.
                if (callBack != null){
                    callBack.onAgree(false);
                }
            }
        });

        findViewById(R.id.ivAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null){
                    callBack.onAgree(true);
                }
            }
        });
    }

    public void showProtocol(boolean isRule,DouYinMutualCommonInfo commonInfo, OnAgreeCallBack callBack){

        this.callBack = callBack;
        this.commonInfo = commonInfo;
        // The views were found in the constructor, so the text can be set after show().
        super.show();
        // A null info object leaves the body text unchanged.
        if (commonInfo != null){
            contentView.setText(commonInfo.getRule());
        }
        if (isRule){
            // Rule mode hides the agree/disagree row and changes the title; neither change is
            // undone by a later call.
            findViewById(R.id.llAgree).setVisibility(View.GONE);
            titleView.setText("互粉规则");
        }
    }
}
