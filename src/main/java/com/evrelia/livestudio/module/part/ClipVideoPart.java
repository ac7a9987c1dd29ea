/*
 * Drives a video trimming panel made of a range slider whose handles pick a clip start and end, a
 * horizontal strip of 20 thumbnails sampled from the media, and a reset control. The constructor
 * wires the slider listeners. initClipView sizes the slider from the player's current duration and
 * starts thumbnail loading. Moving a handle only records the range in clipStart and clipEnd and
 * updates the label; the player is re-prepared with the clip when the finger lifts. Reset swaps in
 * a freshly inflated slider and re-prepares the whole media.
 */
package com.evrelia.livestudio.module.part;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.baselibrary.widget.videorangeslider.RangeSlider;
import com.dueeeke.epf.ExoPlayerHelper;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.module.adapter.VideoClipFrameAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ClipVideoPart extends ButterKnifeHeaderHolder {
    protected ExoPlayerHelper player;
    TextView positionText;
    RangeSlider rangeSlider;
    RecyclerView frameList;
    TextView resetText;
    /**
     * Set by every range change and cleared on finger lift, so the player is re-prepared at most
     * once per drag and not at all for a touch that moves nothing.
     */
    private boolean rangeChanged;
    LinearLayout positionTextLayout;
    private int clipEnd;
    private int clipStart;

    public ClipVideoPart(Context context, ExoPlayerHelper player) {
        super(context, R.layout.part_video_clip);
        this.player = player;
        positionText = view.findViewById(R.id.tvClipPositionText);
        rangeSlider = view.findViewById(R.id.rangeSlider);
        frameList = view.findViewById(R.id.rvFrame);
        resetText = view.findViewById(R.id.tvReset);
        positionTextLayout = view.findViewById(R.id.llPositionText);
        frameList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setupRangeListeners();
    }

    /**
     * Samples 20 evenly spaced frames on a pool thread, each scaled to one twentieth of the
     * slider's measured width and its full height, and republishes the growing list to the strip
     * after every frame.
     */
    private void loadFrames() {
        long mediaDurationUs = ExoPlayerHelper.getMediaDurationUs(player.getMediaUri());
        // The worker starts after a 200 ms post on the slider's queue and reads the slider's
        // measured width and height at that point.
        rangeSlider.postDelayed(new Runnable() {
            @Override
            public void run() {
                ThreadPools.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(player.getMediaUri());

                        // Example: 20 s of media is 20,000,000 µs, giving a 1,000,000 µs step, so
                        // frames come from 0 s, 1 s, up to 19 s; with a 400 px slider each
                        // thumbnail is 20 px wide. Both divisions truncate.
                        long interval = mediaDurationUs / 20;
                        int width = rangeSlider.getMeasuredWidth();
                        int perWidth = width / 20;
                        int height = rangeSlider.getMeasuredHeight();
                        long position = 0;
                        List<Bitmap> frames = new ArrayList<>();
                        for (int i = 0; i < 20; i++) {
                            Bitmap frame = retriever.getFrameAtTime(position);
                            // OPTIONS_RECYCLE_INPUT recycles the full-size frame once the
                            // thumbnail is cut from it, so only the small bitmap is kept.
                            Bitmap bitmap = ThumbnailUtils.extractThumbnail(frame, perWidth, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                            position += interval;
                            frames.add(bitmap);
                            // The copy handed to the UI thread stays fixed while the worker keeps
                            // appending to frames.
                            List<Bitmap> snapshot = new ArrayList<>(frames);
                            // 每取到一帧就刷新一次缩略图列表
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A new adapter is set on each pass, so the strip shows
                                    // exactly the frames sampled so far.
                                    VideoClipFrameAdapter clipFrameAdapter = new VideoClipFrameAdapter();
                                    frameList.setAdapter(clipFrameAdapter);
                                    clipFrameAdapter.bindFrames(snapshot, perWidth);
                                }
                            });
                        }
                        // A failure to release the retriever is rethrown unchecked on the pool
                        // thread.
                        try {
                            retriever.release();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }, 200);
    }

    /**
     * Both listeners attach to the current slider instance, so this must run again whenever the
     * slider is replaced, as the reset handler does.
     */
    private void setupRangeListeners() {
        rangeSlider.setRangeChangeListener(new RangeSlider.OnRangeChangeListener() {
            @Override
            public void onRangeChanged(RangeSlider slider, int leftValue, int rightValue) {
                positionTextLayout.setVisibility(View.VISIBLE);
                positionText.setText("剪切范围：" + "[" + MediaTools.formatTime(leftValue) + "-" + MediaTools.formatTime(rightValue) + "]");
                rangeChanged = true;
                clipStart = leftValue;
                clipEnd = rightValue;
            }
        });
        rangeSlider.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        if (rangeChanged) {
                            player.prepareClip(v.getContext(), clipStart, clipEnd);
                            rangeChanged = false;
                        }
                        break;
                }
                // Returning false leaves the event to the slider itself, so dragging its handles
                // still works.
                return false;
            }
        });
    }

    /**
     * The tick count is the player's reported duration cast to int, so the handle values stored in
     * clipStart and clipEnd are in those same units and go straight to prepareClip.
     */
    public void initClipView() {
        long duration = player.getPlayer().getDuration();
        rangeSlider.setTickCount((int) duration);
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionTextLayout.setVisibility(View.INVISIBLE);
                // The range label is hidden either way, but nothing is re-prepared or replaced
                // unless a clip is active.
                if (!player.isClipped()) return;
                player.prepareWhole(v.getContext());
                ViewGroup parent = (ViewGroup) rangeSlider.getParent();
                parent.removeView(rangeSlider);
                // The fresh slider starts without the old handle positions and is inserted at
                // child index 1 of the same parent; the thumbnail strip is not reloaded.
                rangeSlider = (RangeSlider) LayoutInflater.from(v.getContext()).inflate(R.layout.pag_rangeslider, parent, false);
                parent.addView(rangeSlider, 1);
                // Here the tick count comes from the media duration in microseconds divided by
                // 1000, so 20,000,000 becomes 20,000.
                int d = (int) (ExoPlayerHelper.getMediaDurationUs(player.getMediaUri()) / 1000);
                rangeSlider.setTickCount(d);
                setupRangeListeners();
            }
        });
        loadFrames();
    }

    public int getClipEnd() {
        return clipEnd;
    }

    public int getClipStart() {
        return clipStart;
    }
}
