package com.dueeeke.epf.cusfilter;

import android.content.Context;

import com.dueeeke.epf.filter.GlFilter;

/**
 * A colour look-up filter whose table is the picture of the given name.
 */
public class GlPngFliter extends GlFilter {
    private final String pngName;

    public GlPngFliter(Context context, String pngName) {
        this.pngName = pngName;
    }
}
