// Stand-in: the OpenGL rendering of this filter library is not rebuilt here (no GL renderer on
// this machine). A filter keeps its settings, so the screens that set and read them work; the
// picture is shown and encoded unfiltered.
package com.dueeeke.epf.filter;

/**
 * A filter of the video picture; this plain one passes the picture through.
 */
public class GlFilter {
}
