/*
 * Bridges the platform ClipboardManager to ClipboardManagerCompat. The single clipListener is
 * registered with the platform while at least one app listener exists, and it forwards each change
 * to dispatchPrimaryClipChanged. getPrimaryClipText reads the text of the first item of the
 * current clip.
 */
package com.app.remind.clipboard;

import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.Context;

@TargetApi(11)
public final class ClipboardManagerImpl11 extends ClipboardManagerCompat {

    private ClipboardManager clipboardManager;


    public ClipboardManagerImpl11(final Context c) {
        clipboardManager = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * One shared platform listener serves all app listeners, so the platform only ever sees this
     * object.
     */
    ClipboardManager.OnPrimaryClipChangedListener clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
            dispatchPrimaryClipChanged();
        }
    };

    @Override
    public CharSequence getPrimaryClipText() {

        // getPrimaryClip can return null when there is no clip, and the resulting exception is
        // swallowed. In that case, or with zero items, "" is returned. A non-text first item can
        // still yield null from getText.
        try {
            if (clipboardManager.getPrimaryClip().getItemCount() > 0) {
                return clipboardManager.getPrimaryClip().getItemAt(0).getText();
            }
        }catch (Throwable err){}

        return "";
    }


    @Override
    public void addListener(OnPrimaryClipChangedListener listener) {
        super.addListener(listener);

        synchronized (this.listeners) {
            // A size of 1 means this call took the list from empty to one listener. Removing
            // clipListener before adding it keeps it from being registered twice.
            if (listeners.size() == 1) {
                clipboardManager.removePrimaryClipChangedListener(clipListener);
                clipboardManager.addPrimaryClipChangedListener(clipListener);
            }
        }
    }

    @Override
    public void removeListener(OnPrimaryClipChangedListener listener) {
        super.removeListener(listener);
        synchronized (this.listeners) {
            // The platform listener is dropped only when the last app listener is gone.
            if (listeners.size() == 0) {
                clipboardManager.removePrimaryClipChangedListener(clipListener);
            }
        }
    }

}
