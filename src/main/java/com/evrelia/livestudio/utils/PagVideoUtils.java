/*
 * Runs three ffmpeg operations: grabbing one frame near the end of a video, clipping a time range,
 * and changing the frame rate. Each method first checks its own SharedPreferences file. If the
 * stored path for that key is non-empty and the file still exists, that path goes back through
 * onSuccess and ffmpeg is not run. Otherwise output is written under a subfolder of the external
 * cache directory with a timestamped name. On success the path is stored and onSuccess runs; on
 * failure onError runs. Every callback is posted with ThreadUtils.runOnUiThread and skipped when
 * callBack is null.
 */
package com.evrelia.livestudio.utils;

import Jni.FFmpegCmd;
import Jni.VideoUitls;

import VideoHandle.CmdList;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnSimpleEditorProgressListener;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.VideoUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.thread.ThreadUtils;

public class PagVideoUtils {

    /**
     * onSuccess receives the path of either the new file or the cached one.
     */
    public interface CallBack {
        void onError();

        void onSuccess(String outPutPath);
    }


    /**
     * 截取视频末尾的一帧图片，结果按输入路径缓存
     */
    public static void removeBackground(Context context, String inputFile, CallBack callBack) {
        // The key is the raw inputFile string, so the same video reached through a different path
        // string misses the cache.
        SharedPreferences sharedPreferences = context.getSharedPreferences("PagVideoRemoveBg", Context.MODE_PRIVATE);
        String cachePath = sharedPreferences.getString(inputFile, "");
        // When EmptyUtils.isNotEmpty accepts the stored path, it is handed back through ThreadUtils.runOnUiThread and
        // ffmpeg is not run. The file behind that path must still exist.
        if (EmptyUtils.isNotEmpty(cachePath) && new File(cachePath).exists()) {
            Logger.debug("outPutPath0=" + cachePath);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        callBack.onSuccess(cachePath);
                    }
                }
            });
            return;
        }

        // The extraction runs only after a 500 ms delay, and the cache-hit path above has none.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                String saveFolder = context.getExternalCacheDir() + "/removeBg";
                FileUtils.createDirs(saveFolder);

                String captureImage = saveFolder + "/capture_" + System.currentTimeMillis() + ".jpg";
                // The timestamped name is normally new; the delete clears a leftover file of the
                // same name, since ffmpeg writes to this path.
                FileUtils.delete(captureImage);

                //获取视频时长
                long duration = VideoUtils.getDuration(inputFile) / 1000 / 1000;

                CmdList cmdList = new CmdList();
                // Integer arithmetic: if getDuration returns 12,345,678, then 12,345 − 10 =
                // 12,335, and /1000 gives 12. That value is passed to -ss, which ffmpeg reads as
                // seconds. For a return of 5,000, (5 − 10) / 1000 truncates to 0, so the grab
                // starts at the beginning.
                long timeInMillis = (VideoUtils.getDuration(inputFile) / 1000 - 10) / 1000;
                // With -ss placed before -i, ffmpeg seeks the input. -t limits reading to 0.1 s,
                // and -vframes 1 writes a single image to captureImage.
                cmdList.append("ffmpeg").append("-ss").append(timeInMillis).append("-t").append("00:00:0.10").append("-i").append(inputFile).append("-vframes").append("1").append(captureImage);
                FFmpegCmd.exec(cmdList.toArray(new String[0]), 0L, new OnSimpleEditorProgressListener() {
                    @Override
                    public void onFailure() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callBack != null) {
                                    callBack.onError();
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.debug("outPutPath=" + captureImage);
                                // The cache entry is written only on success, on the UI thread,
                                // before the callback runs.
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString(inputFile, captureImage).apply();

                                if (callBack != null) {
                                    callBack.onSuccess(captureImage);
                                }
                            }
                        });
                    }
                });
            }
        }, 500);
    }

    /**
     * 裁剪切割视频
     */
    public static void clipVideo(Context context, String inputFile, long startTimeInMillis, long endTimeInMillis, CallBack callBack) {
        // The cache key is the input path together with the start and end times.
        SharedPreferences sharedPreferences = context.getSharedPreferences("PagVideoClip", Context.MODE_PRIVATE);
        // For example, "a.mp4", 1000 and 5000 give the key "a.mp4#1000-5000", so every distinct
        // range gets its own cached clip.
        String cacheKey = inputFile + "#" + startTimeInMillis + "-" + endTimeInMillis;
        String cachePath = sharedPreferences.getString(cacheKey, "");
        if (EmptyUtils.isNotEmpty(cachePath) && new File(cachePath).exists()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        callBack.onSuccess(cachePath);
                    }
                }
            });
            return;
        }


        // Unlike removeBackground, there is no delay here: everything up to the ffmpeg call runs
        // on the caller's thread.
        String saveFolder = context.getExternalCacheDir() + "/clip";
        FileUtils.createDirs(saveFolder);
        String outPutPath = saveFolder + "/clip_" + System.currentTimeMillis() + ".mp4";

        // Milliseconds become float seconds, so 1500 becomes 1.5 and 5000 becomes 5.0.
        String cmd = FFmpegUtils.clipVideo(inputFile, startTimeInMillis * 1.0f / 1000, endTimeInMillis * 1.0f / 1000, outPutPath);
        // The input's duration from VideoUitls.getDuration is passed to executeWithDuration along
        // with the command string.
        FFmpegCommand.executeWithDuration(cmd, VideoUitls.getDuration(inputFile), new OnSimpleEditorProgressListener() {
            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }
                });
            }

            @Override
            public void onSuccess() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The path is cached only after ffmpeg reports success, so a failed clip
                        // is retried on the next call.
                        editor.putString(cacheKey, outPutPath).apply();

                        if (callBack != null) {
                            callBack.onSuccess(outPutPath);
                        }
                    }
                });
            }
        });
    }


    /**
     * 改变fps
     */
    public static void changeFrameRate(Context context, String inputFile, float fps, CallBack callBack) {
        // The cache key is the input path together with fps.
        SharedPreferences sharedPreferences = context.getSharedPreferences("PagVideoFps", Context.MODE_PRIVATE);
        // The float is concatenated as Java prints it, so 30f gives "a.mp4#30.0" and 29.97f gives
        // "a.mp4#29.97". Two values that print the same share one entry.
        String cacheKey = inputFile + "#" + fps;
        String cachePath = sharedPreferences.getString(cacheKey, "");
        if (EmptyUtils.isNotEmpty(cachePath) && new File(cachePath).exists()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        callBack.onSuccess(cachePath);
                    }
                }
            });
            return;
        }

        Logger.debug("改变帧率....");
        String saveFolder = context.getExternalCacheDir() + "/fps";
        FileUtils.createDirs(saveFolder);
        // The timestamp keeps outputs for different rates of the same input in separate files.
        String outPutPath = saveFolder + "/fps_" + System.currentTimeMillis() + ".mp4";
        // Java prints the float in full, so 25f becomes "-r 25.0". Each argument is passed
        // separately.
        String[] cmd = {"ffmpeg", "-i", inputFile, "-r", String.valueOf(fps), outPutPath};
        FFmpegCmd.exec(cmd, 0, new OnSimpleEditorProgressListener() {
            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }
                });
            }

            @Override
            public void onSuccess() {

                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // As in the other methods, the key is stored only on success and just
                        // before onSuccess.
                        editor.putString(cacheKey, outPutPath).apply();

                        if (callBack != null) {
                            callBack.onSuccess(outPutPath);
                        }
                    }
                });
            }
        });
    }
}
