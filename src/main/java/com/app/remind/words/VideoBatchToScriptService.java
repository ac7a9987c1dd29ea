/*
 * Runs a batch of video tasks one at a time inside a service. Each task's video is downloaded, its
 * audio is extracted to PCM with FFmpeg, the PCM is turned into text by Pcm2StringHelper, and the
 * text is uploaded as a team script. The handler sequences the batch: download, extraction and
 * recognition outcomes post WHAT_SUCCESS or WHAT_FAILURE, and the handler advances currentIndex
 * and starts the next download. onStartCommand sets the state shared by all callbacks (tasks,
 * currentIndex, team); a bound client reads it through the binder and gets progress through
 * CallBack.
 */
package com.app.remind.words;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.VideoTaskBean;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.TeamBean;
import com.app.remind.words.ui.activity.VideoBatchDoingActivity;
import com.app.remind.words.util.EmojiFilter;
import com.app.remind.words.util.FileUtil;
import com.app.remind.words.util.Pcm2StringHelper;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.io.FileDownLoader;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 批量视频转剧本服务
 */
public class VideoBatchToScriptService extends Service {

    /**
     * Both codes advance the batch in the handler; only WHAT_SUCCESS also reports onResult, with
     * the finished VideoTaskBean in msg.obj.
     */
    public static final int WHAT_SUCCESS = 100;
    public static final int WHAT_FAILURE = 101;
    /**
     * onStartCommand only acts on intents with this action; any other intent leaves the current
     * batch untouched.
     */
    public static final String ACTION_VIDEO_TO_SCRIPT = "video2Script";

    /**
     * Index of the task now in progress. Callbacks read it when they fire, so they act on
     * whichever task is current at that moment.
     */
    int currentIndex;
    ArrayList<VideoTaskBean> tasks;
    /**
     * The handler is built without a Looper argument, so it runs on the thread that creates the
     * service. Every message is handled there, which keeps currentIndex changes on a single
     * thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            //成功或者失败
            if ((msg.what == WHAT_SUCCESS || msg.what == WHAT_FAILURE)) {
                //还有任务
                if (EmptyUtils.isNotEmpty(tasks)) {
                    // With 3 tasks, index 0 or 1 gives hasMore true, but at index 2 the check 2 <
                    // 2 is false, so the last task finishes the batch.
                    boolean hasMore = currentIndex < tasks.size() - 1;
                    // onResult is sent only for successes, so isAllFinished reaches the callback
                    // only when the last task succeeds.
                    if (msg.what == WHAT_SUCCESS && callBack != null) {
                        callBack.onResult(currentIndex, !hasMore, (VideoTaskBean) msg.obj);
                    }
                    if (hasMore) {
                        isRunning = true;
                        currentIndex++;
                        Logger.debug("start task" + (currentIndex + 1));
                        downloadVideo(tasks.get(currentIndex));
                    } else {
                        // isRunning is cleared only after the last task; returning false lets
                        // Handler's own handleMessage run too, which has no effect here.
                        isRunning = false;
                    }
                }
            }
            return false;
        }
    });
    /**
     * Read from the start intent; its team id goes with every upload in the batch.
     */
    private TeamBean team;

    /**
     * Starts an asynchronous download of the task's video. Each listener result is posted to the
     * UI thread before it touches shared state, so it stays in order with the handler.
     */
    private void downloadVideo(VideoTaskBean bean) {

        FileDownLoader fileDownLoader = new FileDownLoader();
        fileDownLoader.setDownLoadListener(new FileDownLoader.DownLoadListener() {
            @Override
            public void onProgress(long progress, long currentSize, int percent) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });


            }

