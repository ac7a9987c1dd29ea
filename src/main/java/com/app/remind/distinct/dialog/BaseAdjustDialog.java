/*
 * Provides the shared shell of the adjust dialogs: a full-width window anchored at the bottom with
 * no dimming, a position/duration label, a play toggle and a tap-to-dismiss area. show borrows the
 * host activity's ExoPlayerHelper and registers a listener that keeps the play icon in sync. A
 * timer started in the constructor refreshes the label on each tick once a player is attached.
 * Subclasses call initViews after construction to find the shared views. The dismiss wrapper
 * detaches the listener, stops the timer and drops the player reference.
 */
package com.app.remind.distinct.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.distinct.CustomDistinctActivity;
import com.app.remind.words.R;
import com.dueeeke.epf.ExoPlayerHelper;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.TimerClock;
import com.google.android.exoplayer2.Player;

public abstract class BaseAdjustDialog
        extends BaseDialog {


    /**
     * These shared views are found by initViews and stay null until it runs, so the tick and play
     * handlers need subclasses to call it.
     */
    TextView durationText;

    ImageView playButton;
    ImageView editCancelButton;
    ImageView editRestoreButton;
    /**
     * Owned by the host activity and only borrowed between show and dismiss. It stays null when
     * the host isn't a CustomDistinctActivity.
     */
    protected ExoPlayerHelper playerHelper;
    private TimerClock timerClock;
    private PlayListener playListener;

    public BaseAdjustDialog(Context context) {
        super(context);

        timerClock = new TimerClock();
        // The timer starts in the constructor, before any player exists, so each tick returns
        // early until show sets playerHelper.
        timerClock.start(new TimerClock.CountDownTimerCallBack() {
            @Override
            public void onTick(long millisUntilFinished, String text) {
                if (playerHelper == null) {
                    return;
                }

                long position = playerHelper.getCurrentPosition();
                long duration = playerHelper.getDuration();
                // A non-positive duration, as ExoPlayer reports while the duration is unknown,
                // leaves the previous label text in place.
                if (duration <= 0) {
                    return;
                }

                String positionText = MediaTools.formatDurationShort(position);
                String durationText = MediaTools.formatDurationShort(duration);

                BaseAdjustDialog.this.durationText.setText(positionText + "/" + durationText);
            }
        });
    }

    private void updatePlayIcon(boolean playing) {
        if (playing) {
            playButton.setImageResource(R.drawable.icon_distrinct_pause);
        } else {
            playButton.setImageResource(R.drawable.icon_distrinct_play);
        }
    }

    protected CustomDistinctActivity getDistinctActivity() {
        // ContextUtils finds the Activity behind the dialog's context. Any other host yields null,
        // which callers must handle.
        Activity activity = ContextUtils.getActivity(getContext());
        if (activity instanceof CustomDistinctActivity) {
            return (CustomDistinctActivity) activity;
        }

        return null;
    }


    protected void initViews() {
        durationText = findViewById(R.id.tvDuration);
        playButton = findViewById(R.id.ivPlay);
        editCancelButton = findViewById(R.id.ivEditCancel);
        editRestoreButton = findViewById(R.id.ivEditRestore);

        // Toggles the player directly, then reads isPlaying back so the icon shows the state the
        // player actually reached.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerHelper == null) {
                    return;
                }

                if (playerHelper.isPlaying()) {
                    playerHelper.pause();
                } else {
                    playerHelper.play();
                }

                updatePlayIcon(playerHelper.isPlaying());
            }
        });

        findViewById(R.id.dismissView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Cleanup is installed only through this override, so it runs only if some caller sets a
     * dismiss listener. Passing null still installs it.
     */
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Cleanup runs when the dialog is dismissed, before the caller's listener.
        super.setOnDismissListener(dialog -> {
            if (playListener != null) {
                playerHelper.getPlayer().removeListener(playListener);
            }

            playListener = null;


            timerClock.stop();
            // The timer is not recreated anywhere, so this field stays null after the first
            // dismiss.
            timerClock = null;

            // Clearing the reference makes later ticks and play clicks return early, and leaves
            // the player to its owner.
            playerHelper = null;

            if (listener != null) {
                listener.onDismiss(dialog);
            }
        });
    }

    @Override
    public void show() {
        Activity activity = ContextUtils.getActivity(getContext());
        if (activity instanceof CustomDistinctActivity) {

            // The activity's playerHelper must be non-null here, because the next line
            // dereferences it.
            playerHelper = ((CustomDistinctActivity) activity).playerHelper;
            boolean playing = playerHelper.getPlayer().isPlaying();
            updatePlayIcon(playing);

            // add listener
            playListener = new PlayListener();
            // A new listener is created on each show and kept in a field so the dismiss cleanup
            // can remove it.
            playerHelper.addPlayerListener(playListener);
        }

        // The layout, gravity and dim settings come after showDialog, so they apply to the window
        // that is now shown.
        super.showDialog();

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // 增加此行代码实现背景透明，避免出现背景黑色
        getWindow().setDimAmount(0f);
    }


    /**
     * Keeps the icon in step when playback changes from outside the dialog, for example through a
     * callback's play or pause.
     */
    class PlayListener implements Player.Listener {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updatePlayIcon(isPlaying);
        }

    }
}
