/*
 * Lets the user pick one still image and passes its absolute path to RemovalBgActivity. Tapping
 * the add button opens PhotoPickerActivity under request code 100, for one image and no videos.
 * onActivityResult takes the first path from the "imgpaths" array and starts the next screen with
 * it under "path". It then finishes, so going back from that screen skips this one.
 */
package com.evrelia.livestudio.module.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.remind.baselibrary.common.BaseActivity;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.photopicker.app.PhotoPickerActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.evrelia.livestudio.R;

import java.io.File;

public class RemovalBgSelectImageActivity extends BaseActivity {

    /**
     * The status bar is black with dark icons and content fits the system windows. Keyboard
     * handling is switched on only when the caller passes true.
     */
    @Override
    protected void initCommonImmersionBar(boolean isUseDarkFont) {
        ImmersionBar bar = ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.BLACK);
        if (isUseDarkFont) {
            bar.keyboardEnable(true);
        }
        bar.init();
    }

    @Override
    public void onActivityCreate(Bundle saveInstanceState) {
        findViewById(R.id.ivAdd).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(v.getContext(), PhotoPickerActivity.class);
                // These four extras set up the picker: it may switch folders, it allows one
                // selection, it has no single-choice preview, and it leaves out videos.
                intent.putExtra("extraAllowSwitchDir", true);
                intent.putExtra("extraMaxSelectCount", 1);
                intent.putExtra("extraSingleChoicePreview", false);
                intent.putExtra("extraIncludeVideo", false);

                // The request code 100 must match the check in onActivityResult, or the chosen
                // image is never picked up.
                startActivityForResult(intent, 100);
            }
        });

        findViewById(R.id.ivBack).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code and a non-null intent are checked. If the "imgpaths" array is
        // missing or empty, the method returns and this screen stays open.
        if (requestCode == 100 && data != null) {
            String[] array = data.getStringArrayExtra("imgpaths");
            if (EmptyUtils.isEmpty(array)) {
                return;
            }

            // Only the first path is used, which matches the max select count of 1 given to the
            // picker.
            File file = new File(array[0]);
            startActivity(new Intent(this, RemovalBgActivity.class).putExtra("path", file.getAbsolutePath()));

            // Finishing here keeps this picker screen off the back stack behind the
            // background-removal screen.
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_removalbg_selectimage;
    }
}
