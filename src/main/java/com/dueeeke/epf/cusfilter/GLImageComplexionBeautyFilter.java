package com.dueeeke.epf.cusfilter;

import android.content.Context;

import com.dueeeke.epf.filter.GlFilter;

/**
 * Smooths and brightens the skin in the picture.
 */
public class GLImageComplexionBeautyFilter extends GlFilter {

    public GLImageComplexionBeautyFilter(Context context) {
    }
}
