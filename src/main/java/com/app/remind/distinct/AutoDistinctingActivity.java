package com.app.remind.distinct;

import Jni.VideoUitls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.utils.MediaStoreUtil;
import com.app.remind.words.R;
import com.app.remind.words.bean.DistinctMusic;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.media.VideoUtils;
import com.app.remind.words.views.SquareProgressView;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.ffmpeg.model.AudioOption;
import com.valrivio.ffmpeg.model.BorderOption;
import com.valrivio.ffmpeg.model.CmdData;
import com.valrivio.ffmpeg.model.CmdOption;
import com.valrivio.ffmpeg.model.OutPutOption;
import com.valrivio.library.io.FileDownLoader;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.RandomUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoDistinctingActivity extends CommonDistinctActivity {


    public static class ClipRecord {
        int type;
        float duration;

        public float getDuration() {
            return duration;
        }

        public int getType() {
            return type;
        }

        public void setDuration(float duration) {
            this.duration = duration;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    @BindView(R.id.ivVideoThumb)
    ImageView ivVideoThumb;

    @BindView(R.id.squareView)
    SquareProgressView squareProgressView;

    boolean processing;

    @BindView(R.id.tvReport)
    TextView tvReport;

    @BindView(com.app.remind.gybao.R.id.tvProgress)
    TextView tvProgress;

    @BindView(com.tortevan.youtubedl.R.id.tv_title)
    TextView tvTitle;

    String filePath;
    private int distinctType;
    boolean removeWatermark;
    private Bitmap thumbnail;
    StringBuilder log;
    ClipRecord clipRecord;
    String cmdString;


    public static void start(Context context, String filePath) {
        Intent intent = new Intent(context, AutoDistinctingActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("distinctType", DistinctActivity.typeSelectFile);
        context.startActivity(intent);
    }

    private void executeCommand(CmdData cmdData, String outputPath) {
        processing = true;
        FFmpegCommand.executeWithDuration(cmdData.getCommands(), cmdData.getDuration(), new OnEditorProgressListener() {
            @Override
            public void onFailure() {
                processing = false;
                if (cmdData.getCmdOption() != null && cmdData.getCmdOption().getInputPath() != null) {
                    if (!VideoUtils.hasAudioTrack(cmdData.getCmdOption().getInputPath())) {
                        ToastUtils.show("音频提取失败,请检查该视频是否有音频");
                        return;
                    }
                }
                ToastUtils.show("消重失败，请重试");
            }

            @Override
            public void onProgress(float progress) {
                if (progress < 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            int intProgress = (int) (progress * 100);
                            squareProgressView.setCurProgress(intProgress);
                            tvProgress.setText(intProgress + "%");
                        }
                    });
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        processing = false;
                        squareProgressView.setCurProgress(101);
                        tvProgress.setText("100%");
                        try {
                            log.append("修改后的MD5：" + FileUtils.getFileMD5(new File(outputPath)) + "\n");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        String finalFilePath = MediaStoreUtil.saveFileAndNotify(AutoDistinctingActivity.this, outputPath);
                        Intent intent = new Intent(AutoDistinctingActivity.this, DistinctResultActivity.class);
                        intent.putExtra("resultVideoPath", finalFilePath);
                        intent.putExtra("data", log.toString());
                        intent.putExtra("cmdStr", cmdString);

                        CmdOption option = cmdData.getCmdOption();
                        if (option != null) {
                            option.setInputPath("videoIn");
                            option.setOutputPath("videoOut");

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("client", "Android");
                                if (option.getAudioOption() != null) {
                                    if (EmptyUtils.isNotEmpty(option.getAudioOption().getBgmUrl())) {
                                        jsonObject.put("bgmUrl", option.getAudioOption().getBgmUrl());
                                        option.getAudioOption().setMusic("audioIn", option.getAudioOption().getMusicVolume());
                                    }
                                }
                                if (option.getOutPutOption() != null) {
                                    if (option.getOutPutOption().bitRateRatio != 0) {
                                        jsonObject.put("bitRateRatio", option.getOutPutOption().bitRateRatio);
                                        option.getOutPutOption().bitRate = "videoBitRate";
                                    }

                                    if (option.getOutPutOption().frameRateRatio != 0) {
                                        jsonObject.put("frameRateRatio", option.getOutPutOption().frameRateRatio);
                                        option.getOutPutOption().frameRate = "videoFrameRate";
                                    }
                                }
                                if (clipRecord != null) {
                                    jsonObject.put("clipType", clipRecord.getType());
                                    jsonObject.put("clipDuration", clipRecord.getDuration());
                                }
                                if (option.isSpeedChanged()) {
                                    jsonObject.put("pts", option.getSpeed());
                                }
                                String cmdTemplate = option.build().getCmdString();
                                if (EmptyUtils.isNotEmpty(cmdTemplate)) {
                                    jsonObject.put("cmd", cmdTemplate.trim());
                                    intent.putExtra("cmdTemplate", jsonObject.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        intent.putExtra("isFromAutoDistinct", true);
                        if (removeWatermark) {
                            intent.putExtra("removeWaterVideoPath", filePath);
                        }
                        startActivity(intent);
                        onBackPressed();
                    }
                });
            }
        });
    }


    final void downloadMaterial(String material_url, String title, MaterialDownLoadDialog.DownLoadCallBack callback) {
        FileDownLoader downLoader = new FileDownLoader();
        downLoader.setDownLoadListener(new FileDownLoader.DownLoadListener() {
            @Override
            public void onProgress(long max, long curr, int process) {

            }

            @Override
            public void onComplete(long totalLength, String url, boolean isSavedInLocal) {
                String savedPath = url;
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.notifyScanFile(AutoDistinctingActivity.this, savedPath);
                        if (callback != null) {
                            callback.onSuccess2(savedPath, null);
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                });
            }

            @Override
            public void onError(int errorType, String e) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                });
            }
        });
        if (EmptyUtils.isNotEmpty(title)) {
            String extend = FileUtils.getFileExtension(material_url);
            if (EmptyUtils.isNotEmpty(extend)) {
                title = title.concat(".").concat(extend);
            }
        }
        downLoader.startDownload(material_url, title);
    }

    final void mixBackgroundMusic(CmdOption cmdOption, String musicFilePath, String url) {
        if (EmptyUtils.isNotEmpty(musicFilePath)) {
            AudioOption audioOption = new AudioOption();
            audioOption.setBgmUrl(url);//bgm 原始音频地址
            audioOption.setMusic(musicFilePath, 0.5f);
            audioOption.setShortest(true);//缩短
            audioOption.setVolume(6);
            cmdOption.setAudioOption(audioOption);
        }
        CmdData cmdData = cmdOption.build();
        cmdData.setCmdOption(cmdOption);
        executeCommand(cmdData, cmdOption.getOutputPath());
        log.append("混合背景音乐\n");
        try {
            log.append("修改前的MD5：" + FileUtils.getFileMD5(new File(cmdOption.getInputPath())) + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
        cmdString = "\n\n" + cmdData.getCmdString();
    }

    public void buildCommand(String filePath) {
        clipRecord = null;
        log = new StringBuilder();
        int[] params = null;
        if (distinctType == DistinctActivity.typeSelectFile) {
            log.append("消重模板：一键消重");
            if (new Random().nextBoolean()) {
                params = new int[]{1, 2, 3, 4, 5};
            } else {
                params = new int[]{1, 2, 3, 4, 6};
            }
        } else if (distinctType == DistinctActivity.typeFrameDistinct) {
            log.append("消重模板：画面消重");
            if (new Random().nextBoolean()) {
                params = new int[]{2, 3, 4, 5};
            } else {
                params = new int[]{2, 3, 4, 6};
            }
        } else if (distinctType == DistinctActivity.typeAudioDistinct) {
            log.append("消重模板：声音消重");
            if (new Random().nextBoolean()) {
                params = new int[]{1, 2, 3, 4, 5};
            } else {
                params = new int[]{1, 2, 3, 4, 6};
            }
        }
        log.append("\n");
        log.append("更改了视频以下参数：\n");
        String outputPath = generateOutputPath();
        CmdOption cmdOption = new CmdOption(filePath, outputPath);

        //播放速率
        float speedRatio = RandomUtils.randomFloatExcluding(0.9f, 1.2f, 2, 1);
        cmdOption.setSpeed(speedRatio);
        log.append("播放速率").append(cmdOption.getSpeed()).append("\n");

        //滤镜
        if (distinctType != DistinctActivity.typeAudioDistinct) {
            float contrast = RandomUtils.randomFloatExcluding(0.6f, 1.4f, 1, 1);
            float saturation = RandomUtils.randomFloatExcluding(0.95f, 1.45f, 2, 1);
            float brightness = RandomUtils.randomFloatExcluding(-0.25f, 0.25f, 2, 0);
            cmdOption
                    .setContrast(contrast)
                    .setSaturationAndBrightness(saturation, brightness)
                    .addSharpen();
            log.append("对比度：" + contrast).append("\n")
                    .append("饱和度：" + saturation).append("\n")
                    .append("亮度：" + brightness).append("\n")
                    .append("锐化：固定参数，x,y随机生成的参数可能无效导致闪退\n");
        }
        //帧率
        OutPutOption outPutOption = new OutPutOption();
        float frameRate = RandomUtils.randomFloatExcluding(0.95f, 1.45f, 2, 1);
        outPutOption.frameRateRatio = frameRate;
        frameRate *= (frameRate > 1.2f) ? 20 : 24;
        outPutOption.frameRate = "" + (int) frameRate;
        cmdOption.setOutPutOption(outPutOption);
        log.append("帧率：" + outPutOption.frameRate + "\n");

        boolean hasChangeMusic = false;
        boolean hasCrop = false;
        // 从候选参数中随机挑选 3 项
        for (int type : RandomUtils.pickDistinctInts(params, 3)) {
            if (type == 1) {//替换BGM
                hasChangeMusic = true;
                continue;
            } else if (type == 2) {//视频码率
                float bitRatio = RandomUtils.randomFloatExcluding(0.91f, 1.10f, 2, 1);
                int originBitRate = 1000;
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    media.setDataSource(filePath);

                    String bitRateStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                    if (EmptyUtils.isNotEmpty(bitRateStr)) {
                        int bitrate = Integer.parseInt(bitRateStr);
                        originBitRate = bitrate / 1000;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        media.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                outPutOption.bitRateRatio = bitRatio;
                outPutOption.bitRate = (int) (originBitRate * bitRatio) + "k";
                log.append("码率：" + outPutOption.bitRate).append("  原码率").append(originBitRate)
                        .append(" k").append("  比例：" + bitRatio).append("\n");
            } else if (type == 3) {
                log.append("分辨率：待完成\n");
            } else if (type == 4) {
                hasCrop = true;
            } else if (type == 5) {
                float duration = RandomUtils.randomFloatExcluding(0.01f, 0.2f, 2, -1);
                float newDuration = (VideoUitls.getDuration(filePath) - duration * 1000000) * 1.0f / 1000000;
                cmdOption.setClip(duration, newDuration);
                log.append("剪切片头时长：" + duration).append("\n");
                clipRecord = new ClipRecord();
                clipRecord.setType(0);
                clipRecord.setDuration(duration);
            } else if (type == 6) {
                float duration = RandomUtils.randomFloatExcluding(0.01f, 0.2f, 2, -1);
                float newDuration = (VideoUitls.getDuration(filePath) - duration * 1000000) * 1.0f / 1000000;
                cmdOption.setClip(0, newDuration);
                log.append("剪切片尾时长：" + duration).append("\n");

                clipRecord = new ClipRecord();
                clipRecord.setType(1);
                clipRecord.setDuration(duration);
            }
        }

        int width = 0;
        int height = 0;
        if (thumbnail != null) {
            width = thumbnail.getWidth();
            height = thumbnail.getHeight();
        } else {
            int[] size = MediaTools.getVideoInfo(filePath);
            width = size[0];
            height = size[1];
        }
        //边框-多种模式
        if (width > height) {//横屏
            //画中画 / 模糊模式 /网格模式 /半透明矩形模式
            int border = RandomUtils.randomIntInclusive(0, 4);
            BorderOption borderOption = null;
            if (border == 0) {
                borderOption = new BorderOption();
                borderOption.setFilter(BorderOption.pipFullBackground(cmdOption.getVideoFilter().toString()));
                log.append("横屏边框：画中画全背景模式" + "\n");
            } else if (border == 1) {
                borderOption = new BorderOption();
                borderOption.setFilter(BorderOption.horizontalBlur(cmdOption.getVideoFilter().toString()));
                log.append("横屏边框：左右模糊模式" + "\n");
            } else if (border == 2) {
                cmdOption.addGridBorder();
                log.append("横屏边框：网格模式" + "\n");
            } else if (border == 3) {
                cmdOption.addTranslucentRectBorder();
                log.append("横屏边框：半透明矩形边框模式" + "\n");
            } else if (border == 4) {
                cmdOption.addBlackBorder();
                log.append("横屏边框：上下黑边模式" + "\n");
            }
            if (borderOption != null) {
                //普通裁剪和边框，只能选一个
                cmdOption.setBorderOption(borderOption);
            } else if (hasCrop) {
                //裁剪效果
                float cropRatio = RandomUtils.randomFloatExcluding(0.90f, 1.10f, 2, 1);
                cmdOption.addVideoFilter(String.format(Locale.US, "scale=trunc(iw*%f/2)*2:trunc(ih*%f/2)*2", cropRatio, cropRatio));
                log.append("裁剪[调整比例]：" + cropRatio + "\n");
            }
        } else {//竖屏
            //画中画 / 模糊模式 /网格模式 /半透明矩形模式
            int border = RandomUtils.randomIntInclusive(0, 3);
            BorderOption borderOption = null;
            if (border == 0) {
                borderOption = new BorderOption();
                borderOption.setFilter(BorderOption.verticalPip(cmdOption.getVideoFilter().toString()));
                log.append("竖屏边框：画中画模式" + "\n");
            } else if (border == 1) {
                borderOption = new BorderOption();
                borderOption.setFilter(BorderOption.verticalBlur(cmdOption.getVideoFilter().toString()));
                log.append("竖屏边框：上下模糊模式" + "\n");
            } else if (border == 2) {
                cmdOption.addGridBorder();
                log.append("竖屏边框：网格模式" + "\n");
            } else if (border == 3) {
                cmdOption.addTranslucentRectBorder();
                log.append("竖屏边框：半透明矩形边框模式" + "\n");
            }
            if (borderOption != null) {
                cmdOption.setBorderOption(borderOption);
            } else if (hasCrop) {
                //裁剪效果
                float cropRatio = RandomUtils.randomFloatExcluding(0.90f, 1.10f, 2, 1);
                cmdOption.addVideoFilter(String.format(Locale.US, "scale=trunc(iw*%f/2)*2:trunc(ih*%f/2)*2", cropRatio, cropRatio));
                log.append("裁剪[调整比例]：" + cropRatio + "\n");
            }
        }
        if (hasChangeMusic) {
            fetchMusicAndApply(cmdOption);
        } else {
            if (distinctType != DistinctActivity.typeFrameDistinct) {
                //调节原声音量
                AudioOption audioOption = new AudioOption();
                float factor = RandomUtils.randomFloatExcluding(0.8f, 1.2f, 2, 1);
                audioOption.setVolume(factor);
                cmdOption.setAudioOption(audioOption);
                log.append("改变原音量：" + factor + "倍\n");
            }
            CmdData cmdData = cmdOption.build();
            cmdData.setCmdOption(cmdOption);
            executeCommand(cmdData, outputPath);
            try {
                log.append("修改前的MD5：" + FileUtils.getFileMD5(new File(cmdOption.getInputPath())) + "\n");
            } catch (IOException e) {
                e.printStackTrace();
            }
            cmdString = "\n\n" + cmdData.getCmdString();
        }
    }


    private void fetchMusicAndApply(final CmdOption cmdOption) {
        final String token = UserManager.getInstance().getToken();
        Map<String, String> params = ParamMapBuilder.with("token", token)
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi
                .create(RestService2.class)
                .getRandomMusic(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<DistinctMusic>(this) {
                    @Override
                    protected void onSuccess(ResponseData<DistinctMusic> response) {
                        if (response != null && response.getData() != null && EmptyUtils.isNotEmpty(response.getData().getMaterial_url())) {
                            //下载
                            downloadMaterial(response.getData().getMaterial_url(), response.getData().getTitle(), new MaterialDownLoadDialog.DownLoadCallBack() {
                                @Override
                                public void onSuccess2(String musicFilePath, MaterialDownLoadDialog dialog) {
                                    mixBackgroundMusic(cmdOption, musicFilePath, response.getData().getMaterial_url());
                                }

                                @Override
                                public void onError() {
                                    mixBackgroundMusic(cmdOption, null, "");
                                }
                            });
                        } else {
                            mixBackgroundMusic(cmdOption, null, "");
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable te) {
                        mixBackgroundMusic(cmdOption, null, "");
                    }
                });
    }

    public String generateOutputPath() {
        String directory = FileUtils.getDirPath(this, "distinct");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss");
        String suffix = sdf.format(new Date());
        return directory + "/ticibao-" + suffix + ".mp4";
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        //设置该界面一直亮屏，防止转码时熄屏 || 灭屏导致卡顿
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initTitleBar();
        tvTitle.setText("视频消重");
        filePath = getIntent().getStringExtra("filePath");
        distinctType = getIntent().getIntExtra("distinctType", -1);
        removeWatermark = getIntent().getBooleanExtra("isRemoveWater", false);
        if (distinctType == -1) {
            ToastUtils.show("未选择去重类型");
            return;
        }
        setupViews();
        squareProgressView.setCurProgress(0);
        if (EmptyUtils.isNotEmpty(filePath)) {
            thumbnail = MediaTools.getFullScreenThumbnail(filePath);
            ivVideoThumb.setImageBitmap(thumbnail);
            buildCommand(filePath);
        }
    }

    private void setupViews() {

    }

    @Override
    public void onBackPressed() {
        if (processing) {
            ToastUtils.show("消重马上就好，请您再稍候一下");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distinct_doing;
    }

    @Override
    protected void onDestroy() {
        if (thumbnail != null) {
            thumbnail.recycle();
        }
        super.onDestroy();
    }
}
