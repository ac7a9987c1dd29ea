// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.callback;

/** The answer of an SDK operation. */
public interface OperateCallback {
  void onSuccess(int code, String msg);

  void onFail(int errCode, String errMsg);
}
