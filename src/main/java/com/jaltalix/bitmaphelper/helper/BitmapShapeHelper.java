/*
 * Offers one pair of factory methods for each shape: arc, circle, oval, path, rect, round rect and
 * square. Each call returns a new helper object, and nothing is kept in this class. The
 * no-argument form leaves the drawing to the helper's own no-argument constructor. The form taking
 * a shapeable makes the helper pass every draw call to the caller's implementation, so drawing can
 * be replaced without changing the code that calls the helper.
 */
package com.jaltalix.bitmaphelper.helper;

import androidx.annotation.NonNull;

import com.jaltalix.bitmaphelper.shape.arc.BitmapArcShapeHelper;
import com.jaltalix.bitmaphelper.shape.arc.BitmapArcShapeable;
import com.jaltalix.bitmaphelper.shape.circle.BitmapCircleShapeHelper;
import com.jaltalix.bitmaphelper.shape.circle.BitmapCircleShapeable;
import com.jaltalix.bitmaphelper.shape.oval.BitmapOvalShapeHelper;
import com.jaltalix.bitmaphelper.shape.oval.BitmapOvalShapeable;
import com.jaltalix.bitmaphelper.shape.path.BitmapPathShapeHelper;
import com.jaltalix.bitmaphelper.shape.path.BitmapPathShapeable;
import com.jaltalix.bitmaphelper.shape.rect.BitmapRectShapeHelper;
import com.jaltalix.bitmaphelper.shape.rect.BitmapRectShapeable;
import com.jaltalix.bitmaphelper.shape.roundRect.BitmapRoundRectShapeHelper;
import com.jaltalix.bitmaphelper.shape.roundRect.BitmapRoundRectShapeable;
import com.jaltalix.bitmaphelper.shape.square.BitmapSquareShapeHelper;
import com.jaltalix.bitmaphelper.shape.square.BitmapSquareShapeable;

/**
 * 图片形状创建辅助类
 * 
 */
public class BitmapShapeHelper {
	
	/**
	 * Builds the helper around the package-private BitmapArcShape, which callers outside the arc
	 * package can reach only through this method or the helper's public no-argument constructor.
	 */
	@NonNull
	public BitmapArcShapeHelper createArcShapeHelper() {
		return new BitmapArcShapeHelper();
	}
	
	/**
	 * Passing a null shapeable makes the BitmapArcShapeHelper constructor throw
	 * IllegalArgumentException, and the circle overload below behaves the same way.
	 */
	@NonNull
	public BitmapArcShapeHelper createArcShapeHelper(BitmapArcShapeable shapeable) {
		return new BitmapArcShapeHelper(shapeable);
	}
	
	@NonNull
	public BitmapCircleShapeHelper createCircleShapeHelper() {
		return new BitmapCircleShapeHelper();
	}
	
	@NonNull
	public BitmapCircleShapeHelper createCircleShapeHelper(BitmapCircleShapeable shapeable) {
		return new BitmapCircleShapeHelper(shapeable);
	}
	
	@NonNull
	public BitmapOvalShapeHelper createOvalShapeHelper() {
		return new BitmapOvalShapeHelper();
	}
	
	@NonNull
	public BitmapOvalShapeHelper createOvalShapeHelper(BitmapOvalShapeable shapeable) {
		return new BitmapOvalShapeHelper(shapeable);
	}
	
	@NonNull
	public BitmapPathShapeHelper createPathShapeHelper() {
		return new BitmapPathShapeHelper();
	}
	
	@NonNull
	public BitmapPathShapeHelper createPathShapeHelper(BitmapPathShapeable shapeable) {
		return new BitmapPathShapeHelper(shapeable);
	}
	
	@NonNull
	public BitmapRectShapeHelper createRectShapeHelper() {
		return new BitmapRectShapeHelper();
	}
	
	@NonNull
	public BitmapRectShapeHelper createRectShapeHelper(BitmapRectShapeable shapeable) {
		return new BitmapRectShapeHelper(shapeable);
	}
	
	@NonNull
	public BitmapRoundRectShapeHelper createRoundRectShapeHelper() {
		return new BitmapRoundRectShapeHelper();
	}

	@NonNull
	public BitmapRoundRectShapeHelper createRoundRectShapeHelper(BitmapRoundRectShapeable shapeable) {
		return new BitmapRoundRectShapeHelper(shapeable);
	}
	
	@NonNull
	public BitmapSquareShapeHelper createSquareShapeHelper() {
		return new BitmapSquareShapeHelper();
	}
	
	/**
	 * Each call builds a separate helper, so two helpers share a wrapped shapeable only when the
	 * caller passes the same instance to both.
	 */
	@NonNull
	public BitmapSquareShapeHelper createSquareShapeHelper(BitmapSquareShapeable shapeable) {
		return new BitmapSquareShapeHelper(shapeable);
	}
}
