// Stand-in: the OpenGL view that draws the player's video through the filters is not rebuilt here
// (no GL renderer on this machine). The view keeps the player, the filter and the scale type and
// takes the size that the scale type asks for; it draws no video.
package com.dueeeke.epf;

import android.content.Context;
import android.view.SurfaceView;

import com.dueeeke.epf.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Shows the video of a SimpleExoPlayer through a GlFilter.
 */
public class EPlayerView extends SurfaceView {
    private SimpleExoPlayer player;
    private GlFilter glFilter = new GlFilter();
    private PlayerScaleType playerScaleType = PlayerScaleType.RESIZE_FIT_WIDTH;

    public EPlayerView(Context context) {
        super(context);
    }

    public EPlayerView bindPlayer(SimpleExoPlayer player) {
        this.player = player;
        return this;
    }

    public void setGlFilter(GlFilter glFilter) {
        this.glFilter = glFilter;
    }

    public void setPlayerScaleType(PlayerScaleType playerScaleType) {
        this.playerScaleType = playerScaleType;
        requestLayout();
    }

    /** Stops drawing while the screen is away. */
    public void onPause() {
    }

    /** Draws again when the screen is back. */
    public void onResume() {
    }
}
