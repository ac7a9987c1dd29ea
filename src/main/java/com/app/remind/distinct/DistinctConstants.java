/*
 * Shared constants: integer mode values, keys for speed, volume, pitch, colour, sharpening and
 * filter parameters, and display labels for editing features.
 */
package com.app.remind.distinct;

/**
 * 消重相关常量定义
 */
public interface DistinctConstants {

    /**
     * Several names share one value: MODE_OFF, MODE_ZERO and MODE_DEFAULT are all 0, and the three
     * single names are all 1. A stored number cannot tell which name was meant.
     */
    int MODE_NONE = -1;
    int MODE_OFF = 0;
    int MODE_ZERO = 0;
    int MODE_DEFAULT = 0;

    int MODE_SINGLE = 1;
    int MODE_ALT_SINGLE = 1;
    int MODE_ALT_ONE = 1;

    int MODE_DOUBLE = 2;

    int MODE_QUAD = 4;

    // ========== 参数键名 ==========
    /** 速度 */
    String KEY_SPEED = "speed";

    /** 音量 */
    String KEY_VOLUME = "volume";

    /** 音调 */
    String KEY_PITCH = "pitch";

    /** 亮度 */
    String KEY_BRIGHTNESS = "brightness";

    /** 对比度 */
    String KEY_CONTRAST = "contrast";

    /** 饱和度 */
    String KEY_SATURATION = "saturation";

    /** 锐化 */
    String KEY_SHARPEN = "sharpen";

    /** 滤镜 */
    String KEY_FILTER = "filter";

    // ========== 功能标签 ==========
    String LABEL_SPEED = "变速";
    /**
     * The labels are display text for editing features and are separate from the KEY_ strings
     * above.
     */
    String LABEL_VOLUME = "音量";
    String LABEL_VOICE_CHANGE = "变声";
    String LABEL_COLOR = "调色";
    String LABEL_TRIM = "裁剪头尾";
    String LABEL_OUTPUT = "输出设置";
    String LABEL_FILTER = "滤镜";
    String LABEL_BACKGROUND_MUSIC = "背景音乐";
    String LABEL_BORDER = "边框";
}
