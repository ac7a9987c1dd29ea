/*
 * Keeps a value in the app's default SharedPreferences as one storage variant of f_2; because a()
 * always returns true, f_2's read and write paths always reach this store.
 */
package com.tencent.a.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

final class d extends f_2 {

    public d(Context paramContext) {
        super(paramContext);
    }

    @Override
    protected final void a(String paramString) {
        synchronized (this) {
            Log.i("MID", "write mid to sharedPreferences");
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.a_5)
                    .edit();
            editor.putString(h.f(""), paramString);
            // commit writes synchronously on the calling thread, and the key used here must stay
            // identical to the one read in b().
            editor.commit();
        }
    }

    @Override
    protected final boolean a() {
        return true;
    }

    @Override
    protected final String b() {
        synchronized (this) {
            Log.i("MID", "read mid from sharedPreferences");
            String str = PreferenceManager.getDefaultSharedPreferences(this.a_5)
                    .getString(h.f(""), null);
            return str;
        }
    }

}
