/*
 * Takes a pasted video link, asks the server for a watermark-free version, and lets the user
 * preview it, download it or open it in DistinctActivity. The join button extracts a URL and calls
 * requestRemoveWatermark, whose callback runs showVideo; showVideo sets up the player and then
 * bindActions wires the save and distinct buttons to that result. A finished download appends the
 * video URL to a counter-keyed cache file in the public Downloads folder. When the sync switch is
 * on, it also uploads the file, skipping a URL equal to the last one uploaded.
 * removeWatermarkCount holds the count last read from or written to that file.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.bluetooth.BlueSettingCorrectActivity;
import com.app.remind.distinct.DistinctActivity;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.oldbean.VideoRemoveWatermarkBean;
import com.app.remind.words.ui.activity.AiChangedHomeActivity;
import com.app.remind.words.util.ScriptStoreSyncHelper;
import com.bumptech.glide.Glide;
import com.valrivio.ijkplayer.controller.StandardVideoController;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.evrelia.livestudio.module.dialog.FileDownLoadProgressDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveWatermarkActivity extends OldBaseActivity {


    /**
     * Intent extra key; onCreate puts its value into the URL input as the starting text.
     */
    public static final String EXTRA_LINK = "extraLink";
    private LinearLayout noWaterOperateLayout;//操作视频

    private TextView titleView;
    private TextView successTextView;
    private FrameLayout resultLayout;
    private EditText urlInput;
    private TextView joinButton;
    private VideoView videoView;
    private ImageView videoStatusImage;
    private ImageView videoCoverImage;
    private TextView distinctButton;
    private TextView saveButton;
    private ImageView syncSwitch;

    /**
     * Toggled by the sync switch; when true, a completed download is also passed to
     * ScriptStoreSyncHelper.
     */
    boolean syncEnabled;
    /**
     * URL of the last uploaded video, used to skip an upload when the same video is saved again
     * right after.
     */
    String lastSyncedUrl;

    // 缓存文件中已保存的链接数量
    private int removeWatermarkCount = 0;

    /**
     * Computed once when the class loads; the file lives in the shared public Downloads folder,
     * not in app-private storage.
     */
    public static final String CACHE_FILE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/tcbMemberRemoveWatermark.txt";


    private void removeCachedUrl(final String url) {
        final String path = CACHE_FILE_PATH;
        if (BlueSettingCorrectActivity.fileExists(path)) {
            String result = BlueSettingCorrectActivity.readFile(path);
            Map<String, String> map = new HashMap<String, String>();
            try {
                final JSONObject jsonObject = new JSONObject(result);
                removeWatermarkCount = Integer.parseInt(jsonObject.getString("removevWatermarkCount")); //取出缓存的数量
                for (int i = 1; i <= removeWatermarkCount; i++) {
                    String removevWatermarkUrl = jsonObject.getString("removevWatermarkUrl" + i);
                    map.put("removevWatermarkUrl" + i, removevWatermarkUrl);
                }
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }

                removeWatermarkCount = removeWatermarkCount - 1;
                if (removeWatermarkCount >= 0) {
                    map.put("removevWatermarkCount", "\"" + removeWatermarkCount + "\"");
                    map.put("removevWatermarkUrl" + (removeWatermarkCount), "\"" + url + "\"");
                }
                BlueSettingCorrectActivity.writeFile(map.toString(), path);
            } catch (Exception e) {
                Logger.debug(e.toString());
            }
        }
    }

    /**
     * Only the success callback is overridden, and it hands the response straight to showVideo.
     */
    private void requestRemoveWatermark(String url) {
        Logger.debug(url);
        ApiRequest.removeWatermark(this, url, new ApiRequest.ObtainRemoveWaterCallBack() {
            @Override
            public void onRemoved(VideoRemoveWatermarkBean bean) {
                showVideo(bean);
            }
        });
    }

    private void showVideo(VideoRemoveWatermarkBean bean) {
        // With no video URL the method returns early, so views from any earlier result stay as
        // they were.
        if (EmptyUtils.isEmpty(bean.getVideo_url())) {
            ToastUtils.show("未识别到去水印的视频,请重试");
            return;
        }
        successTextView.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.VISIBLE);
        noWaterOperateLayout.setVisibility(View.VISIBLE);
        // The player is released before the new URL is set, so a video still playing from an
        // earlier request stops first.
        videoView.release();
        videoCoverImage.setVisibility(View.VISIBLE);
        videoStatusImage.setVisibility(View.VISIBLE);
        Glide.with(this).load(bean.getImg_url()).into(videoCoverImage);
        videoView.setUrl(bean.getVideo_url());
        // Playback starts only when the user taps the cover, which hides both the cover and the
        // status icon.
        videoCoverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.release();
                videoCoverImage.setVisibility(View.GONE);
                videoStatusImage.setVisibility(View.GONE);
                videoView.start();
            }
        });

        //不监听音频焦点变化
        videoView.setEnableAudioFocus(false);
        // A new controller is built on every result and replaces the one from the previous result.
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("视频", false);
        videoView.setVideoController(controller);
        // The listeners are rebound on each result, so save and distinct always act on the latest
        // bean.
        bindActions(bean);
    }

    private void bindActions(final VideoRemoveWatermarkBean bean) {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same empty-URL guard as in showVideo is repeated in each listener, because
                // they capture the bean.
                if (EmptyUtils.isEmpty(bean.getVideo_url())) {
                    ToastUtils.show("未识别到去水印的视频");
                    return;
                }
                FileDownLoadProgressDialog fileDownLoadProgressDialog = new FileDownLoadProgressDialog(RemoveWatermarkActivity.this);
                fileDownLoadProgressDialog.downloadAndOpen(bean.getVideo_url(), new FileDownLoadProgressDialog.DownLoadCallBack() {
                    @Override
                    public void onDownloaded(String filePath, FileDownLoadProgressDialog progressDialog) {
                        // The URL is appended to the cache on every completed download, even for a
                        // repeat of the same video; only the upload below skips repeats.
                        appendCachedUrl(bean.getVideo_url());
                        // Example with sync on: saving A uploads it, saving A again skips, saving
                        // B uploads, and saving A once more uploads again, because only the most
                        // recent URL is remembered.
                        if (syncEnabled && ((lastSyncedUrl == null || !lastSyncedUrl.equals(bean.getVideo_url()))) ){
                            lastSyncedUrl = bean.getVideo_url();
                            // Passes the downloaded local file and the cover image URL, with null
                            // for the two middle arguments.
                            ScriptStoreSyncHelper.uploadAndSubmit(new File(filePath),null,null,bean.getImg_url());
                        }
                    }

                    @Override
                    public void onError() {
                        Logger.debug("下载出错");
                    }
                });
            }
        });

        distinctButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(bean.getVideo_url())) {
                    ToastUtils.show("未识别到去水印的视频");
                    return;
                }
                DistinctActivity.startRemoveWaterDistinct(v.getContext(), bean.getVideo_url(), DistinctActivity.typeSelectFile);
            }
        });
    }

    /**
     * 每次请求并保存完的url
     * case1：首次进入，文件不存在，新建文件
     * case2: write前，判断文件是否存在，如果存在，删除
     */
    final void appendCachedUrl(final String url) {
        // Rewrites the whole file on each call. Example: a file with count "2", url1 and url2 is
        // rebuilt as url1, url2 and url3 (the new URL), with count "3".
        final String path = CACHE_FILE_PATH;
        if (BlueSettingCorrectActivity.fileExists(path)) {
            String result = BlueSettingCorrectActivity.readFile(path);
            Logger.debug("会员体验内容：" + result);

            Map<String, String> map = new HashMap<String, String>();
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The loop needs every key from url1 to urlN; if one is missing, getString throws
                // JSONException and the file is left untouched.
                removeWatermarkCount = Integer.parseInt(jsonObject.getString("removevWatermarkCount")); //取出缓存的数量
                for (int i = 1; i <= removeWatermarkCount; i++) {
                    String removevWatermarkUrl = jsonObject.getString("removevWatermarkUrl" + i);
                    // Values are wrapped in quotes again because the file is written as the map's
                    // toString, which is brace-wrapped key=value pairs.
                    map.put("removevWatermarkUrl" + i, "\"" + removevWatermarkUrl + "\"");
                }
                removeWatermarkCount = removeWatermarkCount + 1;
                map.put("removevWatermarkCount", "\"" + removeWatermarkCount + "\"");
                map.put("removevWatermarkUrl" + (removeWatermarkCount), "\"" + url + "\"");

                // The old file is deleted before the write, so the file holds only the rebuilt
                // map.
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                BlueSettingCorrectActivity.writeFile(map.toString(), path);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else { // 文件不存在
            // With no file, numbering continues from the in-memory count: on a fresh activity the
            // field is 0, so the first entry becomes url1 with count "1".
            Map<String, String> map = new HashMap<String, String>();
            removeWatermarkCount = removeWatermarkCount + 1;
            map.put("removevWatermarkCount", "\"" + removeWatermarkCount + "\"");
            map.put("removevWatermarkUrl" + (removeWatermarkCount), "\"" + url + "\"");
            BlueSettingCorrectActivity.writeFile(map.toString(), path);
        }
    }


    @Override
    public void onBackPressed() {
        // The video view gets the back press first, for example to leave its own state; the
        // activity handles it only when the player does not consume it.
        if (videoView == null || !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_watermark_new);
        titleView = findViewById(R.id.tv_title);
        syncSwitch = findViewById(R.id.ivSyncSwitch);
        successTextView = findViewById(R.id.remove_watermark_success_tv);
        resultLayout = findViewById(R.id.remove_watermark_fl);
        urlInput = findViewById(R.id.remove_watermark_input_url_et);
        joinButton = findViewById(R.id.remove_watermark_join_btn);
        videoView = findViewById(R.id.remove_watermark_video_vv);
        videoStatusImage = findViewById(R.id.remove_watermark_video_status_iv);
        videoCoverImage = findViewById(R.id.remove_watermark_video_cover_iv);
        distinctButton = findViewById(R.id.tvDistinct);
        saveButton = findViewById(R.id.remove_watermark_save_btn);
        noWaterOperateLayout = findViewById(R.id.llOperateNoneWater);
        // The trimmed input must be non-empty and must give a non-empty result from extractUrl;
        // only that extracted string is sent to the server.
        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(urlInput.getText().toString().trim())) {
                    ToastUtils.show("请输入需要去除水印的视频链接");
                } else if (TextUtils.isEmpty(AiChangedHomeActivity.extractUrl(urlInput.getText().toString().trim()))) {
                    ToastUtils.show("请输入正确的网址");
                } else {
                    requestRemoveWatermark(AiChangedHomeActivity.extractUrl(urlInput.getText().toString().trim()));
                }
            }
        });
        titleView.setText("去水印");

        // If the extra is absent, null is passed to setText.
        String extraLink = getIntent().getStringExtra(EXTRA_LINK);
        urlInput.setText(extraLink);

        syncSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch's selected state is the source of truth: syncEnabled and the icon are
                // set to the opposite of the current state, and then the selection is flipped to
                // match.
                if (!syncSwitch.isSelected()) {
                    syncEnabled = true;
                    syncSwitch.setImageResource(R.drawable.icon_sync_scriptstore_switch_on);
                } else {
                    syncEnabled = false;
                    syncSwitch.setImageResource(R.drawable.icon_sync_scriptstore_switch_off);
                }
                syncSwitch.setSelected(!syncSwitch.isSelected());
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Closes the screen; the View parameter gives it the shape of a click handler.
     */
    public void onHeadLeftButtonClick(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player pauses when the activity leaves the foreground and is released in onDestroy;
        // both steps check for null first.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }
}
