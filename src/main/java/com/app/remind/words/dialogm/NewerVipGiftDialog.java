/*
 * Offers new users a timed vip discount. startCountDown() acts only for users of type 1 with a
 * remaining time. It shows the dialog at most once per day, and only when no other managed dialog
 * is up, then runs a one-second timer that writes hours, minutes and seconds into three text
 * views. Each charge button opens VipActivity and closes the dialog, and dismissal cancels the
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
 * 新人vip优惠礼包弹窗
 */
public class NewerVipGiftDialog extends GlobalManagerDialog {
    @BindView(R.id.tvHour)
    ShapeTextView tvHour;
    @BindView(R.id.tvMinute)
    ShapeTextView tvMinute;
    @BindView(R.id.tvSecond)
    ShapeTextView tvSecond;

    private CountDownTimer countDownTimer;

    public NewerVipGiftDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public void startCountDown(UserInfo userInfo) {
        if (userInfo == null) return;
        if (userInfo.getUser_type() == 1 && EmptyUtils.isNotEmpty(userInfo.getRemaining_time())) {
            // canShowToday() both checks and shows, so the timer is created only for a dialog that
            // actually appeared.
            if (!canShowToday()) {
                return;
            }
            // The remaining time is in seconds, so "3600" becomes 3,600,000 ms. A non-numeric
            // string makes parseLong throw NumberFormatException.
            long remainTime = Long.parseLong(userInfo.getRemaining_time()) * 1000;
            countDownTimer = new CountDownTimer(remainTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String duration = MediaTools.formatDurationFull(millisUntilFinished);
                    if (EmptyUtils.isEmpty(duration)) return;
                    // The first three colon-separated fields fill hour, minute and second, in that
                    // order.
                    String[] time = duration.split(":");
                    tvHour.setText(time[0]);
                    tvMinute.setText(time[1]);
                    tvSecond.setText(time[2]);
                }

                @Override
                public void onFinish() {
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
        // Stops the ticks so the closed dialog's views are no longer updated.
        countDownTimer.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_newer_gift_vip;
    }


    @OnClick({R.id.tvCharge1, R.id.tvCharge2, R.id.tvCharge3, R.id.tvCharge4, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvCharge1:
            case R.id.tvCharge2:
            case R.id.tvCharge3:
            case R.id.tvCharge4:
                // All four price buttons open the same screen.
                getContext().startActivity(new Intent(getContext(), VipActivity.class));
                dismiss();
                break;
        }
    }
}
