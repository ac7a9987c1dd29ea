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
        void a();

        /** A background was chosen. */
        void b(BgSegGreenBackgroundBean bean);

        /** The colour picker was switched on or off at the given colour index. */
        void c(boolean picking, int index);

        /** A safe area was chosen. */
        void d(BgSegGreenSafeAreaBean bean);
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
        t();
    }

    /** Puts the green-screen model on the render kit. */
    public void t() {
        if (bgSegGreen == null) {
            bgSegGreen = new BgSegGreen();
        }
        FURenderKit.n().setBgSegGreen(bgSegGreen);
        listener.a();
    }

    /** Turns the keying on or off. */
    public void j(boolean enable) {
        if (bgSegGreen != null) {
            bgSegGreen.setEnable(enable);
        }
    }

    public void setGreenEnabled(boolean enable) {
        j(enable);
    }

    /** Switches the colour picker on or off at a colour index. */
    public void k(boolean picking, int index) {
        colorPicking = picking;
        colorIndex = index;
        listener.c(picking, index);
    }

    /** Sets the key colour as an RGB triple in the 0–255 range. */
    public void l(double[] rgb) {
        keyColor = rgb.clone();
    }
}
