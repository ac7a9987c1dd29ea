/*
 * Shows a dialog that plays a video inside flVideoLayout, with a cover image and a play button.
 * The constructor wires the play button, then creates the player and attaches it, then registers a
 * dismiss listener that pauses and releases the player.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.callback.SingleClickListener;

public class OverlayPermRequestDialog extends BaseDialog {

    @BindView(R.id.flVideoLayout)
    FrameLayout flVideoLayout;
    @BindView(R.id.ivCover)
    ImageView ivCover;

    private VideoView videoView;

    public OverlayPermRequestDialog(Context context) {
        super(context);

        // Playback starts only on this tap, and the cover and the tapped button are hidden so the
        // video is visible. videoView is assigned later in the constructor, but a click can only
        // arrive after construction has finished.
        findViewById(R.id.ivCoverPlayButton).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                videoView.start();
                ivCover.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
            }
        });

        initVideo(context);

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != videoView) {
                    // The player is paused before release, so playback stops before its resources
                    // are freed.
                    videoView.pause();
                    videoView.release();
                }
            }
        });
    }

    private void initVideo(Context context) {
        videoView = new VideoView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        videoView.setLayoutParams(layoutParams);
        videoView.setUrl("https://static.cdn.example/course/video/course.mp4");
        // Index 0 places the player below any views already in flVideoLayout, so those views are
        // drawn over it.
        flVideoLayout.addView(videoView, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_overlay_perm_request_video_course;
    }

}
