/*
 * Holds the registered clipboard-change listeners in a list guarded by its own lock, and leaves
 * reading the clip text to a subclass. create always returns a ClipboardManagerImpl11. Subclasses
 * call dispatchPrimaryClipChanged to notify every listener in the order they registered.
 */
package com.app.remind.clipboard;

import android.content.Context;

import java.util.ArrayList;

public abstract class ClipboardManagerCompat {

    public static interface OnPrimaryClipChangedListener {
        public void onPrimaryClipChanged();
    }

    protected final ArrayList<OnPrimaryClipChangedListener> listeners = new ArrayList<>();

    public static ClipboardManagerCompat create(final Context c) {
        return new ClipboardManagerImpl11(c);
    }

    /**
     * A listener already present, by equals, is not added a second time. The list therefore never
     * holds duplicates.
     */
    public void addListener(final OnPrimaryClipChangedListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)){
                listeners.add(listener);
            }
        }
    }

    /**
     * Each callback runs while the listeners lock is held. Another thread that adds or removes a
     * listener waits until every callback has returned.
     */
    protected final void dispatchPrimaryClipChanged() {
        synchronized (listeners) {
            for(int i=0;i<listeners.size();i++){
                listeners.get(i).onPrimaryClipChanged();
            }
        }
    }

    /** Retrieves the text from the clipboard entry */
    public abstract CharSequence getPrimaryClipText();

    public void removeListener(OnPrimaryClipChangedListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }



}
