// Replacement for EpMedia's OnEditorListener (the library is not served). The app implements the
// success, failure and progress callbacks.
package VideoHandle;

/** The outcome of an EpEditor command. */
public interface OnEditorListener {
  void onSuccess();

  /** The command failed. */
  void onFailure();

  /** The progress, 0 to 1. */
  void onProgress(float progress);
}
