package com.valrivio.picpreview.utils;

/**
 * The previewer's callers read the status bar height here; it is the photo picker's.
 */
public class ScreenUtils extends com.valrivio.photopicker.utils.ScreenUtils {
}
