/*
 * Runs the activity's no-people live mode. A template dialog either adds an overlay widget to the
 * live container or switches the screen to landscape and plays the chosen videos in a looping
 * view. The landscape path inflates a player layout into the activity's landscape container and
 * wires a slide-in video list. One main-thread handler hides the controls after five seconds. The
 * module sets ready once the player is sized to the activity's surface. pause, resume and release
 * forward to the video view and to every NoPeopleWidget creator, and exitLandscapeMode undoes the
 * landscape set-up. Activity results go to the widgets first, then to the dialog.
 */
package com.app.remind.words.ai.livemodules;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.words.R;
import com.app.remind.words.ai.FacePortraitBgSecActivity;
import com.app.remind.words.ai.livewidget.BaseWidgetCreator;
import com.app.remind.words.ai.livewidget.nopeople.Final1WidgetCreator;
import com.app.remind.words.ai.livewidget.nopeople.NoPeopleWidget;
import com.app.remind.words.ai.livewidget.nopeople.Pause1WidgetCreator;
import com.app.remind.words.ai.livewidget.nopeople.YuGao1WidgetCreator;
import com.app.remind.words.bean.NoPeopleTemplate;
import com.app.remind.words.dialogpop.NoPeopleLiveSelectTemplateDialog;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.AnimationUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.callback.AnimationEndListener;
import com.faceunity.app.append.LiveWidgetContainer;
import com.faceunity.core.utils.GlUtil;

import java.util.ArrayList;
import java.util.List;

public class NoPeopleLiveModule {
    private FacePortraitBgSecActivity activity;
    private LiveWidgetContainer container;
    /**
     * Set to true only by the delayed sizing task in the landscape path; exitLandscapeMode sets it
     * back to false.
     */
    private boolean ready;
    private VideoAdapter videoAdapter;
    private RecyclerView recyclerView;
    private LinearLayout videoListLayout;
    private CenterCropVideoView videoView;
    private NoPeopleLiveSelectTemplateDialog selectTemplateDialog;
    /**
     * Every overlay widget created from a template. The list is also passed into each creator's
     * constructor. pause, resume, release and handleActivityResult scan it for NoPeopleWidget
     * instances.
     */
    private List<BaseWidgetCreator> widgetCreators = new ArrayList<>();
    /**
     * Main-looper handler used only for the five-second auto-hide of the controls. A touch on the
     * video, or release, clears all of its pending tasks.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Assigned when landscape playback starts; it is shown only when more than one video was
     * selected.
     */
    ImageView videoListButton;

    public NoPeopleLiveModule(FacePortraitBgSecActivity activity,  LiveWidgetContainer container) {
        this.activity = activity;
        this.container = container;
        selectTemplateDialog = new NoPeopleLiveSelectTemplateDialog(activity);
    }

