/*
 * Offers a menu screen whose buttons open the video, link and audio transcription screens and a
 * live recording screen, with one click handler routing every button by view id. The three
 * transcription entries start only when Utils.checkVipOrShowDialog returns true, while live
 * recording instead requires a stored user id and sends the user to login otherwise.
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
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.valrivio.library.utils.DensityUtils;
import com.gyf.immersionbar.ImmersionBar;

public class ToScriptActivity extends AppCompatActivity implements View.OnClickListener{


	@Override
	public void onBackPressed(){
		super.onBackPressed();
		finish();
	}

	@Override
	public void onClick(View v){
		// Shared by the branches that launch a screen; it stays null for the close button.
		Intent intent = null;
		switch(v.getId()){
			case R.id.out_video_tool:
				finish();
				break;
			case R.id.video_to_script:
				if(Utils.checkVipOrShowDialog(this)){
					intent = new Intent(this, VideoToScriptActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.link_to_script:
				if(Utils.checkVipOrShowDialog(this)){
					intent = new Intent(this, LinkToScriptActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.audio_to_script:
				if(Utils.checkVipOrShowDialog(this)) {
					intent = new Intent(this, AudioToScriptActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.live_record:
				// An empty or null uid means no logged-in account, so login starts and the
				// recording screen is not opened.
				if(TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())){
					LoginHelper.startLogin(this);
					return;
				}
				intent = new Intent(this, LiveRecordInActivity.class);
				startActivity(intent);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// density adaptation based on a 375 design width
		DensityFontUtils.adaptDensity(375, this, MainApplication.getInstance2());
		// Makes the status bar transparent and lets the bar library adjust for the soft keyboard,
		// before the layout is set.
		ImmersionBar.with(this).keyboardEnable(true).transparentStatusBar().init();
		setContentView(R.layout.activity_to_script);
		// Every button is wired to this activity's onClick, which picks the action by view id.
		findViewById(R.id.out_video_tool).setOnClickListener(this);
		findViewById(R.id.video_to_script).setOnClickListener(this);
		findViewById(R.id.link_to_script).setOnClickListener(this);
		findViewById(R.id.audio_to_script).setOnClickListener(this);
		findViewById(R.id.live_record).setOnClickListener(this);
	}

}
