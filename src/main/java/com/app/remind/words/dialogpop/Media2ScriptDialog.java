/*
 * Shows the progress of turning media into a script in three panes: importing and turning, success
 * with the word count, and failure. Callers update it with showTurnedCount, then end it with
 * showTurnSuccess, which closes the dialog after 1.2 s, or with showTurnFailure, which leaves it
 * open for the close button.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.bumptech.glide.Glide;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class Media2ScriptDialog extends BaseDialog {

    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    @BindView(R.id.tvImporting)
    TextView tvImporting;

    @BindView(R.id.tvTurning)
    TextView tvTurning;

    @BindView(R.id.tvHasTransWords)
    TextView tvHasTransWords;

    @BindView(R.id.llImportTurn)
    ShapeLinearLayout llImportTurn;

    @BindView(R.id.tvTransWordCount)
    TextView tvTransWordCount;

    @BindView(R.id.llTurnSuccess)
    ShapeLinearLayout llTurnSuccess;

    @BindView(R.id.tvFailureStatus)
    TextView tvFailureStatus;

    @BindView(R.id.tvFailureTip)
    TextView tvFailureTip;

    @BindView(R.id.llTurnFailure)
    ShapeLinearLayout llTurnFailure;

    public Media2ScriptDialog(Context context) {
        super(context, true);
        // With cancel off, back presses and outside taps do not close it; the ivClose button wired
        // below and the success path dismiss it.
        setCancelable(false);
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Media2ScriptDialog.this.dismiss();
            }
        });
    }

    public void showTurnFailure(){
        llImportTurn.setVisibility(View.GONE);
        llTurnSuccess.setVisibility(View.GONE);
        llTurnFailure.setVisibility(View.VISIBLE);
    }

    public void showTurnSuccess(){
        llImportTurn.setVisibility(View.GONE);
        llTurnSuccess.setVisibility(View.VISIBLE);
        // Copies the text last set by showTurnedCount, so call that first for the success pane to
        // show a real count.
        tvTransWordCount.setText(tvHasTransWords.getText().toString());
        tvTransWordCount.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isShowing()){
                    dismiss();
                }
            }
        },1200);
    }

    public void showTurnedCount(int count){
        tvImporting.setVisibility(View.GONE);
        tvTurning.setVisibility(View.VISIBLE);
        tvHasTransWords.setVisibility(View.VISIBLE);
        // A count of 1200 shows "已转出1200字".
        tvHasTransWords.setText("已转出"+count+"字");
    }

    @Override
    public void show() {
        // The logo animation is loaded again each time the dialog is shown.
        Glide.with(getContext()).asGif().load(R.drawable.icon_excel_export).into(ivLogo);
        super.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_media2script;
    }

    /**
     * With cancel off, the dialog then stays open until showTurnSuccess runs or a caller dismisses
     * it.
     */
    public void hideCloseButton(){
        findViewById(R.id.ivClose).setVisibility(View.GONE);
    }

    public void showCloseButton(){
        findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
    }
}
