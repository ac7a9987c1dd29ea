/*
 * Runs one or more rounds of reprocessing on a single input video and saves each result to the
 * media store, with progress shown on a square progress view. onActivityCreate reads the input
 * path and round count and starts the first round. startNextRound works on a pool thread: it first
 * runs VideoProcessor with settings from the static editParam, then runs an FFmpeg command on that
 * output when mixing, a format or a volume change is asked for. Each finished round passes through
 * onProcessFinished, a storage permission request and saveToMediaStore. That method advances
 * currentRound and either starts the next round or opens DistinctResultActivity with the last
 * saved file.
 */
package com.app.remind.distinct;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.distinct.model.EditParam;
import com.app.remind.distinct.model.FilterItem;
import com.app.remind.distinct.util.MediaMetadataRetrieverUtils;
import com.app.remind.utils.MediaStoreUtil;
import com.app.remind.utils.PermissionHelper;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.views.SquareProgressView;
import com.dueeeke.epf.cusfilter.GLImageComplexionBeautyFilter;
import com.dueeeke.epf.cusfilter.GlPngFliter;
import com.dueeeke.epf.filter.GlBrightnessFilter;
import com.dueeeke.epf.filter.GlContrastFilter;
import com.dueeeke.epf.filter.GlFilter;
import com.dueeeke.epf.filter.GlFilterGroup;
import com.dueeeke.epf.filter.GlSaturationFilter;
import com.dueeeke.epf.filter.GlSharpenFilter;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CustomDistinctDoingActivity extends CommonDistinctActivity {
    @BindView(com.tortevan.youtubedl.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.squareView)
    SquareProgressView squareProgressView;
    @BindView(R.id.ivVideoThumb)
    ImageView ivVideoThumb;
    @BindView(com.app.remind.gybao.R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.tvRandomCount)
    TextView tvRandomCount;

    /**
     * Static, so it must be assigned before this activity is created. Every round reads its
     * settings from it, and onDestroy sets it to null.
     */
    public static EditParam editParam;

    /**
     * Input video path from the intent. Each round starts again from this file, not from the
     * previous round's output.
     */
    String filePath;

    /**
     * Set just before the VideoProcessor run and cleared by onProcessFinished or by an exception.
     * While it is true, onBackPressed refuses to leave.
     */
    boolean processing;

    /**
     * Gains a line for each applied setting in every round and is only written to Logger.debug.
     */
    String log = "";

    /**
     * Number of rounds to run, taken from the randomCount extra.
     */
    private int randomCount = 1;

    /*** 当前是第几轮 */
    int currentRound = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customdistinct_doing;
    }


    /**
     * Runs after storage permission is granted. currentRound advances only after a successful
     * save: with randomCount 3, the saves after rounds 0, 1 and 2 raise it to 1, 2 and 3, and only
     * the third save reaches openResultActivity with its own path. If saveFileToMedia throws, the
     * round is not counted and no further round starts.
     */
    private void saveToMediaStore(String videoFile) {
        LoadingHelper loadingHelper = new LoadingHelper(this);
        loadingHelper.show();
        try {
            String path = MediaStoreUtil.saveFileToMedia(this, videoFile, false);
            currentRound++;
            if (currentRound >= randomCount) {
                openResultActivity(path);
            } else {
                updateRandomCountView();
                startNextRound();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("保存失败");
        } finally {
            loadingHelper.dismiss();
        }
    }

    private void startNextRound() {
        // Guard so a call after the last round does nothing.
        if (currentRound >= randomCount) {
            return;
        }
        String outPath = createOutputPath();
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void run() {

                try {
                    VideoProcessor.Processor processor = VideoProcessor.processor(MainApplication.getInstance2());
                    processor.input(filePath).output(outPath);

                    boolean needSecondStep = true;

                    // The VideoProcessor settings below apply only when no output format is set.
                    // With a format, the processor gets none of them, and the FFmpeg step does the
                    // conversion.
                    if (TextUtils.isEmpty(editParam.getFormat())) {
                        if (editParam.getGlFilterGroup() != null) {
                            // Round 0 uses the chosen filter group as it is. Later rounds build a
                            // new group from shifted copies of known filters plus one extra random
                            // look filter.
                            if (currentRound == 0) {
                                processor.filter(editParam.getGlFilterGroup());
                            } else {
                                GlFilterGroup filterGroup = editParam.getGlFilterGroup();
                                GlFilterGroup filterGroup2 = new GlFilterGroup();
                                List<GlFilter> filters = new ArrayList<>();
                                // Only brightness, contrast, saturation and sharpen filters are
                                // carried into the new group; any other filter type is left out.
                                // Each new value is computed from the filter's current setting and
                                // written back with its setter before the filter is added.
                                for (GlFilter filter : filterGroup.getFilters()) {
                                    // 随机为 -1 或 1，决定本轮参数向哪个方向偏移
                                    int magnification = (int) (Math.random() * 2);
                                    magnification = magnification * 2 - 1;
                                    if (filter instanceof GlBrightnessFilter) {
                                        GlBrightnessFilter brightnessFilter = (GlBrightnessFilter) filter;
                                        // Brightness moves in steps of 0.05 within [-0.25, 0.25].
                                        // For example, 0.22 with +1 gives 0.27, which is cut to
                                        // 0.25.
                                        float midGear = brightnessFilter.getBrightness() + 0.05f * magnification;
                                        float min = -0.25f;
                                        float max = 0.25f;
                                        if (midGear < min) {
                                            midGear = min;
                                        } else if (midGear > max) {
                                            midGear = max;
                                        }
                                        brightnessFilter.setBrightness(midGear);
                                        filters.add(brightnessFilter);
                                    } else if (filter instanceof GlContrastFilter) {
                                        GlContrastFilter contrastFilter = (GlContrastFilter) filter;
                                        // Contrast moves by 0.08 within [0.6, 1.4]. For example,
                                        // 0.65 with -1 gives 0.57, which is raised to 0.6.
                                        float midGear = contrastFilter.getContrast() + 0.08f * magnification;
                                        float min = 0.6f;
                                        float max = 1.4f;
                                        if (midGear < min) {
                                            midGear = min;
                                        } else if (midGear > max) {
                                            midGear = max;
                                        }
                                        contrastFilter.setContrast(midGear);
                                        filters.add(contrastFilter);
                                    } else if (filter instanceof GlSaturationFilter) {
                                        GlSaturationFilter saturationFilter = (GlSaturationFilter) filter;
                                        // Saturation moves by 0.05 within [0.95, 1.45].
                                        float midGear = saturationFilter.getSaturation() + 0.05f * magnification;
                                        float min = 0.95f;
                                        float max = 1.45f;
                                        if (midGear < min) {
                                            midGear = min;
                                        } else if (midGear > max) {
                                            midGear = max;
                                        }
                                        saturationFilter.setSaturation(midGear);
                                        filters.add(saturationFilter);
                                    } else if (filter instanceof GlSharpenFilter) {
                                        GlSharpenFilter sharpenFilter = (GlSharpenFilter) filter;
                                        // Sharpness moves by a whole 1 within [1, 10], so 10 with
                                        // +1 stays 10.
                                        float midGear = sharpenFilter.getSharpness() + magnification;
                                        float min = 1f;
                                        float max = 10f;
                                        if (midGear < min) {
                                            midGear = min;
                                        } else if (midGear > max) {
                                            midGear = max;
                                        }
                                        sharpenFilter.setSharpness(midGear);
                                        filters.add(sharpenFilter);
                                    }
                                }
                                // One randomly chosen look filter is appended after the adjusted
                                // filters.
                                GlFilter randomFilter = createRandomFilter();
                                filters.add(randomFilter);
                                filterGroup2.setFilters(filters);
                                processor.filter(filterGroup2);
                            }
                            log += "滤镜\n";
                        } else {
                            // Without a filter group, a default GlBrightnessFilter is still
                            // passed, so this branch always sets a filter.
                            processor.filter(new GlBrightnessFilter());
                        }
                        // -1f marks no speed change and leads to speed 1. Any other value also
                        // changes the audio speed.
                        if (editParam.getSpeed() != -1f) {
                            processor.speed(editParam.getSpeed()).changeAudioSpeed(true);
                            log += ("速度" + editParam.getSpeed() + "\n");
                        } else {
                            processor.speed(1f);
                        }
                        // A bitrate of 0 leaves the bitrate unset. The source bitrate is read only
                        // for the log line.
                        if (editParam.getBitRate() != 0) {
                            processor.bitrate(editParam.getBitRate());
                            int bitRate = MediaMetadataRetrieverUtils.getBitrate(filePath);
                            log += ("原码率" + bitRate + "  输出码率：" + editParam.getBitRate()) + "\n";
                        }

                        if (editParam.getFrameRate() != 0) {
                            processor.frameRate(editParam.getFrameRate());
                            log += ("帧率" + editParam.getFrameRate() + "\n");
                        }
                        // Width gates both dimensions: the height is set only when a nonzero width
                        // is given.
                        if (editParam.getOutWidth() != 0) {
                            processor.outWidth(editParam.getOutWidth());
                            processor.outHeight(editParam.getOutHeight());
                            log += ("分辨率 width=" + editParam.getOutWidth() + " height=" + editParam.getOutHeight() + "\n");
                        }
                        // Trimming needs a start of 0 or more and a nonzero end, both in
                        // milliseconds.
                        if (editParam.getStartM() >= 0 && editParam.getEndM() != 0) {
                            processor.startTimeMs(editParam.getStartM());
                            processor.endTimeMs(editParam.getEndM());
                            log += ("剪切[" + MediaTools.formatDurationShort(editParam.getStartM())) + "-" + MediaTools.formatDurationShort(editParam.getEndM()) + "]\n";
                        }
                    }
                    processing = true;

                    Logger.debug(log);


                    String audioFilePath = editParam.getMixAudio();

                    // The FFmpeg step is skipped only when there is no mix audio, the original
                    // volume is exactly 1, and neither a video nor an audio format is set.
                    if (!EmptyUtils.isNotEmpty(audioFilePath) && editParam.getOriginVolume() == 1
                            && TextUtils.isEmpty(editParam.getFormat())
                            && TextUtils.isEmpty(editParam.getAudioFormat())) {
                        needSecondStep = false;
                    }

                    boolean finalNeedSecondStep = needSecondStep;
                    processor
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(final float progress) {
                                    // Only progress below 1 is shown here; the final 100% comes
                                    // from onProcessFinished. When an FFmpeg step follows, the
                                    // value is also limited to 99.
                                    if (progress < 1) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                int value = (int) (progress * 100);
                                                if (finalNeedSecondStep) {
                                                    value = Math.min(99, value);
                                                }
                                                squareProgressView.setCurProgress(value);
                                                tvProgress.setText(value + "%");
                                            }
                                        });

                                    }
                                }
                            }).process();
                    if (needSecondStep) {
                        Logger.debug("ffmpeg 处理中....");
                        // The FFmpeg step reads the first step's output and writes to a second,
                        // new path.
                        String distPath = createOutputPath();
                        String[] cmdArr = null;
                        // The branches are exclusive and are checked in this order: mix audio,
                        // video format, audio format (mp3 or aac), then volume change.
                        if (EmptyUtils.isNotEmpty(audioFilePath)) {
                            //MV合成
                            cmdArr = FFmpegUtils.mixBackgroundMusic(outPath,
                                    editParam.getOriginVolume(), audioFilePath, editParam.getBgmVolume(), distPath, true);
                        } else if (!TextUtils.isEmpty(editParam.getFormat())) {//按指定格式输出
                            cmdArr = FFmpegUtils.convertFormat(outPath, distPath, editParam.getFormat());
                        } else if (!TextUtils.isEmpty(editParam.getAudioFormat())) {
                            //音频输出
                            if (editParam.getAudioFormat().equals("mp3")) {
                                cmdArr = FFmpegUtils.extractAudio(outPath, distPath);
                            } else if (editParam.getAudioFormat().equals("aac")) {
                                cmdArr = FFmpegUtils.extractAac(outPath, distPath);
                            }
                        } else if (editParam.getOriginVolume() != 1) {
                            cmdArr = FFmpegUtils.changeVolume(outPath, editParam.getOriginVolume(), distPath);
                        }
                        // A duration of 0 is passed and the progress callback is empty, so the bar
                        // stays where the first step left it until onProcessFinished.
                        FFmpegCommand.executeWithDuration(cmdArr, 0L, new OnEditorProgressListener() {

                            @Override
                            public void onProgress(float progress) {

                            }

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess() {
                                // On success, the intermediate file is deleted and the FFmpeg
                                // output becomes the round's result.
                                FileUtils.delete(outPath);
                                onProcessFinished(distPath);
                            }

                            @Override
                            public void onFailure() {
                                // On failure, the first step's output is used as the round's
                                // result.
                                onProcessFinished(outPath);
                            }
                        });

                    } else {
                        onProcessFinished(outPath);
                    }

                } catch (Exception e) {
                    // An exception ends the round without calling onProcessFinished. Nothing is
                    // saved, no later round starts, and the back button works again.
                    Logger.debug(e);
                    processing = false;
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 创建一个随机的滤镜样式
     */
    final GlFilter createRandomFilter() {
        // Ten entries, each equally likely: Math.random() * 10 truncates to an index from 0 to 9.
        // The BEAUTY entry, which has no filter name, yields a complexion beauty filter. Every
        // other entry yields a GlPngFliter built from its filter name, such as filter_white.
        List<FilterItem> filterItems = new ArrayList<>();
        filterItems.add(new FilterItem(FilterItem.BEAUTY, null, R.drawable.ic_beauty_white));
        filterItems.add(new FilterItem("美白", "filter_white", R.drawable.ic_beauty_white));
        filterItems.add(new FilterItem("浪漫", "filter_langman", R.drawable.ic_filter_langman));
        filterItems.add(new FilterItem("清新", "filter_qingxin", R.drawable.ic_filter_qinxin));
        filterItems.add(new FilterItem("唯美", "filter_weimei", R.drawable.ic_filter_weimei));
        filterItems.add(new FilterItem("粉嫩", "filter_fennen", R.drawable.ic_filter_fennen));
        filterItems.add(new FilterItem("怀旧", "filter_huaijiu", R.drawable.ic_filter_huaijiu));
        filterItems.add(new FilterItem("蓝调", "filter_landiao", R.drawable.ic_filter_landiao));
        filterItems.add(new FilterItem("清凉", "filter_qingliang", R.drawable.ic_filter_qingliang));
        filterItems.add(new FilterItem("日系", "filter_rixi", R.drawable.ic_filter_rixi));
        int index = (int) (Math.random() * filterItems.size());
        FilterItem item = filterItems.get(index);
        if (FilterItem.BEAUTY.equals(item.getName())) {
            return new GLImageComplexionBeautyFilter(this);
        } else {
            return new GlPngFliter(this, item.getFilterName());
        }
    }

    private void updateRandomCountView() {
        // Shows the round about to run out of the total. For example, currentRound 1 with 3 rounds
        // shows 2/3. For a single round the view is INVISIBLE, which keeps its layout space.
        if (randomCount > 1) {
            tvRandomCount.setVisibility(View.VISIBLE);
            tvRandomCount.setText((currentRound + 1) + "/" + randomCount);
        } else {
            tvRandomCount.setVisibility(View.INVISIBLE);
        }
    }

    private void openResultActivity(String file) {
        // Passes the saved path and an empty cmdStr. When the watermark flag is set, it also
        // passes the original input path.
        Intent intent = new Intent(this, DistinctResultActivity.class);
        intent.putExtra("resultVideoPath", file);
        intent.putExtra("cmdStr", "");
        if (removeWatermark) {
            intent.putExtra("removeWaterVideoPath", filePath);
        }
        startActivity(intent);
        // Closes this screen. This works because onProcessFinished has already cleared processing.
        onBackPressed();
    }

    final void onProcessFinished(final String tempPath) {
        // Called from the worker thread or an FFmpeg callback, so the UI work is posted to the UI
        // thread. tempPath is whichever file the round produced.
        Logger.debug(tempPath);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                processing = false;
                // Sets the bar to 101 while the text reads 100%.
                squareProgressView.setCurProgress(101);
                tvProgress.setText("100%");
                requestStoragePermissionAndSave(tempPath);
            }
        });
    }

    private void requestStoragePermissionAndSave(String tempPath) {
        // The file is saved only when all requested permissions are granted. On a partial grant or
        // a denial, the user is shown a notice, the file is not saved and no further round starts.
        XXPermissions.with(this)
                .permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> list, boolean b) {
                        if (!b) {
                            PermissionHelper.showPartiallyGranted(Arrays.asList(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), list);
                            return;
                        }
                        saveToMediaStore(tempPath);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean b) {
                        PermissionHelper.showDenied(CustomDistinctDoingActivity.this, permissions, b, null, null);
                    }
                });
    }


    public String createOutputPath() {
        // Builds a path in the distinct directory, named with a timestamp to the millisecond. The
        // extension is the video format if set, else the audio format, else mp4, and a leading dot
        // is added when missing: avi gives .avi, and .mkv stays .mkv.
        String homePath = FileUtils.getDirPath(this, "distinct");
        String format = "mp4";
        if (!TextUtils.isEmpty(editParam.getFormat())) {
            format = editParam.getFormat();
        } else if (!TextUtils.isEmpty(editParam.getAudioFormat())) {
            format = editParam.getAudioFormat();
        }
        if (!format.startsWith(".")) {
            format = "." + format;
        }
        String name = "ticibao-" + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS").format(new Date()) + format;
        return homePath + "/" + name;
    }

    private boolean removeWatermark;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        initTitleBar();
        tvTitle.setText("视频消重");
        filePath = getIntent().getStringExtra("filePath");
        randomCount = getIntent().getIntExtra("randomCount", 1);
        removeWatermark = getIntent().getBooleanExtra("isRemoveWater", false);
        // The bar starts at 0 and the round counter is drawn before any work begins.
        squareProgressView.setCurProgress(0);
        updateRandomCountView();
        // Processing starts only when EmptyUtils.isNotEmpty accepts the path. Otherwise the screen stays
        // idle.
        if (EmptyUtils.isNotEmpty(filePath)) {
            Bitmap bitmap = MediaTools.getFullScreenThumbnail(filePath);
            ivVideoThumb.setImageBitmap(bitmap);
            startNextRound();
        }
    }


    @Override
    public void onBackPressed() {
        // While a round is running, the back press is swallowed and a toast is shown instead.
        if (processing) {
            ToastUtils.show("消重马上就好，请您再稍候一下");
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static parameters when this screen is destroyed.
        editParam = null;
    }

}
