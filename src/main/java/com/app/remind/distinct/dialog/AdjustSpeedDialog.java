/*
 * Shows a bottom sheet with a seek bar that sets playback speed, mapping 0–100 progress onto a
 * piecewise 0–10x scale through progressToSpeed. showWithCallback restores the last recorded
 * progress from the host activity's "speed" record before showing. Every progress change, and the
 * OK button, reports both the speed and the raw progress to the callback. The play button asks the
 * callback to pause or play, depending on the shared player's current state.
 */
package com.app.remind.distinct.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.distinct.CommonDistinctOperateCallBack;
import com.app.remind.distinct.model.ParamRecordBean;
import com.app.remind.words.listener.OnSimpleSeekBarChangeListener;
import com.valrivio.library.utils.DrawableUtils;
import com.tencent.pag.R;

public class AdjustSpeedDialog extends BaseAdjustDialog {

    @BindView(com.app.remind.words.R.id.tvOk)
    ImageView tvOk;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    private AdjustSpeedCallBack callback;

    public AdjustSpeedDialog(Context context) {
        super(context);
        // initViews must run first because it assigns editCancelButton and editRestoreButton,
        // which the next two lines hide.
        initViews();
        editCancelButton.setVisibility(View.GONE);
        editRestoreButton.setVisibility(View.GONE);

        DrawableUtils.tintSeekBar(seekBar, Color.parseColor("#FFFADB22"));

        // 0-25代表0-1倍，25-50代表1-2倍，50-75代表2-5倍，75-100代表5-10倍
        seekBar.setOnSeekBarChangeListener(new OnSimpleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);

                if (callback != null) {
                    // SeekBar also calls this for changes made in code, so the restore in
                    // showWithCallback and the reset button notify the callback too.
                    callback.onSpeedChanged(progressToSpeed(seekBar.getProgress()), seekBar.getProgress());
                }
            }
        });
    }

    /**
     * Dismisses first and then reports the value again, so the callback gets the current speed
     * even if the user never moved the bar.
     */
    private void confirm() {
        dismiss();

        if (callback != null) {
            callback.onSpeedChanged(progressToSpeed(seekBar.getProgress()), seekBar.getProgress());
        }
    }

    public void showWithCallback(AdjustSpeedCallBack callBack) {
        // Assigned before setProgress below, so the restored progress reaches this callback.
        this.callback = callBack;

        if (getDistinctActivity() != null) {
            // 参数记录还原
            ParamRecordBean speedRecord = (ParamRecordBean) getDistinctActivity().paramRecords.get("speed");
            // 25 maps to 1.0x in progressToSpeed, so a missing record or null key restores normal
            // speed. A non-null key must be an Integer, or the cast throws.
            int progress = 25;
            if (speedRecord != null) {
                progress = (null != speedRecord.getKey()) ? ((Integer) speedRecord.getKey()).intValue() : progress;
            }

            seekBar.setProgress(progress);
        }

        super.show();
    }


    @Override
    protected int getLayoutId() {
        return com.app.remind.words.R.layout.dialog_distinct_speed;
    }

    @OnClick({com.app.remind.words.R.id.tvOk, com.faceunity.ui.R.id.tvReset, com.app.remind.words.R.id.ivEditCancel,
            com.app.remind.words.R.id.ivEditRestore, com.app.remind.words.R.id.ivPlay})
    public void onViewClicked(View view) {
        // ivEditCancel and ivEditRestore are registered for clicks but have no case here, so
        // clicking them does nothing.
        switch (view.getId()) {
            case com.app.remind.words.R.id.tvOk:
                confirm();
                break;
            case com.faceunity.ui.R.id.tvReset:
                seekBar.setProgress(25);
                break;
            case com.app.remind.words.R.id.ivPlay:
                if (null == playerHelper) {
                    return;
                }

                // The callback decides how to play or pause; this dialog only reads the shared
                // player's state.
                if (playerHelper.isPlaying()) {
                    if (callback != null)
                        callback.pause();
                } else {
                    if (callback != null)
                        callback.play();
                }
                break;
        }
    }

    /**
     * bar to speed
     */
    private float progressToSpeed(int progress) {
        // Each band is 25 steps wide, and the fraction through a band is scaled by that band's
        // span. For example 40 gives 1 + 15/25 × 1 = 1.6, 60 gives 2 + 10/25 × 3 = 3.2, and 100
        // gives 5 + 25/25 × 5 = 10. Progress above 100 matches no branch and returns 0.
        float speed = 0;
        // 0-25代表0-1倍，25-50代表1-2倍，50-75代表2-5倍，75-100代表5-10倍
        if (progress <= 25) {
            speed = progress * 1f / 25f * 10 * 0.1f;
        } else if (progress <= 50) {
            speed = 1 + (progress - 25) * 1f / 25f * 10 * 0.1f;
        } else if (progress <= 75) {
            speed = 2 + (progress - 50) * 1f / 25f * 10 * 0.3f;
        } else if (progress <= 100) {
            speed = 5 + (progress - 75) * 1f / 25f * 10 * 0.5f;
        }

        return speed;
    }


    /**
     * Adds onSpeedChanged to the play and pause calls of the common callback. progress is the raw
     * bar value, the form showWithCallback reads back from the "speed" record.
     */
    public interface AdjustSpeedCallBack extends CommonDistinctOperateCallBack {
        void onSpeedChanged(float speed, int progress);
    }

}
