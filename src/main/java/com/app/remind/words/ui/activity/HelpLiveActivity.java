/*
 * Screen for sending on-screen comments to another phone on the local network, whose address comes
 * from the "ip" intent extra. On create it fetches preset phrases from the server and shows them
 * as tags. Tapping a tag sends its phrase as is, while text typed and sent with the button gets a
 * "#" prefix. A Handler re-runs scheduleWifiCheck every five seconds from creation until onDestroy
 * clears its queue. A stored WIFI_CONNECT_WAIT_MSG flag decides whether an offline toast appears.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.http.RetrofitFactory;
import com.app.remind.words.nurmemet.library.DrawableUtil;
import com.app.remind.words.nurmemet.library.TagGroupLayout;
import com.app.remind.words.oldbean.BaseObserver;
import com.app.remind.words.oldbean.CommonWordsBean;
import com.app.remind.words.wificontrol.utils.WifiCallBackMainTool;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 助播
 */
public class HelpLiveActivity extends OldBaseActivity {

    private TextView titleView;

    private EditText inputEditText;

    private ScrollView scrollView;

    private LinearLayout noNetworkLayout;

    private String remoteIp = "";

    /**
     * Message code for the repeating wifi check; REFRESH_INTERVAL_MS is the delay between runs.
     */
    private final int WHAT_REFRESH_WIFI = 111;
    private final int REFRESH_INTERVAL_MS = 5000;

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_live);

        findViewById(R.id.view_base_line).setVisibility(View.VISIBLE);
        findViewById(R.id.help_live_btn).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_title);
        inputEditText = (EditText) findViewById(R.id.help_live_et);
        scrollView = (ScrollView) findViewById(R.id.help_live_sv);
        noNetworkLayout = (LinearLayout) findViewById(R.id.help_live_no_network_layout);

        titleView.setText("助播");
        // Each WHAT_REFRESH_WIFI message calls scheduleWifiCheck, which posts the next one, so the
        // check repeats until the messages are removed.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == WHAT_REFRESH_WIFI) {
                    scheduleWifiCheck(wifiConnected);
                }
            }
        };

        // Clears a flag left from earlier so the first check below does not show the offline
        // toast.
        if (AppSpManager.getBoolean("WIFI_CONNECT_WAIT_MSG")) {
            AppSpManager.remove("WIFI_CONNECT_WAIT_MSG");
        }
        scheduleWifiCheck(wifiConnected);

        loadBulletScreens();
    }

    private boolean wifiConnected = false;

    /**
     * With a connection, pending checks are dropped before rescheduling so only one stays queued;
     * without one, a set flag is consumed to toast once that the other device went offline, then
     * the next check is scheduled.
     */
    private void scheduleWifiCheck(Boolean mLastWifiConnected) {
        if (mLastWifiConnected) {//wifi已连接
            handler.removeMessages(WHAT_REFRESH_WIFI);
            handler.sendEmptyMessageDelayed(WHAT_REFRESH_WIFI, REFRESH_INTERVAL_MS);
        } else {//wifi未连接
            if (AppSpManager.getBoolean("WIFI_CONNECT_WAIT_MSG")) {
                AppSpManager.remove("WIFI_CONNECT_WAIT_MSG");
                ToastUtils.show("对方设备已下线");
            }
            handler.sendEmptyMessageDelayed(WHAT_REFRESH_WIFI, REFRESH_INTERVAL_MS);
        }
    }

    private void loadBulletScreens() {
        // The TreeMap keeps the parameters in key order when createSign computes the signature;
        // the signature is added as "cs" only afterwards, so it is not part of its own input.
        TreeMap<String, String> map = new TreeMap<>();
        ParamsUtils.putCommonParams(this, map);
        map.put("cmd", "getBulletScreen");
        String cs = ParamsUtils.createSign(map);
        map.put("cs", cs);
        Logger.print(map.toString());
        RetrofitFactory.getInstance(HelpLiveActivity.this).getApiService()
                .getBulletScreen(map)
                .compose(RxHelper.ioToMain())
                .subscribe(new BaseObserver<List<CommonWordsBean>>(HelpLiveActivity.this) {
                    @Override
                    protected void onFailure(String message) {
                        // Swaps the phrase list for the no-network view; its retry text re-runs
                        // the whole request, and its listener is replaced on each failure.
                        scrollView.setVisibility(View.GONE);
                        noNetworkLayout.setVisibility(View.VISIBLE);
                        findViewById(R.id.help_live_err_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadBulletScreens();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(List<CommonWordsBean> result, String msg) {
                        // A null or empty list leaves the views as they are.
                        if (result != null && result.size() != 0) {
                            showCommonWords(result);
                        }
                    }
                });
    }

    private void sendDanmaku(String words, boolean isSpecial) {
        // Read on every send, from the intent that started the screen.
        remoteIp = getIntent().getStringExtra("ip");

        if (TextUtils.isEmpty(words)) {
            ToastUtils.show("请输入弹幕");
            return;
        }

        if (remoteIp == null || remoteIp.equals("")) {
            ToastUtils.show("您还没连接局域网的手机");
            return;
        }

        // Typed text gets a "#" prefix, e.g. "hello" goes out as "#hello:send" once sendMessage
        // adds its suffix; tag phrases go out without the prefix.
        if (isSpecial) {
            sendMessage("#" + words);
        } else {
            sendMessage(words);
        }
    }

    private void showCommonWords(List<CommonWordsBean> commonWords) {
        scrollView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);

        TagGroupLayout tagGroupLayout = (TagGroupLayout) findViewById(R.id.help_live_common_words_tgl);
        tagGroupLayout.setTagPadding(12, 6);
        tagGroupLayout.setCheckable(false);
        final DrawableUtil drawableUtil = new DrawableUtil();
        List<String> content = null;
        if (commonWords != null && commonWords.size() > 0) {
            content = new ArrayList<>();
            for (int index = 0; index < commonWords.size(); index++) {
                content.add(commonWords.get(index).getContent());
            }
        }
        // Items are set only while the tag group is empty, so a repeated successful load does not
        // add the phrases again.
        if (content != null && content.size() != 0 && tagGroupLayout.getDataSize() == 0) {
            tagGroupLayout.setItems(content, new TagGroupLayout.BindProperty() {
                @Override
                public void bindView(TextView tv) {
                    tv.setBackground(drawableUtil.createRoundedDrawable(false, R.color.color_151b24));
                    tv.setTextColor(tv.getContext().getResources().getColor(R.color.color_151b24));
                }
            });
            tagGroupLayout.setOnItemChecked(new TagGroupLayout.OnItemChecked() {
                @Override
                public void onItemChecked(int position, Object obj) {
                    sendDanmaku(obj.toString(), false);
                }
            });
        }
    }

    /**
     * 发送消息
     */
    public void sendMessage(String message) {
        if (message.length() == 0) {
            return;
        }
        // Appends ":send" and sends to the address read by the last sendDanmaku call, through the
        // inherited netThreadHelper.
        WifiCallBackMainTool.sendMessage(netThreadHelper, message + ":send", remoteIp, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onHeadLeftButtonClick(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.help_live_btn) {
            String input = inputEditText.getText().toString();
            sendDanmaku(input, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending message so the five-second check loop stops with the screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
