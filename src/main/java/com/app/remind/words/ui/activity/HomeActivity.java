/*
 * Shows the main screen, switching one frame among five tab fragments as the tab radio group
 * changes, and handles extras of the starting Intent or any later one. showTab keeps a five-slot
 * array and the current index. It finds fragments again by their "tab" plus index tag, hides all
 * but the chosen one and creates that one on first use. handleExtras runs from onCreate and
 * onNewIntent and clears each extra it handles. onActivityResult either relays the screen-capture
 * answer as an in-app broadcast or turns a picked video's Uri into a file and opens a conversion
 * screen.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.remind.distinct.AudioFormatConvertActivity;
import com.app.remind.distinct.VideoFormatConvertActivity;
import com.app.remind.words.AboutUsActivity;
import com.app.remind.words.BuildConfig;
import com.app.remind.words.FloatPlayView;
import com.app.remind.words.R;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.databinding.ActivityHomeBinding;
import com.app.remind.words.dialogpop.HomePageTaskDialog;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.ui.fragment.FindFragment;
import com.app.remind.words.ui.fragment.HWHomeFragment;
import com.app.remind.words.ui.fragment.HomeFragment;
import com.app.remind.words.ui.fragment.MaterialLibraryFragment;
import com.app.remind.words.ui.fragment.NewPersonFragment;
import com.app.remind.words.ui.fragment.TaskFragment;
import com.evrelia.livestudio.module.activity.MyTemplateCenterActivity;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.ToastUtils;

import java.io.File;

/**
 * The home screen: five tabs (scripts, find, materials, tasks, me) over one frame, each tab's
 * fragment made on first use and kept. The scripts tab is the Huawei flavour's HWHomeFragment,
 * else HomeFragment.
 * Extras: copy_content (with copy_title) adds that text as a personal script, also when the
 * screen is already open (onNewIntent); request_screen_capture asks Android for screen-capture
 * consent and broadcasts the answer as ACTION_SCREEN_CAPTURE_PERMISSION_RESULT to the recorder's
 * floating control service.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * These request codes are matched in onActivityResult. They must stay distinct, since 1001
     * triggers the broadcast while 66 and 67 choose the conversion screen.
     */
    static final int REQUEST_SCREEN_CAPTURE = 1001;
    static final int REQUEST_CONVERT_VIDEO = 66;
    static final int REQUEST_EXTRACT_AUDIO = 67;

    private ActivityHomeBinding binding;
    /**
     * Slot i holds the fragment added with tag "tab"+i. It is null until that fragment is made, or
     * found again after recreation.
     */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * -1 means no tab is shown yet, so the first showTab call never returns early.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Every check change maps the button id to an index and shows that tab. Unknown ids fall
        // to tab 0.
        binding.tabsRg.setOnCheckedChangeListener((group, checkedId) -> showTab(tabIndex(checkedId)));
        binding.ivAdd.setOnClickListener(v -> startActivity(new Intent(this, CreateScriptActivity.class)));
        binding.ivContact.setOnClickListener(v -> CustomDialog.showCustomerService(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, BigImageActivity.class);
                intent.putExtra("image", "qr_iv");
                startActivity(intent);
                CustomDialog.dismissCurrent();
            }
        }, "", 0));
        binding.ivLiveStudio.setOnClickListener(v -> startActivity(new Intent(this, MyTemplateCenterActivity.class)));
        binding.ivTaskReward.setOnClickListener(v -> new HomePageTaskDialog(this).show());
        // Checking the script tab fires the listener and shows tab 0 when the check actually
        // changes. If the layout already had it checked, no event fires, and the next lines show
        // tab 0 instead.
        binding.scriptTab.setChecked(true);
        if (current < 0) {
            showTab(0);
        }
        handleExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest Intent, so later reads see its extras
        // without the ones already handled.
        setIntent(intent);
        handleExtras(intent);
    }

    private void handleExtras(Intent intent) {
        String content = intent.getStringExtra("copy_content");
        if (!TextUtils.isEmpty(content)) {
            String title = intent.getStringExtra("copy_title");
            // A missing or empty title falls back to a fixed label.
            ApiRequest.addPersonalScript(TextUtils.isEmpty(title) ? "剧本库添加" : title, content);
            // Removed so that a second handleExtras call on this same Intent object does not add
            // the script twice.
            intent.removeExtra("copy_content");
        }
        if (intent.getBooleanExtra("request_screen_capture", false)) {
            // Cleared before asking, so the consent screen is requested once per Intent even if
            // the extras are read again.
            intent.removeExtra("request_screen_capture");
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_SCREEN_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCREEN_CAPTURE) {
            // Sent for every answer, including a refusal where data may be null, so the receiver
            // must check resultCode itself.
            Intent result = new Intent("ACTION_SCREEN_CAPTURE_PERMISSION_RESULT");
            // setPackage limits delivery to receivers inside this app.
            result.setPackage(getPackageName());
            result.putExtra("resultCode", resultCode);
            result.putExtra("data", data);
            sendBroadcast(result);
        } else if ((requestCode == REQUEST_CONVERT_VIDEO || requestCode == REQUEST_EXTRACT_AUDIO)
                && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The script tab's header picks a video for format conversion (66) or audio extraction (67).
            File video = FileUtils.uriToFile(this, data.getData());
            // When uriToFile gives null, the user gets a toast and no screen opens.
            if (video == null) {
                ToastUtils.show("找不到视频文件");
                return;
            }
            // Request 66 opens VideoFormatConvertActivity and 67 opens AudioFormatConvertActivity.
            // Both receive the file's path under filePath.
            Intent intent = new Intent(this, requestCode == REQUEST_CONVERT_VIDEO
                    ? VideoFormatConvertActivity.class : AudioFormatConvertActivity.class);
            intent.putExtra("filePath", video.getPath());
            startActivity(intent);
        }
    }

    private int tabIndex(int checkedId) {
        if (checkedId == R.id.find_tab) {
            return 1;
        } else if (checkedId == R.id.material_tab) {
            return 2;
        } else if (checkedId == R.id.task_tab) {
            return 3;
        } else if (checkedId == R.id.me_tab) {
            return 4;
        }
        return 0;
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 1:
                return new FindFragment();
            case 2:
                return new MaterialLibraryFragment();
            case 3:
                return new TaskFragment();
            case 4:
                return new NewPersonFragment();
            default:
                // Index 0 and any index outside 1 to 4 land here. The flavour is compared as text,
                // so only a flavour named exactly huawei gets HWHomeFragment.
                return "huawei".equals(BuildConfig.FLAVOR) ? new HWHomeFragment() : new HomeFragment();
        }
    }

    private void showTab(int index) {
        // Re-selecting the tab already shown does nothing and builds no transaction.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                // After recreation the array is empty, but the fragment manager may hold restored
                // tabs. Finding them by tag keeps a second copy from being added.
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            // Every other existing tab is hidden, not removed, so its views and state survive the
            // switch.
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // On first use the tab is created and added under its tag, so a later lookup by tag finds
        // it.
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            transaction.add(R.id.frame_layout, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // Commits even after state was saved. The switch may then be lost on restore, but no
        // exception is thrown.
        transaction.commitAllowingStateLoss();
        // Set after the commit, so a repeated call for the same index returns early.
        current = index;
    }

    /**
     * The prompter settings (font size, speed) were changed in SettingFragment: the floating
     * prompter, when shown, takes the stored values.
     */
    public void refreshPlaySettings() {
        FloatPlayView view = FloatPlayView.getInstance();
        // Only an attached float is updated. The defaults 30 and 2 apply when nothing was stored
        // under these keys.
        if (view.isAttached()) {
            view.setTextSize(AppSpManager.getInt("layout_config_font", 30));
            view.setSpeed(AppSpManager.getInt("layout_config_speed", 2));
        }
    }

    /**
     * A setting of the teleprompter float was changed while the home screen hosts it; FloatSetting
     * has already applied it to the float, and the home screen shows none of these settings.
     */
    public void onFloatSettingChanged() {
    }
}
