/*
 * Callback contract of six methods receiving a view with text and an int, a motion event, or a
 * ViewType with an optional count.
 */
package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface OnPhotoEditorListener {
   void i(@NotNull View view, @NotNull String text, int code);

   void D(@NotNull MotionEvent event);

   void N(@NotNull ViewType viewType);

   void z(@NotNull ViewType viewType);

   void H(@NotNull ViewType viewType, int count);

   void s(@NotNull ViewType viewType, int count);
}
