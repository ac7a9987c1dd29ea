/*
 * Runs a single RTMP screen-capture push through a Tencent V2TXLivePusher and reports the start
 * and close of the live session to the backend. getInstance lazily hands out one shared helper.
 * startLivePush creates the pusher and records the option, so it has to come before the microphone
 * methods, which call the pusher directly. It must also come before closeLive, which reads the
 * saved option. stopPush tears the pusher down, and resetInstance drops the shared helper so the
 * next getInstance starts with fresh state. checkPushStream waits five seconds behind a loading
 * dialog, then sends the start request and broadcasts an event when the server accepts it.
 */
package com.app.remind.words.ai;

import android.content.Context;
import android.util.Log;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.bean.RtmpPushOption;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.impl.V2TXLivePusherImpl;

import java.util.Map;

public class LivePushHelper {
    private static final String TAG = "LivePushHelper";
    private V2TXLivePusher pusher;
    private RtmpPushOption pushOption;
    /**
     * Applied to each pusher built by startLivePush; nothing here changes it from the default.
     */
    private V2TXLiveDef.V2TXLiveAudioQuality audioQuality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;
    /**
     * Created on first getInstance without synchronization, so callers are expected to stay on one
     * thread.
     */
    private static LivePushHelper instance;
    /**
     * Becomes true only when startPush returns 0. It gates playMusic and stopPush.
     */
    private boolean pushStarted = false;
    /**
     * Mirrors the pusher's microphone state; set by startLivePush and openMicrophone, and cleared
     * by stopPush and closeMicrophone.
     */
    private boolean microphoneOn = false;
    /**
     * Starts at 0 and is not reset by stopPush, only by a new instance.
     */
    private int musicId;

    private LivePushHelper() {}

    public static LivePushHelper getInstance() {
        if (instance == null) {
            instance = new LivePushHelper();
        }
        return instance;
    }

    /**
     * Returns true only when the state actually changed. The same toast appears either way, so the
     * user sees a closed microphone even when it was already off.
     */
    public boolean closeMicrophone() {
        if (microphoneOn) {
            pusher.stopMicrophone();
            microphoneOn = false;
            ToastUtils.showToast("麦克风已关闭");
            return true;
        } else {
            ToastUtils.showToast("麦克风已关闭");
            return false;
        }
    }

    /**
     * Calls the pusher without a null check, so it needs a prior startLivePush. Returns false when
     * the microphone was already on.
     */
    public boolean openMicrophone() {
        if (!microphoneOn) {
            pusher.startMicrophone();
            microphoneOn = true;
            ToastUtils.showToast("麦克风已开启");
            return true;
        } else {
            ToastUtils.showToast("麦克风已开启");
            return false;
        }
    }

    public void playMusic(String path) {
        // Music is played only while a push is running with the microphone on; otherwise the call
        // is silently ignored.
        if (pushStarted && pusher != null && microphoneOn) {
            // each track gets a new id so earlier playbacks are not replaced
            TXAudioEffectManager.AudioMusicParam audioMusicParam = new TXAudioEffectManager.AudioMusicParam(musicId, path);
            // publish sends the music out to the stream instead of only to local playback.
            audioMusicParam.publish = true;
            pusher.getAudioEffectManager().startPlayMusic(audioMusicParam);
            // The ids go 0, 1, 2 and so on for successive tracks within one helper instance.
            musicId++;
        }
    }




