/*
 * Shows the song and singer passed in as intent extras and offers two ways to play it. One button
 * opens a web search for "song - singer". The other opens a dialog of three music-app choices;
 * each choice copies the same keyword to the clipboard and then launches that app if it is
 * installed.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.floats.FloatCameraTool;
import com.app.remind.words.util.CopyButtonLibrary;
import com.valrivio.library.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.net.URLEncoder;

public class MusciRadarSuccessActivity extends OldBaseActivity {


    private TextView songTextView;
    private TextView singerTextView;
    private String songName;
    private String singerName;
    /**
     * Built once in onCreate and shared by the web search and every app-launch choice.
     */
    private String searchKeyword;
    private Button actionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_musci_radar_success);
        songName = getIntent().getStringExtra("song");
        singerName = getIntent().getStringExtra("singer");
        // String concatenation turns a missing extra into the text null inside the keyword.
        searchKeyword = songName + " - " + singerName;
        singerTextView = findViewById(R.id.musci_radar_success_singer_tv);
        songTextView = findViewById(R.id.musci_radar_success_song_tv);
        songTextView.setText(songName);
        singerTextView.setText(singerName);
        findViewById(R.id.musci_radar_success_play_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The keyword is URL-encoded before it is joined into the query; the other query
                // parameters are fixed.
                intent.setData(Uri.parse("https://www.baidu.com/s?wd=" + URLEncoder.encode(searchKeyword) + "&rsv_spt=1&rsv_iqid=0xb657d049000d6526&issp=1&f=8&rsv_bp=1&rsv_idx=2&ie=utf-8&tn=baiduhome_pg&rsv_enter=1&rsv_dl=ib&rsv_sug3=2&rsv_n=2"));
                startActivity(intent);
            }
        });
        findViewById(R.id.musci_radar_success_thired_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the three listeners follows the same pattern: check that the package is
                // installed, copy the keyword, start the package's launch intent, and otherwise
                // show a toast.
                CustomDialog.showJumpThirdMusic(view.getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (FloatCameraTool.isAppInstalled("com.netease.cloudmusic", view.getContext())) {
                            // The keyword is copied before the launch, so it is already on the
                            // clipboard when the other app opens.
                            copySearchKeyword();
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.netease.cloudmusic");
                            startActivity(intent);
                        } else {
                            ToastUtils.show("您未安装网易云音乐，请选择其它音乐播放器");
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (FloatCameraTool.isAppInstalled("com.kugou.android", view.getContext())) {
                            copySearchKeyword();
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.kugou.android");
                            startActivity(intent);
                        } else {
                            ToastUtils.show("您未安装酷狗音乐，请选择其它音乐播放器");
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (FloatCameraTool.isAppInstalled("com.tencent.qqmusic", view.getContext())) {
                            copySearchKeyword();
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.qqmusic");
                            startActivity(intent);
                        } else {
                            ToastUtils.show("您未安装QQ音乐，请选择其它音乐播放器");
                        }
                    }
                });
            }
        });
        findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.color_101010).keyboardEnable(true).init();
    }

    /**
     * Creates a new CopyButtonLibrary on each call and hands it the keyword.
     */
    private void copySearchKeyword() {
        CopyButtonLibrary mCopyButtonLibrary = new CopyButtonLibrary(this, null);
        mCopyButtonLibrary.copyText(searchKeyword);
    }

    /**
     * Left empty; clicks here go through the listeners set in onCreate.
     */
    @Override
    public void onClick(View view) {

    }
}
