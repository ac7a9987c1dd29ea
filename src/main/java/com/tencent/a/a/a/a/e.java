/*
 * Storage variant of f_2 that writes and reads the value through g.a(context), enabled only when
 * h.a returns true for the WRITE_SETTINGS permission name.
 */
package com.tencent.a.a.a.a;

import android.content.Context;
import android.util.Log;

import com.tencent.wxop.stat.common.g;

public final class e extends f_2 {

    public e(Context paramContext) {
        super(paramContext);
    }

    @Override
    protected final void a(String paramString) {
        synchronized (this) {
            Log.i("MID", "write mid to Settings.System");
            g.a(this.a_5).a(h.f(""), paramString);
        }
    }

    @Override
    protected final boolean a() {
        // When this returns false, f_2 skips both the write and the read, so o() yields null.
        return h.a(this.a_5, "android.permission.WRITE_SETTINGS");
    }

    @Override
    protected final String b() {
        synchronized (this) {
            Log.i("MID", "read mid from Settings.System");
            String str = g.a(this.a_5).a(h.f(""));
            return str;
        }
    }

}
