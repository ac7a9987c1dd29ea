// Replacement for androidx.camera.core.Camera (CameraX is not served): the camera that a
// ProcessCameraProvider bound, a preview of Android's camera.
package androidx.camera.core;

/** A bound camera. */
public interface Camera {}
