/*
 * Lists two kinds of video entries in one adapter, local VideoFileBean items and VideoInfo items,
 * each with a cover thumbnail, a tap-to-play action and a selection checkbox. Covers come from
 * Glide decoding a frame of the video. m3u8 entries instead show a fixed icon and open
 * WebPlayVideoActivity with the source page, while other entries open VideoPlayerActivity with the
 * bean itself. Checkbox changes write status 1 or 0 back onto the item; for VideoInfo items the
 * change is also reported to selectCallBack. viewsCallback receives videoViews after each
 * VideoFileBean bind.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.VideoFileBean;
import com.app.remind.words.oldbean.VideoInfo;
import com.app.remind.words.ui.activity.VideoPlayerActivity;
import com.app.remind.words.ui.activity.WebPlayVideoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valrivio.ijkplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are typed as Object. Any item that is not a VideoFileBean is cast to VideoInfo, so an item
 * of another type fails with ClassCastException at bind.
 */
public class VideoListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    //视频集合
    private List<VideoView> videoViews = null;
    private ViewsCallback viewsCallback = null;
    private SelectVideoCallBack selectCallBack = null;

    /**
     * The layout must contain item_video_cover_iv, item_video_status_iv and item_video_check_cb,
     * which convert looks up for both item kinds.
     */
    public VideoListAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
        videoViews = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        if (o instanceof VideoFileBean) {
            final VideoFileBean videoFileBean = (VideoFileBean) o;
            ImageView ivCover = helper.findView(R.id.item_video_cover_iv);
            ImageView ivStatus = helper.findView(R.id.item_video_status_iv);
            CheckBox checkBox = helper.findView(R.id.item_video_check_cb);
            // frame(1000000L) asks Glide's video decoder for the frame at that many microseconds,
            // one second into the video. If loading fails, the app logo is shown.
            Glide
                    .with(ivCover.getContext())
                    .setDefaultRequestOptions(new RequestOptions()
                            .frame(1000000L)
                            .centerCrop()
                            .error(R.mipmap.ic_app_logo))
                    .load(videoFileBean.getFile())
                    .into(ivCover);
            ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转播放页面
                    Intent intent = new Intent(ivCover.getContext(), VideoPlayerActivity.class);
                    intent.putExtra("bean", videoFileBean);
                    ivCover.getContext().startActivity(intent);
                }
            });
            // The old listener is removed before setChecked, so restoring the stored status on a
            // recycled row does not fire the previous item's listener and overwrite that item's
            // status.
            checkBox.setOnCheckedChangeListener(null);
            //设置状态
            if (videoFileBean.getStatus() == 1) {
                // Only status 1 counts as checked; any other value shows as unchecked.
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // Attached only after the state is restored, so it reacts to user toggles alone.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        videoFileBean.setStatus(1);
                    } else {
                        videoFileBean.setStatus(0);
                    }
                }
            });
            //处理显示的逻辑
            if (viewsCallback != null) {
                // Runs on every VideoFileBean bind, so the callback can fire many times while the
                // list scrolls.
                viewsCallback.onViewsChanged(videoViews);
            }
        } else {
            final VideoInfo videoInfo = (VideoInfo) o;
            ImageView ivCover = helper.findView(R.id.item_video_cover_iv);
            ImageView ivStatus = helper.findView(R.id.item_video_status_iv);
            CheckBox checkBox = helper.findView(R.id.item_video_check_cb);
            // The format name chooses the branch. m3u8 items get a fixed icon instead of a decoded
            // frame, hide the status icon, and pass the source page URL and title to
            // WebPlayVideoActivity.
            if ("m3u8".equals(videoInfo.getVideoFormat().getName())) {
                Glide
                        .with(ivCover.getContext())
                        .load(ivCover.getContext().getResources().getDrawable(R.mipmap.icon_m3u8_video))
                        .into(ivCover);
                ivCover.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.GONE);
                ivCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转播放页面
                        Intent intent = new Intent(ivCover.getContext(), WebPlayVideoActivity.class);
                        intent.putExtra("url", videoInfo.getSourcePageUrl());
                        intent.putExtra("title", videoInfo.getSourcePageTitle());
                        ivCover.getContext().startActivity(intent);
                    }
                });
            } else {
                Glide
                        .with(ivCover.getContext())
                        .setDefaultRequestOptions(new RequestOptions()
                                .frame(1000000L)
                                .centerCrop()
                                .error(R.mipmap.ic_app_logo))
                        .load(videoInfo.getUrl())
                        .into(ivCover);
                ivCover.setVisibility(View.VISIBLE);
                // Both visibilities are set in each branch, so a recycled row switching between
                // m3u8 and other formats shows the right icons.
                ivStatus.setVisibility(View.VISIBLE);
                ivCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转播放页面
                        Intent intent = new Intent(ivCover.getContext(), VideoPlayerActivity.class);
                        intent.putExtra("bean", videoInfo);
                        ivCover.getContext().startActivity(intent);
                    }
                });
            }
            // Same listener reset as for VideoFileBean, for the same reason.
            checkBox.setOnCheckedChangeListener(null);
            //设置状态
            if (videoInfo.getStatus() == 1) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // The status is written before selectCallBack runs, so the callback already sees the
            // new value on videoInfo. selectCallBack must be set before the user toggles a
            // VideoInfo item.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        videoInfo.setStatus(1);
                        selectCallBack.onVideoSelected(videoInfo, 1);
                    } else {
                        videoInfo.setStatus(0);
                        selectCallBack.onVideoSelected(videoInfo, 0);
                    }
                }
            });
        }
    }

    /**
     * notify has no effect; the list is replaced through setList exactly as in setVideos.
     */
    public void replaceVideos(List<Object> newList, boolean notify) {
        setList(newList);
    }

    public void setVideos(List<Object> newList) {
        setList(newList);
    }

    public void setSelectCallBack(SelectVideoCallBack callBack) {
        this.selectCallBack = callBack;
    }

    public void setViewsCallback(ViewsCallback callback) {
        this.viewsCallback = callback;
    }

    public interface SelectVideoCallBack {
        /**
         * status is 1 when the video was selected and 0 when it was deselected.
         */
        void onVideoSelected(VideoInfo permalink, int status);
    }

    public interface ViewsCallback {
        void onViewsChanged(List<VideoView> views);
    }
}
