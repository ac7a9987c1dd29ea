/*
 * Shows an intro screen titled for photo taking, whose start button opens TakePhotoActivity.
 */
package com.evrelia.livestudio.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.evrelia.livestudio.R;

public class ToTakeActivity extends BaseActivity {

    TextView titleView;

    /**
     * This screen is finished right after TakePhotoActivity starts, so going back from the camera
     * screen skips it.
     */
    private void openTakePhoto(View view){
        startActivity(new Intent(this,TakePhotoActivity.class));
        finish();
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("拍照成片");
        findViewById(R.id.tvStartTake).setOnClickListener(view -> openTakePhoto(view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_totake_photo;
    }
}
