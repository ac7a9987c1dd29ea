/*
 * Turns a PCM audio file into text through the speech SDK's "asr" EventManager, reporting either
 * through a CallBack or, with the second start overload, through OutPutListener codes. start
 * builds the recognition parameters and sends "asr.start". The SDK then calls the EventListener
 * built in initListener, which appends final results to result and schedules timeout and finish
 * messages on a main-looper Handler. Those messages, not the SDK events themselves, deliver
 * onFinish and onTimeout, so each new SDK event pushes the pending finish back. cancel sets a flag
 * that every callback path checks before reporting.
 */
package com.app.remind.words.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.app.remind.words.Global;
import com.beauty.camera.utils.Logger;
import com.valrivio.ffmpeg.OutPutListener;

import java.io.File;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Pcm2StringHelper {

    private EventListener listener;

    /**
     * onFinish and onTimeout always run on the main looper; onStart and onResult run on whatever
     * thread calls the SDK listener.
     */
    public interface CallBack {

        void onStart();

        void onResult(String result);

        void onFinish();

        void onTimeout();

    }

    private CallBack callBack;

    private boolean cancelled;

    /**
     * Joins every distinct best_result from final partial events, and is reset to empty when a run
     * first starts.
     */
    private String result = "";

    /**
     * Message codes for the handler: a timeout message is queued 15 s after each asr.begin, and
     * any partial or finish event removes it.
     */
    private int timeoutMessageWhat = 99;
    private int finishMessageWhat = 100;

    /**
     * A finish message reports onFinish and clears started, so a later asr.begin calls onStart
     * again. A timeout cancels recognition before reporting onTimeout, so later SDK events and
     * queued messages return early.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == finishMessageWhat) {
                if (cancelled) {
                    return;
                }
                callBack.onFinish();
                started = false;
            } else if (msg.what == timeoutMessageWhat) {
                if (cancelled) {
                    return;
                }
                cancel();
                callBack.onTimeout();
            }

        }
    };
    EventManager eventManager;
    /**
     * Set by the first asr.begin or asr.partial, so onStart fires once per run; only a delivered
     * finish clears it.
     */
    private boolean started = false;
    private Context context;
    private String filePath;
    /**
     * Running total of event payload bytes, written to the log with each event.
     */
    private int receivedBytes;
    private int chunkBytes;
    private int totalChunkBytes;

    /**
     * Creates the recognizer and its listener but sends nothing; recognition begins only with
     * start.
     */
    public Pcm2StringHelper(Context context, String pcmFilePath) {
        this.eventManager = EventManagerFactory.create(context, "asr");
        this.filePath = pcmFilePath;
        this.context = context;
        initListener();
    }

    /**
     * The flag is set before unregistering, so the handler and any event already in flight skip
     * their callbacks.
     */
    public void cancel() {
        cancelled = true;
        eventManager.send("asr.cancel", "{}", null, 0, 0);
        eventManager.unregisterListener(listener);
    }


    public void start(CallBack callBack) {
        this.callBack = callBack;
        // LinkedHashMap keeps insertion order, so the JSON sent to the SDK lists the keys in the
        // order they are put.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("accept-audio-volume", false);

        params.put("vad.endpoint-timeout", 0);

        params.put("pid", 1537);


        //文件输入
        params.put("infile", filePath);


        // AutoCheck inspects the parameters; its handler only logs the report that arrives with
        // what 100, and start goes on regardless.
        new AutoCheck(context.getApplicationContext(), new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.getMessage();
                        Log.w("AutoCheckMessage", message);
                    }
                }
            }

        }, false).check(params);

        //json参数字符串
        String paramsJson = new JSONObject(params).toString();

        // Sends the start command with the parameters as a JSON string, then registers the
        // listener that receives the SDK's events.
        eventManager.send("asr.start", paramsJson, null, 0, 0);
        eventManager.registerListener(listener);
    }

    /** The recognizer reads 16 kHz, 16-bit mono PCM: 32,000 bytes a second. */
    private static final int PCM_BYTES_PER_SECOND = 16000 * 2;

    /**
     * Makes a helper on the PCM file at pcmFilePath and reports, on the main looper, 0 when the
     * file holds audio, or 1 when it is missing or empty.
     */
    public static Pcm2StringHelper create(String pcmFilePath, OutPutListener listener) {
        Pcm2StringHelper helper = new Pcm2StringHelper(Global.getContext(), pcmFilePath);
        File file = new File(pcmFilePath);
        // A missing path, a directory or a zero-length file all give 1.
        int code = file.isFile() && file.length() > 0 ? 0 : 1;
        // Posted rather than called, so the listener hears the code on the main looper after
        // create has returned.
        helper.handler.post(() -> listener.onResult(code));
        return helper;
    }

    /** The length of the PCM file's audio in milliseconds. */
    public long getDuration() {
        // Integer division truncates: 320,000 bytes give 320,000 × 1000 / 32,000 = 10,000 ms, and
        // 31,999 bytes give 999 ms.
        return new File(filePath).length() * 1000L / PCM_BYTES_PER_SECOND;
    }

    /**
     * The longest time in milliseconds recognition may take: the audio's own length plus the 20 s
     * that the last partial result waits for its finish.
     */
    public static int calculateMaxProgress(long durationMs) {
        // 10,000 ms gives 30,000. A duration within 20 s of Integer.MAX_VALUE, or above it, is
        // clamped instead of wrapping negative.
        return (int) Math.min(Integer.MAX_VALUE, durationMs + 20000L);
    }

    /**
     * Runs recognition; listener hears 100 when it finishes, or -1 when it times out or has not
     * finished within maxProgress milliseconds.
     */
    public void start(int maxProgress, OutPutListener listener) {
        // Overall deadline: if neither onFinish nor onTimeout has cleared the handler by then,
        // recognition is cancelled and -1 reported. The cancelled check skips it after release or
        // cancel.
        handler.postDelayed(() -> {
            if (!cancelled) {
                cancel();
                listener.onResult(-1);
            }
        }, maxProgress);
        start(new CallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(String result) {
            }

            @Override
            public void onFinish() {
                // Clears every pending message and runnable on the shared handler, including the
                // deadline posted above, so the deadline cannot also report -1.
                handler.removeCallbacksAndMessages(null);
                listener.onResult(100);
            }

            @Override
            public void onTimeout() {
                // The timeout already cancelled recognition; clearing the handler drops the
                // deadline so it does not report -1 a second time.
                handler.removeCallbacksAndMessages(null);
                listener.onResult(-1);
            }
        });
    }

    /** The text recognized so far. */
    public String getRecognizeResult() {
        return result;
    }

    /** Stops recognition and drops every pending report. */
    public void release() {
        // Skips cancel when it has already run, so asr.cancel is not sent twice.
        if (!cancelled) {
            cancel();
        }
        // Also drops a pending report from create or a start deadline, since both share this
        // handler.
        handler.removeCallbacksAndMessages(null);
    }

    private void initListener() {
        //listener的输出为语音识别sdk的输出
        listener = new EventListener() {
            @Override
            public void onEvent(String name, String params, byte[] data, int offset, int length) {
                // Counts every event's payload whatever its name; a null data counts as 0.
                receivedBytes += (data != null ? data.length : 0);
                Logger.debug("name=" + name + " params=" + params + " " + receivedBytes);

                // Each asr.begin queues a 15 s timeout. If no partial or finish event removes it
                // in time, the handler cancels and reports onTimeout.
                if (name.equals("asr.begin")) {
                    if (!started) {
                        started = true;
                        // started is set even after cancel, so a cancelled run never calls onStart
                        // later.
                        if (cancelled) {
                            return;
                        }
                        callBack.onStart();
                        result = "";
                    }
                    handler.sendEmptyMessageDelayed(timeoutMessageWhat, 15000);
                } else if (name.equals("asr.partial")) {
                    // A partial that arrives before any asr.begin starts the run in the same way.
                    if (!started) {
                        started = true;
                        if (cancelled) {
                            return;
                        }
                        callBack.onStart();
                        result = "";
                    }

                    // Every partial clears the timeout and pushes the finish to 20 s after the
                    // latest partial, so onFinish fires only after 20 s with no further partial.
                    handler.removeMessages(timeoutMessageWhat);
                    handler.removeMessages(finishMessageWhat);
                    handler.sendEmptyMessageDelayed(finishMessageWhat, 20000);

                    // Only final results are kept; other partials just extend the wait.
                    if (params.contains("\"final_result\"")) {
                        try {
                            JSONObject jsonObject = new JSONObject(params);

                            // Skips a best_result the text already contains. With result "good
                            // morning", a final "morning" is dropped, while "everyone" gives "good
                            // morningeveryone", with no separator.
                            if (!result.contains(jsonObject.getString("best_result"))) {
                                result += jsonObject.getString("best_result");

                                if (cancelled) {
                                    return;
                                }
                                if (callBack != null)
                                    callBack.onResult(result);
                            }

                            totalChunkBytes += chunkBytes;
                        } catch (JSONException e) {
                            // Unparsable JSON is logged and that result skipped; the finish timer
                            // was already rescheduled above.
                            e.printStackTrace();
                        }

                    }
                } else if (name.equals("asr.finish")) {

                    // asr.finish shortens the wait: onFinish follows 5 s later unless another
                    // partial or finish event resets it.
                    handler.removeMessages(timeoutMessageWhat);
                    handler.removeMessages(finishMessageWhat);
                    handler.sendEmptyMessageDelayed(finishMessageWhat, 5000);
                }
            }
        };
    }
}
