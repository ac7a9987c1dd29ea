// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
// Its licence check (registerFURender, short name e) always refuses, through onFail.
package com.faceunity.core.faceunity;

import android.content.Context;

import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.utils.FULogger;

/** Registers the SDK with its licence and sets its log levels. */
public class FURenderManager {
  /** The error code of a refused licence. */
  public static final int AUTH_REFUSED = 10001;

  /** The licence check: refused, as no licence server or engine is here. */
  public static void e(Context context, byte[] auth, OperateCallback callback) {
    callback.onFail(AUTH_REFUSED, "FaceUnity licence refused: the engine is not available");
  }

  /** The kit's log level. */
  public static void setKitDebug(FULogger.LogLevel level) {}

  /** The engine's log level. */
  public static void setCoreDebug(FULogger.LogLevel level) {}
}
