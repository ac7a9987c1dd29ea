/*
 * Passes each configuration change's orientation to the floating prompter singleton as a landscape
 * flag.
 */
package com.app.remind.words.services;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import com.app.remind.words.FloatPlayView;

/** Started with the floating prompter: turns it when the screen turns. */
public class ListenOrientation extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so no client can bind, and the service works only when started.
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, portrait or undefined alike, sets landscape to
        // false.
        FloatPlayView.getInstance().setLandscape(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }
}
