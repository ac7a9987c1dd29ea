// Replacement for BasePopup's BasePopupWindow (the library is not served): a popup over the
// activity whose content view a subclass makes, shown with a gravity, under the real names and the
// short names that the app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** A popup window whose content comes from onCreateContentView() (or its short name b()). */
public abstract class BasePopupWindow {
  private final Context context;
  private final PopupWindow popup;
  private final View contentView;
  private int gravity = Gravity.CENTER;

  public BasePopupWindow(Context context) {
    this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public BasePopupWindow(Context context, int width, int height) {
    this.context = context;
    contentView = onCreateContentView();
    popup = new PopupWindow(contentView, width, height, true);
    popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popup.setOutsideTouchable(true);
  }

  /** The content view; a subclass overrides this or b(). */
  public View onCreateContentView() {
    return b();
  }

  /** The content view (the callers' short name of onCreateContentView). */
  public View b() {
    return null;
  }

  /** Inflates the layout as the content view. */
  public View createPopupById(int layoutId) {
    return LayoutInflater.from(context).inflate(layoutId, null, false);
  }

  /** Inflates the layout (the callers' short name). */
  public View y(int layoutId) {
    return createPopupById(layoutId);
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T findViewById(int id) {
    return contentView == null ? null : (T) contentView.findViewById(id);
  }

  /** Finds a view of the content (the callers' short name). */
  public <T extends View> T F(int id) {
    return findViewById(id);
  }

  public Context getContext() {
    return context;
  }

  /** The context (the callers' short name). */
  public Context I() {
    return getContext();
  }

  public BasePopupWindow setPopupGravity(int gravity) {
    this.gravity = gravity;
    return this;
  }

  /** The gravity on the screen (the callers' short name). */
  public BasePopupWindow p1(int gravity) {
    return setPopupGravity(gravity);
  }

  public BasePopupWindow setGravity(int gravity) {
    return setPopupGravity(gravity);
  }

  /** Whether a touch outside closes the popup. */
  public BasePopupWindow setOutSideDismiss(boolean dismiss) {
    popup.setOutsideTouchable(dismiss);
    return this;
  }

  public BasePopupWindow setOutsideTouchable(boolean touchable) {
    return setOutSideDismiss(touchable);
  }

  /** Whether the back key closes the popup (it takes the focus to get the key). */
  public BasePopupWindow setBackPressEnable(boolean enable) {
    popup.setFocusable(enable);
    return this;
  }

  public BasePopupWindow setFocusable(boolean focusable) {
    return setBackPressEnable(focusable);
  }

  /** Shows the popup over the activity's window; overridable under its short name x1(). */
  public void showPopupWindow() {
    x1();
  }

  public void show() {
    x1();
  }

  /** Shows the popup (the callers' short name). */
  public void x1() {
    Activity activity = activity(context);
    if (activity == null || activity.isFinishing()) {
      return;
    }
    popup.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
  }

  public void dismiss() {
    popup.dismiss();
  }

  /** Closes the popup (the callers' short name). */
  public void B() {
    dismiss();
  }

  private static Activity activity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
