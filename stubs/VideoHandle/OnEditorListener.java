// Replacement for EpMedia's OnEditorListener (the library is not served). The app implements the
// failure and progress callbacks under their short names a and b.
package VideoHandle;

/** The outcome of an EpEditor command. */
public interface OnEditorListener {
  void onSuccess();

  /** The command failed (the callers' short name of onFailure). */
  void a();

  /** The progress, 0 to 1 (the callers' short name of onProgress). */
  void b(float progress);
}
