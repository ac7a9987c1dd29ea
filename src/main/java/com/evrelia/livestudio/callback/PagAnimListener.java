/*
 * Implements the four PAGView animation callbacks with empty bodies, so a subclass can override
 * just the events it needs.
 */
package com.evrelia.livestudio.callback;

import org.libpag.PAGView;

public class PagAnimListener implements PAGView.PAGViewListener {
    @Override
    public void onAnimationStart(PAGView pagView) {

    }

    @Override
    public void onAnimationEnd(PAGView pagView) {

    }

    @Override
    public void onAnimationCancel(PAGView pagView) {

    }

    @Override
    public void onAnimationRepeat(PAGView pagView) {

    }
}
