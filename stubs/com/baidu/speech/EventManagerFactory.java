// Stand-in for Baidu speech recognition's EventManagerFactory (the Baidu speech cloud cannot be
// had): its recognizer cannot reach the service, so each "asr.start" ends at once through the
// listeners with "asr.finish" carrying a network error (error 2), then "asr.exit". Events are posted
// to the main thread, as a listener may be registered just after the start.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Makes the recognizers. */
public class EventManagerFactory {
  static final String NOT_AVAILABLE =
      "{\"error\":2,\"sub_error\":2100,\"desc\":\"speech recognition service not available\"}";

  public static EventManager create(Context context, String name) {
    return new Recognizer();
  }

  private static final class Recognizer implements EventManager {
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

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
      if ("asr.start".equals(name)) {
        handler.post(() -> {
          dispatch("asr.finish", NOT_AVAILABLE);
          dispatch("asr.exit", "{}");
        });
      }
    }

    private void dispatch(String event, String params) {
      for (EventListener listener : listeners) {
        listener.onEvent(event, params, null, 0, 0);
      }
    }
  }
}
