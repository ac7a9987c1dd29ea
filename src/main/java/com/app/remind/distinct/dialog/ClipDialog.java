/*
 * Lets the user trim the playing video. A range slider picks the start and end, and a horizontal
 * strip of thumbnails is decoded in the background to sit under it. Releasing the slider after a
 * change applies the range to the shared player and tells the listener. showWithListener shows the
 * dialog first so the inherited playerHelper is available, then sizes the slider from the player's
 * duration, wires reset and OK, and builds the timeline. Reset restores playback of the whole
 * media by replacing the slider with a freshly inflated one, and reports -1, -1 to the listener.
 */
package com.app.remind.distinct.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.widget.videorangeslider.RangeSlider;
import com.app.remind.distinct.adapter.VideoClipFrameAdapter;
import com.app.remind.words.R;
import com.dueeeke.epf.ExoPlayerHelper;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class ClipDialog extends BaseAdjustDialog {

    @BindView(R.id.rangeSlider)
    RangeSlider rangeSlider;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvDurationTime)
    TextView tvDurationTime;
    @BindView(R.id.rvFrame)
    RecyclerView recyclerView;
    @BindView(R.id.tvClipPositionText)
    TextView tvClipPositionText;
    private ClipListener clipListener;

    /**
     * 头部选择
     */
    private int clipStart;
    /**
     * 尾部选择
     */
    private int clipEnd;

    private int lastSelection;
    /**
     * Set by each range change and cleared once a range is applied on touch release.
     */
    private boolean clipChanged;

    public ClipDialog(Context context) {
        super(context);
        // Finds the shared base views. Bound fields such as recyclerView and rangeSlider must
        // already be set before the next lines use them.
        this.initViews();


        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));


        setupRangeSlider();
    }

    private void setupTimeline() {
        // playerHelper was set by show. getMediaDurationUs returns microseconds.
        String videoPath = playerHelper.getMediaUri();
        long durationUs = ExoPlayerHelper.getMediaDurationUs(videoPath);

        // Setup timeline
        tvStartTime.setText("00:00");
        // Dividing by 1000 turns microseconds into the milliseconds the formatter is given
        // elsewhere; for example, 10,000,000 µs becomes 10,000 ms.
        tvDurationTime.setText(MediaTools.formatDurationShort(durationUs / 1000));

        // setup thumbnail
        rangeSlider.postDelayed(new Runnable() {
            @Override
            public void run() {
                ThreadPools.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        String uri = playerHelper.getMediaUri();
                        retriever.setDataSource(uri);


                        // Twenty frames, evenly spaced. For a 10,000,000 µs video the delay is
                        // 500,000 µs, so frames come from 0 s, 0.5 s, up to 9.5 s, and a 1000 px
                        // slider gives each thumbnail 50 px.
                        long frameCount = 20;
                        long delay = durationUs / frameCount;
                        int width = rangeSlider.getMeasuredWidth();
                        int height = rangeSlider.getMeasuredHeight();
                        int widthEach = width / (int) frameCount;
                        long position = 0;
                        final List<Bitmap> thumbnails = new ArrayList<Bitmap>();
                        for (int i = 0; i < frameCount; i++) {
                            // getFrameAtTime takes microseconds, matching durationUs, so position
                            // and delay stay in µs.
                            final Bitmap bitmap = retriever.getFrameAtTime(position);
                            position = position + delay;
                            // OPTIONS_RECYCLE_INPUT recycles the full-size frame, so only the
                            // scaled thumbnail is kept.
                            final Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap,
                                    widthEach,
                                    height,
                                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                            thumbnails.add(thumbnail);
                            // The copy is taken on the worker thread because thumbnails keeps
                            // growing while the UI runnable is still waiting to run.
                            final List<Bitmap> snapshot = new ArrayList<Bitmap>(thumbnails);
                            // Each frame sets a new adapter over a copy of the growing list, so the
                            // strip fills in as frames arrive.
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    VideoClipFrameAdapter adapter = new VideoClipFrameAdapter();
                                    recyclerView.setAdapter(adapter);
                                    adapter.bindFrames(snapshot, widthEach);
                                }
                            });
                        }
                        try {
                            // release may throw, so the call is wrapped and any failure is only
                            // printed.
                            retriever.release();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                });
            }
        }, 100);

    }

    private void setupRangeSlider() {
        // set RangeSlider change listener
        rangeSlider.setRangeChangeListener(new RangeSlider.OnRangeChangeListener() {
            @Override
            public void onRangeChanged(RangeSlider rangeSlider, int left, int right) {
                tvClipPositionText.setVisibility(View.VISIBLE);
                // Shows the pending range as formatted [start-end] text as soon as the slider
                // moves.
                tvClipPositionText.setText("剪切范围：" + "[" + MediaTools.formatDurationShort(left) + "-" + MediaTools.formatDurationShort(right) + "]");

                // The range is only recorded here; applying it waits until the finger lifts.
                clipChanged = true;
                clipStart = left;
                clipEnd = right;
            }
        });

        rangeSlider.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Applying on release avoids calling playerHelper.prepareClip on every drag step.
                // clipChanged stops a tap without a range change from re-applying.
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    if (clipChanged) {
                        // prepareClip receives the last start and end the range listener recorded.
                        playerHelper.prepareClip(v.getContext(), clipStart, clipEnd);
                        clipChanged = false;

                        if (clipListener != null) {
                            clipListener.onClipChanged(clipStart, clipEnd);
                        }
                    }

                }

                // Returning false leaves the event to the slider itself, so dragging still works.
                return false;
            }
        });
    }

    public void showWithListener(ClipListener clipListener) {
        // Must come first: show sets playerHelper, which the next lines dereference.
        super.show();

        this.clipListener = clipListener;

        // setup Run scale time
        long scaleTime = playerHelper.getPlayer().getDuration();
        rangeSlider.setTickCount((int) scaleTime);


        // These handlers are set on each show, replacing any set by an earlier call.
        findViewById(com.faceunity.ui.R.id.tvReset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvClipPositionText.setVisibility(View.INVISIBLE);

                // When isClipped() returns false, reset only hides the label.
                if (!playerHelper.isClipped()) {
                    return;
                }

                // restore play range
                playerHelper.prepareWhole(v.getContext());


                // recreate range slider
                ViewGroup parent = (ViewGroup) rangeSlider.getParent();
                // The old slider is replaced instead of reset. The new one is reinserted at child
                // index 1, which assumes the slider sits at that index in the layout.
                parent.removeView(rangeSlider);
                rangeSlider = (RangeSlider) LayoutInflater.from(v.getContext()).inflate(R.layout.rangslider, parent, false);
                // The new slider has no listeners until setupRangeSlider runs again below.
                parent.addView(rangeSlider, 1);

                // setup range slider
                long duration = ExoPlayerHelper.getMediaDurationUs(playerHelper.getMediaUri());
                // Converts the media duration from microseconds to milliseconds, the same tick
                // unit showWithListener uses.
                rangeSlider.setTickCount((int) (duration / 1000));

                if (ClipDialog.this.clipListener != null) {
                    // -1, -1 tells the listener that no clip remains.
                    ClipDialog.this.clipListener.onClipChanged(-1, -1);
                }

                // re-attach listeners
                setupRangeSlider();
            }
        });

        findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK only closes the dialog; the clip was already applied on touch release.
                dismiss();
            }
        });

        setupTimeline();
    }


    /**
     * showWithListener overwrites whatever is set here.
     */
    public void setClipListener(ClipListener clipListener) {
        this.clipListener = clipListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_distinct_clip;
    }


    /**
     * clipStart and clipEnd are the slider's left and right positions, or -1, -1 after a reset.
     */
    public interface ClipListener {
        void onClipChanged(int clipStart, int clipEnd);
    }

}
