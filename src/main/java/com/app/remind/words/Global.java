/*
 * Holds one shared Gson instance and supplies the application context from MainApplication.
 */
package com.app.remind.words;

import android.content.Context;

import com.google.gson.Gson;

public class Global {

    static private Gson gson = new Gson();

    static public Gson getGson() {
        return gson;
    }

    public static Context getContext() {
        return MainApplication.getInstance2();
    }
}
