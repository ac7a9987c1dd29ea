/*
 * Warns a user whose vip is about to expire, with a countdown in days, hours, minutes and seconds.
 * startCountDown() acts only for user type 2 with a remaining time. It shows the dialog through
 * canShowToday() at most once per day, when no other managed dialog is up, then updates every
 * second. The charge button opens VipActivity and closes the dialog, and any dismissal cancels the
 * timer.
 */
package com.app.remind.words.dialogm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.VipActivity;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * vip即将过期倒计时弹窗
 */
public class RecentlyVipExpiredDialog extends GlobalManagerDialog {

    @BindView(R.id.tvDay)
    ShapeTextView tvDay;
    @BindView(R.id.tvHour)
    ShapeTextView tvHour;
    @BindView(R.id.tvMinute)
    ShapeTextView tvMinute;
    @BindView(R.id.tvSecond)
    ShapeTextView tvSecond;

    private CountDownTimer countDownTimer;

    public RecentlyVipExpiredDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public void startCountDown(UserInfo userInfo) {
        if (userInfo == null) return;
        if (userInfo.getUser_type() == 2 && EmptyUtils.isNotEmpty(userInfo.getRemaining_time())) {
            // Nothing is shown or started if today's showing already happened or another managed
            // dialog is on screen.
            if (!canShowToday()) {
                return;
            }
            // Seconds to milliseconds: "90061" gives 90,061,000 ms for the timer.
            long remainTime = Long.parseLong(userInfo.getRemaining_time()) * 1000;

            countDownTimer = new CountDownTimer(remainTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String duration = MediaTools.formatDays(millisUntilFinished);
                    if (EmptyUtils.isEmpty(duration)) return;
                    // “天”之前为天数，之后为时:分:秒
                    String days = duration.substring(0, duration.indexOf("天"));
                    // Example: "1天01:01:01" gives days "1" and time ["01", "01", "01"].
                    String[] time = duration.substring(duration.indexOf("天") + 1).split(":");
                    tvDay.setText(days);
                    tvHour.setText(time[0]);
                    tvMinute.setText(time[1]);
                    tvSecond.setText(time[2]);
                }

                @Override
                public void onFinish() {
                    // When time runs out, each field shows 0 instead of the last tick's values.
                    tvDay.setText("0");
                    tvHour.setText("0");
                    tvMinute.setText("0");
                    tvSecond.setText("0");
                }
            };
            countDownTimer.start();
        }
    }


    @Override
    public void onDialogDismissed(DialogInterface dialog) {
        // Stops the ticks, so the timer no longer writes into the closed dialog's views.
        countDownTimer.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recently_vip_expired;
    }


    @OnClick({R.id.tvCharge1,  R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvCharge1:
                getContext().startActivity(new Intent(getContext(), VipActivity.class));
                dismiss();
                break;
        }
    }
}
