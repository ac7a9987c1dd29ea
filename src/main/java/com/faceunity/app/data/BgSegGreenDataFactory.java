package com.faceunity.app.data;

import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.bgSegGreen.BgSegGreen;
import com.faceunity.ui.entity.BgSegGreenBackgroundBean;
import com.faceunity.ui.entity.BgSegGreenSafeAreaBean;

/**
 * Holds the green-screen model: whether keying is on, the key colour (RGB 0–255, green by
 * default) and the colour-picker state; the listener hears of them.
 */
public class BgSegGreenDataFactory {
    public interface BgSegGreenListener {
        /** The green screen was put on the render kit. */
        void onBgSegGreenBound();

        /** A background was chosen. */
        void onBackgroundSelected(BgSegGreenBackgroundBean bean);

        /** The colour picker was switched on or off at the given colour index. */
        void onColorPickerChanged(boolean picking, int index);

        /** A safe area was chosen. */
        void onSafeAreaSelected(BgSegGreenSafeAreaBean bean);
    }

    private final BgSegGreenListener listener;
    private int colorIndex;
    private boolean colorPicking;
    private double[] keyColor = {0, 255, 0};
    private BgSegGreen bgSegGreen;

    public BgSegGreenDataFactory(BgSegGreenListener listener, int colorIndex) {
        this.listener = listener;
        this.colorIndex = colorIndex;
    }

    /** Makes the green-screen model (once) and puts it on the render kit. */
    public void prepare() {
        if (bgSegGreen == null) {
            bgSegGreen = new BgSegGreen();
        }
        bindCurrentRenderer();
    }

    /** Puts the green-screen model on the render kit. */
    public void bindCurrentRenderer() {
        if (bgSegGreen == null) {
            bgSegGreen = new BgSegGreen();
        }
        FURenderKit.getInstance().setBgSegGreen(bgSegGreen);
        listener.onBgSegGreenBound();
    }

    /** Turns the keying on or off. */
    public void setGreenEnabled(boolean enable) {
        if (bgSegGreen != null) {
            bgSegGreen.setEnable(enable);
        }
    }

    /** Switches the colour picker on or off at a colour index. */
    public void switchColorPicker(boolean picking, int index) {
        colorPicking = picking;
        colorIndex = index;
        listener.onColorPickerChanged(picking, index);
    }

    /** Sets the key colour as an RGB triple in the 0–255 range. */
    public void setKeyColor(double[] rgb) {
        keyColor = rgb.clone();
    }
}
