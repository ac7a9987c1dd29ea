/*
 * Holds the per-draw settings that the shape classes pass on to BitmapUtils: whether to stroke the
 * outline, the stroke colour and width, and the inverse flag. Values are set either through the
 * outer setters or through the chained Builder.
 */
package com.jaltalix.bitmaphelper.shape;

public class BitmapShapeOption {
	private boolean strokeEnabled; // 是否需要绘制边框，默认为false(不绘制)
	private int strokeColor;	  // 边框颜色,默认为无色
	private int strokeWidth;	  // 边框宽度,默认为0
	private boolean inverse;	  // 是否反向裁剪(保留形状之外的部分),默认为false
	
	public int getStrokeColor() {
		return strokeColor;
	}
	
	public int getStrokeWidth() {
		return strokeWidth;
	}
	
	public boolean isStrokeEnabled() {
		return strokeEnabled;
	}

	public boolean isInverse() {
		return inverse;
	}
	
	public void setStrokeEnabled(boolean strokeEnabled) {
		this.strokeEnabled = strokeEnabled;
	}
	
	public void setStrokeColor(int strokeColor) {
		this.strokeColor = strokeColor;
	}
	
	public void setStrokeWidth(int strokeWidth) {
		this.strokeWidth = strokeWidth;
	}
	
	public static class Builder {
		private BitmapShapeOption option;
		
		public Builder() {
			option = new BitmapShapeOption();
		}
		
		/**
		 * Returns the builder's own instance rather than a copy, so setter calls made on this
		 * Builder after build() still change the option that was already returned.
		 */
		public BitmapShapeOption build() {
			return option;
		}
		
		public int getStrokeColor() {
			return option.strokeColor;
		}
		
		public int getStrokeWidth() {
			return option.strokeWidth;
		}
		
		public boolean isStrokeEnabled() {
			return option.strokeEnabled;
		}
		
		public Builder setStrokeEnabled(boolean strokeEnabled) {
			option.strokeEnabled = strokeEnabled;
			return this;
		}
		
		public Builder setStrokeColor(int color) {
			option.strokeColor = color;
			return this;
		}
		
		public Builder setStrokeWidth(int width) {
			option.strokeWidth = width;
			return this;
		}

		public Builder setInverse(boolean inverse) {
			option.inverse = inverse;
			return this;
		}
	}
}