    /**
     * Reverses the landscape set-up. It returns to portrait, frees the player, hides the back
     * button, removes the inflated layout and restores the GL rotation before the activity's UI
     * comes back.
     */
    public void exitLandscapeMode() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ready = false;
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        activity.ivBackCourse.setVisibility(View.GONE);
        // The landscape layout was added at index 0 of this container, so index 0 is removed only
        // while another child remains behind it.
        if (activity.rlLandScapeContainer.getChildCount() > 1) {
            activity.rlLandScapeContainer.removeViewAt(0);
        }
        // Rotates the shared GL matrix by -90 degrees about z. This cancels the +90-degree
        // rotation applied in onVideosSelected, so the two calls must stay paired.
        android.opengl.Matrix.rotateM(GlUtil.IDENTITY_MATRIX, 0, -90.0f, 0.0f, 0.0f, 1.0f);
        activity.showUiElements();
    }

    /**
     * Slides the list out to the left and sets it to GONE only when the animation ends, so the
     * list still counts as VISIBLE during the slide. Nothing happens if the list was never
     * inflated or is already hidden.
     */
    public void hideVideoList() {
        if (videoListLayout != null && videoListLayout.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.slideOutLeft(videoListLayout.getContext());
            animation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    videoListLayout.setVisibility(View.GONE);
                }
            });
            videoListLayout.startAnimation(animation);
            // Restarts the five-second auto-hide now that the list is closing. The item count
            // decides whether the list button is hidden as well.
            if (EmptyUtils.isNotEmpty(videoAdapter)) {
                hideControlsDelayed(videoAdapter.getItemCount());
            }
        }
    }

    /**
     * Offers the result to each NoPeopleWidget creator in insertion order and stops at the first
     * one that consumes it. If none does, the template dialog's answer is returned.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (EmptyUtils.isNotEmpty(widgetCreators)) {
            for (BaseWidgetCreator widgetCreator : widgetCreators) {
                if (widgetCreator instanceof NoPeopleWidget) {
                    if (((NoPeopleWidget) widgetCreator).onActivityResult(requestCode, resultCode, data)) {
                        return true;
                    }
                }
            }
        }
        return selectTemplateDialog.onActivityResult(requestCode, resultCode, data);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Pauses the landscape video, if there is one, and every no-people widget's video; resume
     * mirrors this.
     */
    public void pause() {
        if (videoView != null) {
            videoView.onPause();
        }
        for (BaseWidgetCreator widgetCreator : widgetCreators) {
            if (widgetCreator instanceof NoPeopleWidget) {
                ((NoPeopleWidget) widgetCreator).pauseVideo();
            }
        }
    }

    /**
     * Drops the activity reference first, which the pending sizing task checks before it touches
     * the surface. It then cancels queued auto-hide tasks and frees every player.
     */
    public void release() {
        activity = null;
        handler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        for (BaseWidgetCreator widgetCreator : widgetCreators) {
            if (widgetCreator instanceof NoPeopleWidget) {
                ((NoPeopleWidget) widgetCreator).releaseVideo();
            }
        }
    }

    public void resume() {
        if (videoView != null) {
            videoView.onResume();
        }
        for (BaseWidgetCreator widgetCreator : widgetCreators) {
            if (widgetCreator instanceof NoPeopleWidget) {
                ((NoPeopleWidget) widgetCreator).resumeVideo();
            }
        }
    }

    public void stop() {

    }

    /**
     * Shows the template dialog. Picking a template adds one overlay widget; picking a list of
     * videos enters landscape playback.
     */
    public void showTemplateDialog() {
        selectTemplateDialog.showWithCallBack(new NoPeopleLiveSelectTemplateDialog.OnCallBack() {

            @Override
            public void onTemplateSelected(NoPeopleTemplate template) {
                EventBusUtils.post(new EventBundle("actionHideUIElement"));
                EventBusUtils.post(new EventBundle("actionStartNoPeopleMode"));
                BaseWidgetCreator widgetCreator = null;
                // The template's type tag picks one of three creators. Any other tag leaves the
                // creator null, and nothing is added.
                if (template.getTemplateTypeTag().equals("预告")) {
                    widgetCreator = new YuGao1WidgetCreator(container, widgetCreators);
                } else if (template.getTemplateTypeTag().equals("暂停")) {
                    widgetCreator = new Pause1WidgetCreator(container, widgetCreators);
                } else if (template.getTemplateTypeTag().equals("终场")) {
                    widgetCreator = new Final1WidgetCreator(container, widgetCreators);
                }
                if (widgetCreator == null) {
                    return;
                }
                widgetCreator.createView(activity, null);
                // The new creator is kept so that later lifecycle and activity-result calls reach
                // it.
                widgetCreators.add(widgetCreator);
            }

            @Override
            public void onVideosSelected(List<String> videoList) {
                EventBusUtils.post(new EventBundle("actionStartNoPeopleMode"));
                for (BaseWidgetCreator widgetCreator : widgetCreators) {
                    if (widgetCreator instanceof NoPeopleWidget) {
                        NoPeopleWidget noPeopleWidget = (NoPeopleWidget) widgetCreator;
                        // The widgets' root views are taken off the container, but the creators
                        // stay in widgetCreators, so pause, resume and release still reach their
                        // videos.
                        container.removeView(noPeopleWidget.getRootView());
                    }
                }
                activity.onViewClicked(activity.tvTabNormalScene);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // Rotates the shared GL matrix by +90 degrees about z; exitLandscapeMode applies
                // the matching -90.
                android.opengl.Matrix.rotateM(GlUtil.IDENTITY_MATRIX, 0, 90.0f, 0.0f, 0.0f, 1.0f);
                activity.ivBackCourse.setVisibility(View.VISIBLE);
                // Because a parent is passed, inflate attaches the layout to the new FrameLayout
                // and returns that FrameLayout. It is then added at index 0, beneath the
                // container's existing children.
                final View landscapeView = LayoutInflater.from(activity).inflate(R.layout.layout_nopeople_landscape_videoplay, new FrameLayout(activity));
                activity.rlLandScapeContainer.addView(landscapeView, 0);
                videoListButton = landscapeView.findViewById(R.id.ivVideoList);
                // The list button appears only when there is more than one video to switch
                // between.
                if (videoList.size() > 1) {
                    videoListButton.setVisibility(View.VISIBLE);
                }
                videoListButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final LinearLayout videoListLayout = landscapeView.findViewById(R.id.llVideoList);
                        videoListLayout.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.slideInLeft(v.getContext());
                        videoListLayout.startAnimation(animation);
                    }
                });
                // Kept in the field so that hideVideoList and the auto-hide task can check its
                // visibility.
                videoListLayout = landscapeView.findViewById(R.id.llVideoList);
                landscapeView.findViewById(R.id.ivBack).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        hideVideoList();
                    }
                });
                videoView = landscapeView.findViewById(R.id.videoView);
                videoView.setPathList(videoList);
                // Each time a video is prepared, the list highlight moves to the player's current
                // index, including after an automatic advance.
                videoView.setPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (videoAdapter != null) {
                            videoAdapter.setSelectItemPos(videoView.getCurrentIndex());
                        }
                    }
                });
                // Waits 100 ms so the activity's surface view has been laid out before its width
                // and height are copied. ready becomes true only here.
                videoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null) {
                            return;
                        }
                        videoView.getLayoutParams().width = activity.getSurfaceView().getWidth();
                        videoView.getLayoutParams().height = activity.getSurfaceView().getHeight();
                        ready = true;
                    }
                }, 100);
                // First auto-hide: the controls vanish five seconds after playback starts, unless
                // the list is open then.
                hideControlsDelayed(videoList.size());
                // Any touch cancels pending auto-hides. While the list is open, touches do nothing
                // else. Otherwise each ACTION_DOWN toggles the back and list buttons, and showing
                // them queues a fresh five-second hide. Returning false leaves the event
                // unconsumed.
                videoView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        handler.removeCallbacksAndMessages(null);
                        if (videoListLayout.getVisibility() == View.VISIBLE) {
                            return false;
                        }
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (activity.ivBackCourse.getVisibility() == View.VISIBLE) {
                                activity.ivBackCourse.setVisibility(View.GONE);
                                videoListButton.setVisibility(View.GONE);
                            } else {
                                activity.ivBackCourse.setVisibility(View.VISIBLE);
                                if (videoList.size() > 1) {
                                    videoListButton.setVisibility(View.VISIBLE);
                                }
                                hideControlsDelayed(videoList.size());
                            }
                        }
                        return false;
                    }
                });

                // Vertical list of the selected videos; bind hands the paths to the adapter.
                recyclerView = landscapeView.findViewById(R.id.rvVideoList);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                videoAdapter = new VideoAdapter();
                recyclerView.setAdapter(videoAdapter);
                videoAdapter.bind(videoList);
            }
        });
    }

    /**
     * Hides the back button after 5000 ms, and the list button too when count is greater than 1.
     * The task does nothing if the video list is open at that moment. Several calls queue several
     * tasks, and removeCallbacksAndMessages(null) clears them all together.
     */
    private void hideControlsDelayed(final int count) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (videoListLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                activity.ivBackCourse.setVisibility(View.GONE);
                if (count > 1) {
                    videoListButton.setVisibility(View.GONE);
                }
            }
        }, 5000);
    }

    /**
     * Shows one row per video path, with the thumbnail loaded by Glide from the path itself. The
     * row at the player's current index is marked as playing and has no click handler. Every other
     * row plays its position when tapped and then redraws all rows.
     */
    class VideoAdapter extends BaseRecyclerAdapter<String, VideoAdapter.ViewHolder> {

        class ViewHolder extends ButterKnifeRecyclerViewHolder {
            @BindView(R.id.ivPic)
            ImageView ivPic;
            @BindView(R.id.tvStatusText)
            TextView tvStatusText;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, String item, int position) {
            Glide.with(getContext()).load(item).into(holder.ivPic);
            if (position == videoView.getCurrentIndex()) {
                holder.tvStatusText.setText("正在播放");
                holder.tvStatusText.setTextColor(Color.parseColor("#FBE42B"));
                holder.itemView.setOnClickListener(null);
            } else {
                holder.tvStatusText.setText("点击播放");
                holder.tvStatusText.setTextColor(Color.WHITE);
                holder.itemView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Switching the video and redrawing every row moves the playing marker.
                        // The prepared listener also updates the selection once the new video is
                        // ready.
                        videoView.playAt(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_nopeople_live_landscape_videolist;
        }
    }
}