    /**
     * The dialog cannot be cancelled, so it stays up for the full 5000 ms before the backend
     * request is sent.
     */
    public void checkPushStream(Context mContext,RtmpPushOption option) {
        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.show();
        loadingHelper.setMessage("推流检测中...");
        loadingHelper.setCancelable(false);
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingHelper.dismiss();
                // The request carries the common params, the session's liveObjectId, and three
                // fields fixed at "1".
                Map<String, String> paramsMap = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                        .md5Hex("liveObjectId", option.getLiveObjectId())
                        .md5Hex("comment", "1")
                        .md5Hex("reward", "1")
                        .md5Hex("likelive", "1")
                        .build();
                RestApi.create(RestService2.class)
                        .startVideoNoLive(paramsMap)
                        .compose(RxHelper.applySchedulers())
                        .subscribe(new RespObserver<Object>(mContext) {
                            @Override
                            protected void onSuccess(ResponseData<Object> resp) {
                                if(resp.isSuccess()){
                                    ToastUtils.showToast("直播开启成功");
                                    // Other screens listening on the event bus react to this
                                    // action name once the live start is confirmed.
                                    EventBusUtils.post(new EventBundle("actionHasPushOrOpenLive"));
                                }else{
                                    ToastUtils.showMsg(resp.getMsg());
                                }
                            }
                            @Override
                            protected void onThrowable(Throwable t) {
                                ThrowableUtils.handle(t);
                            }
                        });
            }
        },5000L);
    }

    public boolean startLivePush(Context context,RtmpPushOption option) {
        String pushUrl = "";
        this.pushOption = option;
        // Only platform 1 gets a URL, built as the push URL followed by the private key. For any
        // other platform, startPush receives the empty string.
        if (option.getPlatform() == 1) {
            pushUrl = option.getPushUrl() + option.getPushPrivateKey();
        }
        // Each call builds a new pusher in RTMP mode and overwrites the field, so a running push
        // should be stopped with stopPush before calling again.
        pusher = new V2TXLivePusherImpl(context, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);
        // the private key is left out of the log
        Log.d(TAG, "pushUrl: " + (pushUrl.isEmpty() ? "" : option.getPushUrl()));

        pusher.setAudioQuality(audioQuality);
        V2TXLiveDef.V2TXLiveVideoEncoderParam param;
        // Resolution 0 maps to 1920x1080 and 1 to 1280x720; any other value, such as 2 or -1,
        // falls back to 960x540.
        if (option.getResolution() == 0) {
            param = new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1920x1080);
        } else if (option.getResolution() == 1) {
            param = new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720);
        } else {
            param = new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540);
        }
        param.videoFps = option.getFps();
        pusher.setVideoQuality(param);
        // Screen capture is started before startPush so the stream has a video source. The failure
        // branch stops it again.
        pusher.startScreenCapture();
        int res = pusher.startPush(pushUrl);
        if (res == 0) {
            // The microphone is opened only after a successful start, and only when the option
            // asks for it.
            if (option.isOpenMicroPhone()) {
                pusher.startMicrophone();
                microphoneOn = true;
            }
            pushStarted = true;
            ToastUtils.showToast("推流成功");
            return true;
        } else {
            // A nonzero code leaves pushStarted false, so a later stopPush does nothing for this
            // pusher.
            Log.i(TAG, "startPush return: " + res);
            pusher.stopScreenCapture();
            return false;
        }
    }

    /**
     * Reads the option saved by the last startLivePush, so calling it before any start fails on
     * the null option.
     */
    public void closeLive(Context mContext){
        Map<String, String> paramsMap = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("liveObjectId", pushOption.getLiveObjectId())
                .build();
        RestApi.create(RestService2.class)
                .closeVideoNoLive(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(mContext) {
                    @Override
                    protected void onSuccess(ResponseData<Object> resp) {
                        if(resp.isSuccess()){
                            ToastUtils.showToast("直播已关闭");
                        }else{
                            ToastUtils.showMsg(resp.getMsg());
                        }
                    }
                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }


    /**
     * Does nothing unless a push started. Teardown runs microphone, then capture, then push,
     * before the flags reset.
     */
    public void stopPush() {
        if (pushStarted && pusher != null) {
            if (microphoneOn) {
                pusher.stopMicrophone();
            }
            pusher.stopScreenCapture();
            pusher.stopPush();
            pusher = null;
            microphoneOn = false;
            pushStarted = false;
        }
    }

    /**
     * Only drops the shared reference; it neither stops the push nor touches the pusher. The next
     * getInstance starts again with musicId 0 and both flags false.
     */
    public void resetInstance() {
        instance = null;
    }

    public RtmpPushOption getPushOption() {
        return pushOption;
    }

    public boolean isMicrophoneOn() {
        return microphoneOn;
    }
}
