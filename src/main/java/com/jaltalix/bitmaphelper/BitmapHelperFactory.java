/*
 * Static entry point that returns a new BitmapShapeHelper on every call and keeps no state of its
 * own.
 */
package com.jaltalix.bitmaphelper;

import androidx.annotation.NonNull;

import com.jaltalix.bitmaphelper.helper.BitmapShapeHelper;

/**
 * Bitmap Helper(形状帮助类工厂类)
 * 
 */
public class BitmapHelperFactory {

	@NonNull
	public static BitmapShapeHelper createShapeHelper() {
		return new BitmapShapeHelper();
	}
}
