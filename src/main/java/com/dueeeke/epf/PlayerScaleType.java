package com.dueeeke.epf;

/**
 * Chooses how video fits the view: crop height, crop width, or letterbox.
 */
public enum PlayerScaleType {
    /**
     * 充满宽度，高被裁减掉部分
     */
    RESIZE_FIT_WIDTH,
    /**
     * 充满高度，宽被裁减掉部分
     */
    RESIZE_FIT_HEIGHT,
    /**
     * 不裁减，有黑边
     */
    RESIZE_NONE
}
