/*
 * Shows a bottom-sliding dialog with the lead-flow task protocol text and agree/disagree buttons.
 * Both buttons dismiss the dialog, then report true or false to the callback stored by
 * showProtocol. showProtocol stores the callback and info, shows the dialog, fills the body from
 * getRule(), and in rule mode hides the agreement row and retitles the dialog.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.remind.words.R;
import com.app.remind.words.bean.DouYinMutualCommonInfo;
import com.valrivio.library.dialog.BottomSlideDialog;

/**
 * 功能描述: 引流任务协议弹窗
 */
public class DouyinLeadFlowProtocolDialog extends BottomSlideDialog {

    /**
     * 接口回调
     */
    public interface OnAgreeCallBack {
        void onAgree(boolean isAgree);
    }

    /**
     * Assigned only in showProtocol, so button taps before that reach no one.
     */
    private OnAgreeCallBack callBack;
    private DouYinMutualCommonInfo commonInfo;
    TextView titleView, contentView;


    public DouyinLeadFlowProtocolDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_douyinmutualfan_protocol);
        titleView = findViewById(R.id.tvTitle);
        // This title stays unless showProtocol is called with isRule set, which overwrites it.
        titleView.setText("《提词宝引流任务协议》");
        contentView = findViewById(R.id.tvContent);
        findViewById(R.id.ivDontAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onAgree(false);
                }
            }
        });

        findViewById(R.id.ivAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onAgree(true);
                }
            }
        });
    }

    public void showProtocol(boolean isRule, DouYinMutualCommonInfo commonInfo, OnAgreeCallBack callBack) {

        this.callBack = callBack;
        this.commonInfo = commonInfo;
        super.show();
        // With null info, the body keeps whatever text it already had.
        if (commonInfo != null) {
            contentView.setText(commonInfo.getRule());
        }
        if (isRule) {
            // Nothing in this class makes the row visible again, so it stays hidden for later
            // showProtocol calls on the same instance.
            findViewById(R.id.llAgree).setVisibility(View.GONE);
            titleView.setText("互粉规则");
        }
    }
}
