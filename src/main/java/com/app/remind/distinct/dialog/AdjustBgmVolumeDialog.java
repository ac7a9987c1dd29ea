/*
 * Shows a dialog with one seek bar whose progress is passed unchanged to a volume callback. The
 * constructor wires the bar's listener once. showWithCallback stores the receiver and then shows
 * the dialog, so moves made before that call reach no one. Reset puts the bar back at 50, and OK
 * only dismisses.
 */
package com.app.remind.distinct.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.words.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

@SuppressLint("NonConstantResourceId")
public class AdjustBgmVolumeDialog extends BaseAdjustDialog {

    @BindView(R.id.indicatorSeekBar)
    IndicatorSeekBar indicatorSeekBar;
    /**
     * Stays null until showWithCallback runs, and onSeeking checks for null before forwarding.
     */
    private AdjustVolumeCallBack callback;

    public AdjustBgmVolumeDialog(@NonNull Context context) {
        super(context);
        // initViews has to run first, because initSeekListener dereferences indicatorSeekBar right
        // after it.
        initViews();
        initSeekListener();
    }

    public void showWithCallback(AdjustVolumeCallBack callBack) {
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
                // Only moves the bar and calls no callback here. The receiver hears about the
                // reset only if setProgress notifies the seek listener.
                indicatorSeekBar.setProgress(50);
                break;
        }
    }

    private void initSeekListener() {
        indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // The raw integer progress is sent as the volume, with no scaling, so 50 after a
                // reset arrives as 50.
                final int progress = seekParams.progress;
                if (callback != null) {
                    callback.onVolumeChanged(progress);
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
        return R.layout.dialog_distinct_adjust_bgmvolume;
    }

    public interface AdjustVolumeCallBack {
        void onVolumeChanged(int progress);
    }
}
