// Replacement for BasePopup's BasePopupWindow (the library is not served): a popup over the
// activity whose content view a subclass makes, shown with a gravity.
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

/** A popup window whose content comes from onCreateContentView(). */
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

  /** The content view; a subclass overrides this. */
  public View onCreateContentView() {
    return null;
  }

  /** Inflates the layout as the content view. */
  public View createPopupById(int layoutId) {
    return LayoutInflater.from(context).inflate(layoutId, null, false);
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T findViewById(int id) {
    return contentView == null ? null : (T) contentView.findViewById(id);
  }

  public Context getContext() {
    return context;
  }

  public BasePopupWindow setPopupGravity(int gravity) {
    this.gravity = gravity;
    return this;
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

  public void show() {
    showPopupWindow();
  }

  /** Shows the popup over the activity's window. */
  public void showPopupWindow() {
    Activity activity = activity(context);
    if (activity == null || activity.isFinishing()) {
      return;
    }
    popup.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
  }

  public void dismiss() {
    popup.dismiss();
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
