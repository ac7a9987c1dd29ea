/*
 * Plays either a remote VideoInfo or a local VideoFileBean passed as a Serializable extra. It
 * derives the URL, cover source and title from whichever type arrived. A VideoView built in code
 * is inserted into flVideoLayout, and a tap on the cover hides the overlay and starts playback.
 * The player is paused, resumed, released and removed with the activity lifecycle.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.VideoFileBean;
import com.app.remind.words.oldbean.VideoInfo;
import com.beauty.camera.utils.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.ijkplayer.controller.StandardVideoController;
import com.valrivio.ijkplayer.player.VideoView;

public class VideoPlayerActivity extends BaseActivity {

    @BindView(R.id.flVideoLayout)
    FrameLayout flVideoLayout;
    private VideoInfo videoInfo;
    private VideoFileBean fileBean;
    /**
     * Holds the raw extra; only its type decides which of the two fields above is set.
     */
    private Object bean;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // A missing extra ends the activity before any view is touched.
        bean = getIntent().getSerializableExtra("bean");
        if (bean == null) {
            System.out.println("参数错误");
            finish();
            return;
        }
        if (bean instanceof VideoInfo) {
            videoInfo = (VideoInfo) bean;
        } else if (bean instanceof VideoFileBean) {
            fileBean = (VideoFileBean) bean;
        }
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.player = (VideoView) findViewById(R.id.video_player_vv);
        this.coverView = (ImageView) findViewById(R.id.video_player_cover_iv);
        this.playStatusView = (ImageView) findViewById(R.id.video_play_status_iv);
        String url = null;
        String sourcePageImage = null;
        String sourcePageTitle = null;
        // For remote videos the cover is taken from the video URL itself, not from a separate
        // image.
        if (videoInfo != null) {
            url = videoInfo.getUrl();
            sourcePageImage = videoInfo.getUrl();
            sourcePageTitle = videoInfo.getSourcePageTitle();
        } else {
            //本地视频
            url = fileBean.getFile().getAbsolutePath();
            sourcePageImage = fileBean.getFile().getAbsolutePath();
            sourcePageTitle = "视频";
        }
        // The VideoView created here replaces the one looked up by id above, so all later calls go
        // to this instance.
        player = new VideoView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        player.setLayoutParams(layoutParams);
        // Index 0 puts the player under the other children of flVideoLayout so they draw on top of
        // it.
        flVideoLayout.addView(player,  0);
        StandardVideoController  controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false,true);
        player.setVideoController(controller);
        // Dark grey, fully opaque, for both the player surface and the view itself.
        player.setPlayerBackgroundColor(Color.parseColor("#FF181818"));
        player.setBackgroundColor(Color.parseColor("#FF181818"));
        Logger.log(url);
        player.setUrl(url);
        titleView.setText(sourcePageTitle);
        // frame(1000000) decodes the video frame at 1 second for the cover; the app logo is shown
        // on error.
        Glide.with(coverView.getContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(R.mipmap.ic_app_logo))
                .load(sourcePageImage)
                .into(coverView);
        titleView.setText(sourcePageTitle);
        // The cover works as the play button: one tap hides both overlays and starts playback.
        coverView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                coverView.setVisibility(View.GONE);
                playStatusView.setVisibility(View.GONE);
                player.start();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    private TextView titleView;

    private VideoView player;
    private ImageView coverView;

    private ImageView playStatusView;

    /**
     * The player is released before it is detached from the layout.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
         if (player != null) {
             player.release();
         }
        if (player!= null) {
            flVideoLayout.removeView(player);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }
}
