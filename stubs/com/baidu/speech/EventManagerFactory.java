// Replacement for Baidu speech recognition's EventManagerFactory (the Baidu speech cloud cannot be
// had): its "asr" recognizer does the recognition on this machine through Pocketsphinx. The sound is
// the start params' "infile", else the file that the system property "asr.microphone" names (a WAV or
// 16 kHz mono PCM file that stands for the microphone); with "outfile" the sound heard is written there
// as 16 kHz mono PCM, as the SDK writes the microphone's. Once the sound is recognised, "asr.begin" (the
// speech heard) comes, then each utterance is reported as "asr.partial"
// with a partial_result, then with a final_result (best_result, results_recognition), then "asr.end",
// "asr.finish" (error 0) and "asr.exit". Without a microphone file, or when recognition fails,
// "asr.finish" carries the error. Events are posted to the main thread; "asr.cancel" drops the rest.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Makes the recognizers. */
public class EventManagerFactory {
  /** The system property that names the sound file standing for the microphone. */
  public static final String MICROPHONE = "asr.microphone";

  public static EventManager create(Context context, String name) {
    return new Recognizer();
  }

  private static final class Recognizer implements EventManager {
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile int run;

    @Override
    public void registerListener(EventListener listener) {
      listeners.add(listener);
    }

    @Override
    public void unregisterListener(EventListener listener) {
      listeners.remove(listener);
    }

    @Override
    public void send(String name, String params, byte[] data, int offset, int length) {
      if ("asr.cancel".equals(name)) {
        run++;
      } else if ("asr.start".equals(name)) {
        int current = ++run;
        JSONObject start = parse(params);
        String in = start.optString("infile", System.getProperty(MICROPHONE, ""));
        String out = start.optString("outfile", "");
        new Thread(() -> recognise(current, in, out), "asr").start();
      }
    }

    private void recognise(int current, String in, String out) {
      if (in.isEmpty() || !new File(in).isFile()) {
        post(current, "asr.finish", error(3, 3101, "no sound: no microphone file (" + MICROPHONE + ") or infile"));
        post(current, "asr.exit", "{}");
        return;
      }
      post(current, "asr.ready", "{}");
      try {
        File pcm = Pocketsphinx.pcm(new File(in));
        if (!out.isEmpty()) {
          new File(out).getAbsoluteFile().getParentFile().mkdirs();
          Files.copy(pcm.toPath(), new File(out).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        List<String> texts = Pocketsphinx.recognise(pcm);
        post(current, "asr.begin", "{}");
        for (String text : texts) {
          post(current, "asr.partial", result(text, "partial_result"));
          post(current, "asr.partial", result(text, "final_result"));
        }
        post(current, "asr.end", "{}");
        post(current, "asr.finish", error(0, 0, "Speech Recognize success."));
      } catch (Exception e) {
        post(current, "asr.finish", error(2, 2100, "recognition failed: " + e.getMessage()));
      }
      post(current, "asr.exit", "{}");
    }

    private void post(int current, String event, String params) {
      handler.post(() -> {
        if (current == run) {
          for (EventListener listener : listeners) {
            listener.onEvent(event, params, null, 0, 0);
          }
        }
      });
    }

    private static JSONObject parse(String params) {
      try {
        return new JSONObject(params == null || params.isEmpty() ? "{}" : params);
      } catch (JSONException e) {
        return new JSONObject();
      }
    }

    private static String result(String text, String type) {
      try {
        return new JSONObject().put("results_recognition", new JSONArray().put(text))
            .put("result_type", type).put("best_result", text).put("error", 0).toString();
      } catch (JSONException e) {
        throw new IllegalStateException(e);
      }
    }

    private static String error(int error, int subError, String desc) {
      try {
        return new JSONObject().put("error", error).put("sub_error", subError).put("desc", desc).toString();
      } catch (JSONException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
