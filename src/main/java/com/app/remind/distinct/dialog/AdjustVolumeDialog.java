/*
 * Shows a bottom sheet with an indicator seek bar for volume. While the user drags, it reports
 * progress/100 as a 0–1 gain along with the raw progress. showWithCallback restores the host
 * activity's "volume" record, defaulting to 100, and then shows the dialog. OK only dismisses,
 * because values are already sent during seeking, and reset returns the bar to 100.
 */
package com.app.remind.distinct.dialog;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.distinct.CustomDistinctActivity;
import com.app.remind.distinct.model.ParamRecordBean;
import com.app.remind.words.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class AdjustVolumeDialog extends BaseAdjustDialog {

    @BindView(R.id.indicatorSeekBar)
    IndicatorSeekBar indicatorSeekBar;
    private AdjustVolumeCallBack callback;

    public AdjustVolumeDialog(Context context) {
        super(context);
        initViews();
        initSeekListener();
    }

    public void showWithCallback(AdjustVolumeCallBack callBack) {
        CustomDistinctActivity activity = getDistinctActivity();
        // 100 is full volume (1.0) under the listener's progress / 100 conversion.
        int volume = 100;
        if (activity != null) {
            ParamRecordBean paramRecordBean = (ParamRecordBean) activity.paramRecords.get("volume");
            if (paramRecordBean != null) {
                // The record's key must be a non-null Integer, or this line throws.
                volume = ((Integer) paramRecordBean.getKey()).intValue();
            }

            indicatorSeekBar.setProgress(volume);
        }

        // Set after the restore, so this new callback never sees the restore itself.
        this.callback = callBack;

        super.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_distinct_adjust_volume;
    }

    @OnClick({R.id.tvOk, com.faceunity.ui.R.id.tvReset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvOk:
                // Nothing is sent here; the callback already got each value in onSeeking.
                dismiss();
                break;
            case com.faceunity.ui.R.id.tvReset:
                indicatorSeekBar.setProgress(100.0F);
                break;
        }
    }

    private void initSeekListener() {
        indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                int progress = seekParams.progress;
                // For example, progress 35 gives volume 0.35.
                float volume = progress * 1f / 100;

                if (callback != null) {
                    callback.onVolumeChanged(volume, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    /**
     * Unlike the speed callback, this one has no play or pause methods.
     */
    public interface AdjustVolumeCallBack {
        void onVolumeChanged(float volume, int progress);
    }


}
