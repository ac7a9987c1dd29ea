/*
 * A hub screen for the video tools. onCreate adjusts density, inflates the layout and calls
 * initView, which makes the status bar transparent and sends six buttons to one onClick. Four of
 * the tools open only when UserManager holds a non-empty TiCiBao id; otherwise login starts. The
 * words-to-audio tool opens without that check, and the exit button finishes the screen.
 */
package com.app.remind.words.ui.activity;

import com.app.remind.baselibrary.utils.DensityFontUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.valrivio.library.utils.DensityUtils;
import com.gyf.immersionbar.ImmersionBar;

public class VideoToolActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Must run after setContentView, because findViewById searches the inflated layout; an id
     * missing from that layout would return null and make setOnClickListener throw.
     */
    private void initView(){
        //状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();

        findViewById(R.id.out_video_tool).setOnClickListener(this);        //退出
        findViewById(R.id.remove_watermark).setOnClickListener(this);      //视频去水印
        findViewById(R.id.words_to_audio).setOnClickListener(this);        //文字转音频
        findViewById(R.id.grab_video_tv).setOnClickListener(this);      //抓视频
        findViewById(R.id.grab_video_number_tv).setOnClickListener(this);      //抓视号
        findViewById(R.id.tvCheckSensitiveWord).setOnClickListener(this);      //检测敏感词
    }

    @Override
    public void onClick(View v) {
        // Each button id maps to one case; an id that matches no case falls through and does
        // nothing.
        switch (v.getId()){
            case R.id.grab_video_tv:
                //抓视频
                if(TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(this);
                }else{
                    Intent intent4 = new Intent(this, MusciRadarActivity.class);
                    startActivity(intent4);
                }
                break;
            case R.id.remove_watermark:
                if(TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(this);
                }else{
                    //视频去水印
                    Intent intent1 = new Intent(this, RemoveWatermarkActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.words_to_audio:
                //文字转音频
                Intent intent2 = new Intent(this, WordsToAudioActivity.class);
                startActivity(intent2);
                break;
            case R.id.grab_video_number_tv:
                //抓视号
                if(TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(this);
                }else{
                    Intent intent5 = new Intent(this, GrabVideoIndexActivity.class);
                    startActivity(intent5);
                }
                break;
            case R.id.tvCheckSensitiveWord:
                //检测敏感词
                if(TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(this);
                }else{
                    Intent intent6 = new Intent(this, NewCheckSensitiveWordsActivity.class);
                    startActivity(intent6);
                }
                break;
            case R.id.out_video_tool:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated after the density adjustment is
        // applied.
        DensityFontUtils.adaptDensity(375,this, MainApplication.getInstance2());
        setContentView(R.layout.activity_video_toll);
        initView();
    }


}
