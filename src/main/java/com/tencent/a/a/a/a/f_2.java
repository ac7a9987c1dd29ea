/*
 * Base for value stores: subclasses supply a check a(), a raw writer and a raw reader b(), which
 * the final methods wrap, passing values through h.g before writing and h.f after reading.
 */
package com.tencent.a.a.a.a;

import android.content.Context;

public abstract class f_2 {

    protected Context a_5;

    protected f_2(Context paramContext) {
        this.a_5 = paramContext;
    }

    protected abstract void a(String paramString);
    protected abstract boolean a();
    protected abstract String b();

    public final void a(c_2 paramMid) {
        // A null argument or a failed availability check writes nothing.
        if (paramMid == null) {
            return;
        }
        String str = paramMid.toString();
        if (a()) {
            a(h.g(str));
        }

    }

    public final c_2 o() {
        String str = null;
        if (a()) {
            String str1 = b();
            str = h.f(str1);
        }
        if (str != null) {
            return c_2.e(str);
        }
        return null;
    }
}
