/*
 * Callback contract of six methods receiving a view with text and an int, a motion event, or a
 * ViewType with an optional count.
 */
package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface OnPhotoEditorListener {
   void onEditTextChangeListener(@NotNull View view, @NotNull String text, int code);

   void onTouchSourceImage(@NotNull MotionEvent event);

   void onStartViewChangeListener(@NotNull ViewType viewType);

   void onStopViewChangeListener(@NotNull ViewType viewType);

   void onAddViewListener(@NotNull ViewType viewType, int count);

   void onRemoveViewListener(@NotNull ViewType viewType, int count);
}