            @Override
            public void onComplete(long targetSize, final String saveFile, boolean isCache) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.debug("下载成功...");
                        // Passes the saved file path on to extraction, which continues the
                        // pipeline for this same task.
                        extractAudio(saveFile, bean);
                    }
                });
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(int errCode, final String errMsg) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The failure message is queued before onError runs, so the callback still
                        // sees currentIndex pointing at the failed task; the handler advances only
                        // afterwards.
                        tasks.get(currentIndex).setLocalStatus(5);
                        Message message = Message.obtain();
                        message.what = WHAT_FAILURE;
                        handler.sendMessage(message);
                        if (callBack != null) {
                            callBack.onError(currentIndex, errMsg);
                        }
                    }
                });
            }
        });
        fileDownLoader.download(null, bean.getVideo_url(), null, false);
    }

    /**
     * Converts the downloaded file to PCM, then runs recognition on it. A missing or non-media
     * file marks the task failed and sends a failure message, so later tasks still start.
     */
    final void extractAudio(String filePath, VideoTaskBean bean) {

        if (!FileUtil.fileExists(filePath)) {
            tasks.get(currentIndex).setLocalStatus(5);
            handler.sendEmptyMessage(WHAT_FAILURE);
            return;
        }

        if (!(FileUtil.isVideoFile(filePath) || FileUtil.isAudioFile(filePath))) {
            ToastUtils.show("非视频/音频文件");
            tasks.get(currentIndex).setLocalStatus(5);
            handler.sendEmptyMessage(WHAT_FAILURE);
            return;
        }

        // Every task writes to the same PCM path, overwriting the last task's audio. This works
        // only because tasks run strictly one after another.
        final String targetPath = FileUtils.getFilePath(this, "RemindWord", "ticibao.pcm");

        FFmpegCommand.executeWithDuration(FFmpegUtils.extractPcm(filePath, targetPath), 0L, new OnEditorProgressListener() {
            @Override
            public void onFailure() {
                tasks.get(currentIndex).setLocalStatus(5);
                Message message = Message.obtain();
                message.what = WHAT_FAILURE;
                handler.sendMessage(message);
                ToastUtils.show("音频提取失败");
            }

            @Override
            public void onSuccess() {
                Logger.debug("抽取音频....");
                new Pcm2StringHelper(MainApplication.getInstance2(), targetPath).start(new Pcm2StringHelper.CallBack() {

                    // Holds the text for the current task only; onStart clears it before
                    // recognition output arrives.
                    String recognizedText = "";

                    @Override
                    public void onResult(String text) {
                        isRunning = true;
                        //1.更新内容
                        recognizedText += text;
                        if (callBack != null) {
                            callBack.onTextUpdated(currentIndex, recognizedText);
                        }
                    }

                    @Override
                    public void onTimeout() {
                        tasks.get(currentIndex).setLocalStatus(5);
                        Message message = Message.obtain();
                        message.what = WHAT_FAILURE;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFinish() {

                        // If recognition produced no text, the task counts as failed even though
                        // audio extraction succeeded.
                        if (EmptyUtils.isEmpty(recognizedText)) {
                            tasks.get(currentIndex).setLocalStatus(5);
                            Message message = Message.obtain();
                            message.what = WHAT_FAILURE;
                            handler.sendMessage(message);
                        } else {
                            tasks.get(currentIndex).setLocalStatus(3);
                            tasks.get(currentIndex).setLocalRecognizeResult(recognizedText);

                            // The index is copied because the upload finishes later, after the
                            // success message below may already have moved currentIndex on.
                            int pos = currentIndex;
                            saveParagraph(pos, tasks.get(pos).getTitle(), recognizedText, team.getTeam_id());

                            // Success is sent at once, not after the upload. The upload reports on
                            // its own through onUploaded or status 5 on the task.
                            Message message = Message.obtain();
                            message.what = WHAT_SUCCESS;
                            message.obj = bean;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onStart() {

                        // The reset and status 2 are applied on the UI thread, before any text for
                        // this task is shown.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                recognizedText = "";
                                isRunning = true;
                                tasks.get(currentIndex).setLocalStatus(2);
                                if (callBack != null) {
                                    callBack.onRecognizeStart(currentIndex);
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Cleans the title, wraps the content in a one-element paragraph list, and posts it as a team
     * script. The result updates the task at position. A null or empty title becomes a default
     * title. Emoji are stripped. A title longer than 60 characters is cut to its first 59; for
     * example, 61 or 80 characters become 59, while a 60-character title is kept.
     */
    public void saveParagraph(final int position, String title, String content, String teamId) {
        if (EmptyUtils.isNotEmpty(title)) {
            if (EmojiFilter.containsEmoji(title)) {
                title = EmojiFilter.filterEmoji(title, "");
            }
            if (title.length() > 60) {
                title = title.substring(0, 59);
            }
        } else {
            title = "识别内容";
        }

        // Sent as an empty JSON array, since Gson serialises an empty list as "[]".
        ArrayList<String> tags = new ArrayList<>();
        List<Paragraph> paragraphs = new ArrayList<>();
        Gson gson = new Gson();
        Paragraph paragraph = new Paragraph();
        paragraph.setTitle(title);
        paragraph.setContent(content);
        paragraphs.add(paragraph);
        // Each field goes through the builder's md5Hex step on top of the common parameters; "" +
        // teamId turns a null id into the text "null".
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("title", title)
                .md5Hex("content", content)
                .md5Hex("paragraph", gson.toJson(paragraphs))
                .md5Hex("tag", gson.toJson(tags))
                .md5Hex("team_id", "" + teamId)
                .md5Hex("cooperate", "1")
                .build();
        RestApi.create(RestService2.class).addTeamScript(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(null) {
                    @Override
                    protected void onSuccess(ResponseData<Object> data) {
                        // A server success posts the team-info refresh event, sets status 4 and
                        // calls onUploaded. A server refusal shows the message and sets status 5
                        // without calling the callback.
                        if (data.isSuccess()) {
                            EventBusUtils.post(new EventBundle("actionUpdateTeamMemberInfo"));
                            tasks.get(position).setLocalStatus(4);
                            if (callBack != null) {
                                callBack.onUploaded(position);
                            }
                        } else {
                            ToastUtils.show(data.getMsg());
                            tasks.get(position).setLocalStatus(5);
                        }
                    }

                    // A thrown error marks the task failed and sends no message.
                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                        tasks.get(position).setLocalStatus(5);
                    }
                });
    }

    /**
     * Each bind returns a new binder, but every binder hands back this same service instance.
     * Clients use it to call setCallBack and read the tasks.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new VideoBatchScriptBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The notification channel and the move to the foreground happen only on Android O and
        // later. On older versions onCreate changes nothing here, including isRunning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_ID = "100";
            String channelName = getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);

            Notification notification = new Notification.Builder(getApplicationContext(),
                    NOTIFICATION_CHANNEL_ID)
                    .setContentTitle("视频转剧本中...")
                    .setContentIntent(PendingIntent
                            .getActivity(this, 0,
                                    new Intent(this, VideoBatchDoingActivity.class), 0))
                    .build();
            // Notification id 1; tapping the notification opens VideoBatchDoingActivity.
            startForeground(1, notification);
            isRunning = true;
        }
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new start intent replaces the task list and team and restarts at index 0. Callbacks
        // still pending from an earlier batch will then use the new list.
        if (intent != null && ACTION_VIDEO_TO_SCRIPT.equals(intent.getAction())) {
            tasks = (ArrayList<VideoTaskBean>) intent.getSerializableExtra("data");
            team = (TeamBean) intent.getSerializableExtra(TeamBean.class.getSimpleName());
            currentIndex = 0;

            //开始处理第一个任务
            if (EmptyUtils.isNotEmpty(tasks)) {
                downloadVideo(tasks.get(currentIndex));
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public class VideoBatchScriptBinder extends Binder {
        public VideoBatchToScriptService getService() {
            return VideoBatchToScriptService.this;
        }
    }

    public ArrayList<VideoTaskBean> getTasks() {
        return tasks;
    }

    public TeamBean getTeam() {
        return team;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only one listener is held, and setCallBack replaces it. It may be null, and every call site
     * checks for that.
     */
    CallBack callBack;

    public interface CallBack {

        /**
         * pos is the index captured when the text was finished, not the currentIndex at upload
         * time.
         */
        void onUploaded(int pos);

        void onTextUpdated(int currentIndex, String recognizedText);

        /**
         * 开始语音识别任务
         *
         * @param currentIndex
         */
        void onRecognizeStart(int currentIndex);

        /**
         * 一个视频处理结束
         *
         * @param currentIndex 当前第几个
         * @param isAllFinished
         * @param videoTaskBean
         */
        void onResult(int currentIndex, boolean isAllFinished, VideoTaskBean videoTaskBean);

        /**
         * @param currentIndex 当前第几个
         * @param error
         */
        void onError(int currentIndex, String error);
    }

    /**
     * Static, so it can be read without binding. It is set true in onCreate (Android O and later),
     * when recognition starts or returns text, and when the handler advances. It is set false
     * after the last task or when the service is destroyed.
     */
    public static boolean isRunning;
}
