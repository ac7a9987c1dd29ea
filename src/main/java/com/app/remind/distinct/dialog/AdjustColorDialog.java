/*
 * Drives a picture-adjustment panel in which brightness, contrast, saturation and sharpness share
 * one seek bar. Tapping a mode sets selectedIndex, and refreshIndicator highlights that mode, sets
 * the bar's range and restores its last progress from the activity's paramRecords map, or a
 * default. While the user drags, the listener maps the progress onto the selected effect's range
 * and passes both numbers to the callback. Reset removes the four stored records, redraws the
 * current mode and calls onReset. The bar stays disabled and hidden until a mode is first chosen.
 */
package com.app.remind.distinct.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.distinct.model.ParamRecordBean;
import com.app.remind.words.R;
import com.valrivio.library.utils.MathUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class AdjustColorDialog extends BaseAdjustDialog {

    @BindView(R.id.indicatorSeekBar)
    IndicatorSeekBar indicatorSeekBar;
    @BindView(com.faceunity.ui.R.id.tvReset)
    DrawableTextView tvReset;
    @BindView(R.id.tvOk)
    ImageView tvOk;
    @BindView(R.id.tvSelectBrightness)
    DrawableTextView tvSelectBrightness;
    @BindView(R.id.tvSelectContrast)
    DrawableTextView tvSelectContrast;
    @BindView(R.id.tvSelectSaturation)
    DrawableTextView tvSelectSaturation;
    @BindView(R.id.tvSelectSharp)
    DrawableTextView tvSelectSharp;
    /**
     * -1 means no mode has been chosen yet. 0 is brightness, 1 contrast, 2 saturation and 3
     * sharpness. These values must match the click switch, which gives saturation 2 and sharpness
     * 3, and the branches in onSeeking.
     */
    private int selectedIndex = -1;
    private AdjustColorCallBack callback;

    public AdjustColorDialog(@NonNull Context context) {
        super(context);
        initViews();
        // Before any mode is picked, the bar reads 0, shows no thumb, ignores input and has a
        // fully transparent indicator. refreshIndicator undoes all of this on the first selection.
        indicatorSeekBar.setProgress(0);
        indicatorSeekBar.hideThumb(true);
        indicatorSeekBar.setEnabled(false);
        if (indicatorSeekBar.getIndicator().getContentView() != null) {
            indicatorSeekBar.getIndicator().getContentView().setAlpha(0);
        }
        initSeekListener();
    }

    private void resetParams() {
        // Removing these keys makes refreshIndicator fall back to the defaults. The keys must
        // match the ones read back in refreshIndicator.
        getDistinctActivity().paramRecords.remove("brightness");
        getDistinctActivity().paramRecords.remove("contrast");
        getDistinctActivity().paramRecords.remove("saturation");
        getDistinctActivity().paramRecords.remove("sharpen");
        refreshIndicator();
        // onReset fires after the redraw, so when a mode is selected the receiver sees the bar
        // already at that mode's default.
        if (callback != null) {
            callback.onReset();
        }
    }

    private void refreshIndicator() {
        // With no mode chosen there is nothing to highlight and no range to set, so the bar stays
        // disabled and the method does nothing.
        if (selectedIndex == -1) {
            return;
        }
        // Index 1 of getCompoundDrawables is the top drawable. mutate gives this view its own
        // drawable state, so clearing or tinting it does not reach other users of the same
        // drawable.
        tvSelectBrightness.getCompoundDrawables()[1].mutate().clearColorFilter();
        tvSelectContrast.getCompoundDrawables()[1].mutate().clearColorFilter();
        tvSelectSharp.getCompoundDrawables()[1].mutate().clearColorFilter();
        tvSelectSaturation.getCompoundDrawables()[1].mutate().clearColorFilter();
        tvSelectBrightness.setTextColor(Color.WHITE);
        tvSelectContrast.setTextColor(Color.WHITE);
        tvSelectSharp.setTextColor(Color.WHITE);
        tvSelectSaturation.setTextColor(Color.WHITE);
        int targetColor = Color.parseColor("#FFFADB22"); // 目标颜色 黄色
        // MULTIPLY blends the icon with the highlight color. The same filter and color are applied
        // to the selected mode's icon and text below.
        PorterDuffColorFilter yellowFilter = new PorterDuffColorFilter(targetColor, PorterDuff.Mode.MULTIPLY);
        // Enabling, showing the indicator and showing the thumb happen only on the first
        // selection. Later calls find the bar already enabled.
        if (!indicatorSeekBar.isEnabled()) {
            indicatorSeekBar.setEnabled(true);
            if (indicatorSeekBar.getIndicator().getContentView() != null) {
                indicatorSeekBar.getIndicator().getContentView().setAlpha(1);
            }
            indicatorSeekBar.hideThumb(false);
        }
        if (selectedIndex != 3) {//不为锐化
            // Brightness, contrast and saturation share a -50..50 bar. Sharpness switches to
            // 0..100 in the else branch.
            indicatorSeekBar.setMin(-50);
            indicatorSeekBar.setMax(50);
            if (selectedIndex == 0) {// 亮度
                ParamRecordBean cacheBean = (ParamRecordBean) getDistinctActivity().paramRecords.get("brightness");
                if (cacheBean == null) {
                    // The neutral brightness 0 within -1..1 goes through calculateProgress and
                    // then interpolate onto the bar's -50..50 range to place the default.
                    final double process = MathUtils.calculateProgress(-1, 1, 0);
                    indicatorSeekBar.setProgress((float) MathUtils.interpolate(-50, 50, process));
                } else {
                    // The stored key is turned into text and parsed, so it must print as a number.
                    // For example, an Integer 20 becomes 20f.
                    indicatorSeekBar.setProgress(Float.parseFloat(cacheBean.getKey() + ""));
                }
                tvSelectBrightness.getCompoundDrawables()[1].mutate().setColorFilter(yellowFilter);
                tvSelectBrightness.setTextColor(targetColor);
            } else if (selectedIndex == 1) {// 对比度
                ParamRecordBean cacheBean = (ParamRecordBean) getDistinctActivity().paramRecords.get("contrast");
                if (cacheBean == null) {
                    // 0.5 is used directly as the position within the bar's range, with no
                    // calculateProgress step.
                    double defaultValue = 0.5;
                    indicatorSeekBar.setProgress((float) MathUtils.interpolate(-50, 50, defaultValue));
                } else {
                    indicatorSeekBar.setProgress(Float.parseFloat(cacheBean.getKey() + ""));
                }
                tvSelectContrast.getCompoundDrawables()[1].mutate().setColorFilter(yellowFilter);
                tvSelectContrast.setTextColor(targetColor);
            } else if (selectedIndex == 2) {// 饱和度
                ParamRecordBean cacheBean = (ParamRecordBean) getDistinctActivity().paramRecords.get("saturation");
                if (cacheBean == null) {
                    // The neutral saturation 1 within 0..2 is placed the same way as brightness.
                    double defaultValue = MathUtils.calculateProgress(0, 2, 1);
                    indicatorSeekBar.setProgress((float) MathUtils.interpolate(-50, 50, defaultValue));
                } else {
                    indicatorSeekBar.setProgress(Float.parseFloat(cacheBean.getKey() + ""));
                }
                tvSelectSaturation.getCompoundDrawables()[1].mutate().setColorFilter(yellowFilter);
                tvSelectSaturation.setTextColor(targetColor);
            }
        } else {// 锐化
            // Sharpness has its own 0..100 range and defaults to 0 when nothing is stored.
            indicatorSeekBar.setMin(0);
            indicatorSeekBar.setMax(100);
            ParamRecordBean cacheBean = (ParamRecordBean) getDistinctActivity().paramRecords.get("sharpen");
            if (cacheBean != null) {
                indicatorSeekBar.setProgress(Float.parseFloat(cacheBean.getKey() + ""));
            } else {
                indicatorSeekBar.setProgress(0);
            }
            tvSelectSharp.getCompoundDrawables()[1].mutate().setColorFilter(yellowFilter);
            tvSelectSharp.setTextColor(targetColor);
        }
    }

    public void showWithCallback(AdjustColorCallBack callBack) {
        this.callback = callBack;
        super.show();
    }

    @OnClick({R.id.tvOk, com.faceunity.ui.R.id.tvReset, R.id.tvSelectBrightness, R.id.tvSelectSharp, R.id.tvSelectContrast, R.id.indicatorSeekBar, R.id.tvSelectSaturation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvOk:
                dismiss();
                break;
            case com.faceunity.ui.R.id.tvReset:
                resetParams();
                break;
            case R.id.tvSelectBrightness:
                selectedIndex = 0;
                refreshIndicator();
                break;
            case R.id.tvSelectContrast:
                selectedIndex = 1;
                refreshIndicator();
                break;
            case R.id.tvSelectSharp:
                selectedIndex = 3;
                refreshIndicator();
                break;
            case R.id.tvSelectSaturation:
                selectedIndex = 2;
                refreshIndicator();
                break;
            default:
                break;
        }
    }

    private void initSeekListener() {
        indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // The listener reports progress as an int, even though refreshIndicator may set
                // the bar from a float.
                final int progress = seekParams.progress;
                if (callback != null) {
                    if (selectedIndex == 0) {//亮度
                        // Each branch normalises the progress against that mode's bar bounds and
                        // interpolates into the effect's own range. The ranges are brightness
                        // -0.25..0.25, contrast 0.6..1.4 and saturation 0.95..1.45. The raw
                        // progress goes along as the second argument.
                        final double process = MathUtils.calculateProgress(-50, 50, progress);
                        final double brightness = MathUtils.interpolate(-0.25f, 0.25f, process);
                        callback.onBrightnessChanged(brightness, progress);
                    } else if (selectedIndex == 1) {
                        //对比度
                        final double process = MathUtils.calculateProgress(-50, 50, progress);
                        final double contrast = MathUtils.interpolate(0.6f, 1.4f, process);
                        callback.onContrastChanged(contrast, progress);
                    } else if (selectedIndex == 2) {
                        //饱和度
                        final double process = MathUtils.calculateProgress(-50, 50, progress);
                        final double saturation = MathUtils.interpolate(0.95f, 1.45f, process);
                        callback.onSaturationChanged(saturation, progress);
                    } else if (selectedIndex == 3) {
                        //锐化
                        final double process = MathUtils.calculateProgress(0, 100, progress);
                        final double sharp = MathUtils.interpolate(1, 10, process);
                        callback.onSharpenChanged(sharp, progress);
                    }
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
        return R.layout.dialog_distinct_adjustcolor;
    }

    /**
     * Each change method receives the mapped effect value and the raw bar progress. onReset
     * receives nothing and fires after the stored records are cleared.
     */
    public interface AdjustColorCallBack {
        void onReset();

        void onBrightnessChanged(double brightness, int progress); // 亮度

        void onContrastChanged(double contrast, int progress); // 对比度

        void onSaturationChanged(double saturation, int progress); // 饱和度

        void onSharpenChanged(double sharp, int progress); //锐度
    }
}
