/*
 * Binds the title, video player, video name text and board layout of VirtualTakeBgDetailActivity.
 * unbind nulls the four fields and may run only once. The activity still looks the player up again
 * by the same id after binding.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.ijkplayer.player.VideoView;

public class VirtualTakeBgDetailActivity_ViewBinding implements Unbinder {
    private VirtualTakeBgDetailActivity target;

    @UiThread
    public VirtualTakeBgDetailActivity_ViewBinding(VirtualTakeBgDetailActivity target) {
        // Uses the decor view so the lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VirtualTakeBgDetailActivity_ViewBinding(VirtualTakeBgDetailActivity target, View source) {
        this.target = target;

        // Any missing id or wrong view class throws here, and the quoted text names the field in
        // that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
        target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tvVideoName, "field 'tvVideoName'", TextView.class);
        target.llBoard = Utils.findRequiredViewAsType(source, R.id.llBoard, "field 'llBoard'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VirtualTakeBgDetailActivity target = this.target;
        // Calling unbind twice throws, because the target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are nulled.
        this.target = null;

        target.tvTitle = null;
        target.videoView = null;
        target.tvVideoName = null;
        target.llBoard = null;
    }
}
