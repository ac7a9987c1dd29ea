/*
 * Shows a pitch seek bar. Its progress, divided by 100, is sent to the callback as the pitch
 * factor together with the raw progress. Each showWithCallback restores the last stored "pitch"
 * progress from the activity's paramRecords, or 100 when there is none, before storing the
 * callback and showing the dialog. Reset returns the bar to 100 without touching the stored
 * record.
 */
package com.app.remind.distinct.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.distinct.CustomDistinctActivity;
import com.app.remind.distinct.model.ParamRecordBean;
import com.app.remind.words.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class AdjustPicthDialog extends BaseAdjustDialog {

    @BindView(R.id.indicatorSeekBar)
    IndicatorSeekBar indicatorSeekBar;
    private AdjustPitchCallBack callback;

    public AdjustPicthDialog(@NonNull Context context) {
        super(context);
        initViews();
        initSeekListener();
    }

    public void showWithCallback(AdjustPitchCallBack callBack) {
        CustomDistinctActivity activity = getDistinctActivity();
        // Without a distinct activity nothing is restored, and the bar keeps whatever position it
        // had.
        if (activity != null) {
            ParamRecordBean cacheBean = (ParamRecordBean) activity.paramRecords.get("pitch");
            // The stored key is cast to int. The default 100 maps to pitch 1.0.
            int progress = cacheBean != null ? (int) cacheBean.getKey() : 100;
            indicatorSeekBar.setProgress(progress);
        }
        // The callback is stored after the restore. So if setProgress notifies the listener, the
        // previously stored callback, or none on the first show, receives that change.
        this.callback = callBack;
        super.show();
    }

    @OnClick({R.id.tvOk, com.faceunity.ui.R.id.tvReset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvOk:
                dismiss();
                break;
            case com.faceunity.ui.R.id.tvReset:
                // 100 matches the default in showWithCallback and gives pitch 1.0. The
                // paramRecords entry is left as it was.
                indicatorSeekBar.setProgress(100);
                break;
        }
    }

    private void initSeekListener() {
        indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                final int progress = seekParams.progress;
                // 1.0f forces float division. For example, progress 150 gives 1.5 and 75 gives
                // 0.75, where integer division would give 1 and 0.
                float pitch = 1.0f * progress / 100;
                if (callback != null) {
                    callback.onPitchChanged(pitch, progress);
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

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_distinct_adjust_pitch;
    }

    public interface AdjustPitchCallBack {
        void onPitchChanged(float pitch, int progress); // 音调
    }
}
