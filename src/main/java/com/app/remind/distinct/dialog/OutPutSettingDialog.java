/*
 * Offers two seek bars that map a progress value to an export resolution and a frame rate, and
 * each choice is reported to an OutPutListener while the thumb moves. restoreSettings shows the
 * dialog and moves each bar to a position inside the band of a saved value. For an unknown value
 * it reports a default instead of moving the bar. The listener must be set through
 * setOutPutListener before either path, since every report is skipped while it is null.
 */
package com.app.remind.distinct.dialog;

import android.content.Context;
import android.view.Gravity;

import butterknife.BindView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class OutPutSettingDialog extends BaseDialog {


    @BindView(R.id.indicatorResolution)
    IndicatorSeekBar indicatorResolution;
    @BindView(R.id.indicatorFrame)
    IndicatorSeekBar indicatorFrame;
    private OutPutListener listener;

    public OutPutSettingDialog(Context context) {
        // The seek-bar listeners below need both bars to be bound by the time super(context)
        // returns.
        super(context);
        getWindow().setWindowAnimations(com.tencent.pag.R.style.dl_anim_400_top_sliding);
        indicatorResolution.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {}

            @Override
            public void onSeeking(SeekParams seekParams) {
                int value = seekParams.progress;
                // Bands: progress 0–33 gives 480, 34–65 gives 720, and 66 and up gives 1080, so
                // for example progress 40 reports 720. Choosing 480 also moves the frame bar to
                // progress 1, which lies inside the 24 fps band.
                if(value < 34){
                    if(listener != null){
                        listener.onResolutionSelected(480);
                    }
                    indicatorFrame.setProgress(1);
                }else if(value < 66){
                    if(listener != null){
                        listener.onResolutionSelected(720);
                    }
                }else{
                    if(listener != null){
                        listener.onResolutionSelected(1080);
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        indicatorFrame.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {}

            @Override
            public void onSeeking(SeekParams seekParams) {
                int value = seekParams.progress;
                // Bands: below 25 is 24 fps, 25–49 is 25, 50–74 is 30, 75–99 is 50, and 100 or
                // more is 60.
                if(value < 25){
                    if(listener != null){
                        listener.onFrameRateSelected(24);
                    }
                }else if(value < 50){
                    if(listener != null){
                        listener.onFrameRateSelected(25);
                    }
                }else if(value < 75){
                    if(listener != null){
                        listener.onFrameRateSelected(30);
                    }
                }else if(value < 100){
                    if(listener != null){
                        listener.onFrameRateSelected(50);
                    }
                }else{
                    if(listener != null){
                        listener.onFrameRateSelected(60);
                    }
                }
            }
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    public void restoreSettings(int resolution,int frameRate){
        super.showDialog();
        // Each progress value sits inside the matching band used by onSeeking; for example, 40
        // lies in 34–65 for 720. An unknown resolution leaves the bar where it is and reports
        // 1080.
        if(resolution == 480){
            indicatorResolution.setProgress(1);
        }else if(resolution == 720){
            indicatorResolution.setProgress(40);
        }else if(resolution == 1080){
            indicatorResolution.setProgress(80);
        }else{
            if(listener != null) {
                listener.onResolutionSelected(1080);
            }
        }
        // Frame positions 10, 26, 50, 76 and 100 fall in the 24, 25, 30, 50 and 60 fps bands. Any
        // other rate reports 30 without moving the bar.
        if(frameRate == 24){
            indicatorFrame.setProgress(10);
        }else if(frameRate == 25){
            indicatorFrame.setProgress(26);
        }else if(frameRate == 30){
            indicatorFrame.setProgress(50);
        }else if(frameRate == 50){
            indicatorFrame.setProgress(76);
        }else if(frameRate == 60){
            indicatorFrame.setProgress(100);
        }else{
            if(listener != null) {
                listener.onFrameRateSelected(30);
            }
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the screen
        // width and sits at the top. These are applied after showDialog().
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(Gravity.TOP);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_distinct_output;
    }

    public void setOutPutListener(OutPutListener listener) {
        this.listener = listener;
    }

    public interface OutPutListener{
        /**
         * 分辨率选择
         * @param resolution
         */
        void onResolutionSelected(int resolution);

        /**
         * 帧率选择
         * @param frameRate
         */
        void onFrameRateSelected(int frameRate);
    }
}
