/*
 * Remote-control screen for one peer, whose IP arrives in the "ip" extra. Each direction or play
 * button sends a numeric action through WifiCallBackMainTool.sendMessage using netThreadHelper.
 * The play button flips a local isPlay flag and its icon, and event 1028 resets both to stopped
 * with a toast. A Handler loop started in onCreate checks every 5 seconds for a
 * "WIFI_CONNECT_WAIT_MSG" flag and shows an offline toast when it finds one; onDestroy stops the
 * loop.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.wificontrol.utils.WifiCallBackMainTool;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ControlActivity extends OldBaseActivity implements View.OnClickListener {
    private TextView activityTitle;
    private ImageView play;
    private String ip = "";
    private Boolean isPlay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control);
        initView();
        // Registered after initView, so play is already set when onMessageEvent uses it.
        EventBus.getDefault().register(this);

        // Clearing a leftover flag before startRefresh stops the first check from toasting at
        // once.
        if (AppSpManager.contains("WIFI_CONNECT_WAIT_MSG")) {
            AppSpManager.remove("WIFI_CONNECT_WAIT_MSG");
        }

        startRefresh();
    }

    private void initView() {
        ip = getIntent().getStringExtra("ip");

        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.control_up).setOnClickListener(this);
        findViewById(R.id.control_down).setOnClickListener(this);
        findViewById(R.id.control_left).setOnClickListener(this);
        findViewById(R.id.control_right).setOnClickListener(this);
        play = (ImageView) findViewById(R.id.control_play);
        play.setOnClickListener(this);
        findViewById(R.id.control_camera).setOnClickListener(this);


        activityTitle = (TextView) findViewById(R.id.tv_title);
        activityTitle.setText("遥控模式");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * WHAT tags the loop's message, and WAITTING is its delay in milliseconds.
     */
    private final int WHAT = 111;
    private final int WAITTING = 5000;
    private boolean isWaitting = false;
    /**
     * Each WHAT message runs refresh, which queues the next one, so the loop continues until
     * onDestroy clears the queue.
     */
    private Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT) {
                refresh(isWaitting);
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.control_up:
                // Action codes: up 4, down 5, left 2, right 3, play 1.
                sendControlMsg(4);
                break;
            case R.id.control_down:
                sendControlMsg(5);
                break;
            case R.id.control_left:
                sendControlMsg(2);
                break;
            case R.id.control_right:
                sendControlMsg(3);
                break;
            case R.id.control_play:
                // Code 1 is sent whether play is turned on or off; only the icon and isPlay tell
                // the two states apart.
                if (isPlay) {
                    play.setImageResource(R.mipmap.icon_stop_control);
                    isPlay = false;
                } else {
                    play.setImageResource(R.mipmap.icon_play_control);
                    isPlay = true;
                }
                sendControlMsg(1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean event) {
        switch (event.getCode()) {
            case 1028:
                ToastUtils.show("被控设备未打开悬浮框");
                play.setImageResource(R.mipmap.icon_stop_control);
                isPlay = false;
                break;
        }
    }

    /**
     * With isWaiting true it only reschedules, first removing queued WHAT messages. Otherwise it
     * consumes the flag with a toast and queues the next tick in 5000 ms.
     */
    private void refresh(Boolean isWaiting) {
        if (isWaiting) {
            handler.removeMessages(WHAT);
            handler.sendEmptyMessageDelayed(WHAT, WAITTING);
        } else {
            if (AppSpManager.contains("WIFI_CONNECT_WAIT_MSG")) {
                AppSpManager.remove("WIFI_CONNECT_WAIT_MSG");
                ToastUtils.show("对方设备已下线");
            }
            handler.sendEmptyMessageDelayed(WHAT, WAITTING);
        }
    }

    private void startRefresh() {
        refresh(false);
    }

    /**
     * Passes the literal "send", the peer IP taken from the intent, and the action code.
     */
    public void sendControlMsg(int action) {
        //执行发送指令
        WifiCallBackMainTool.sendMessage(netThreadHelper, "send", ip, action);
    }
}
