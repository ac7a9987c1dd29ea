package com.app.remind.words.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.app.remind.words.MainApplication;

/**
 * Registered by InitializeService for network changes and headset plugs: when the phone is back
 * on a network, the LAN remote control connects and announces the device again.
 */
public class HeadSetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                MainApplication.initNetwork(false);
            }
        } else if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            Log.d("HeadSetReceiver", "headset " + (intent.getIntExtra("state", 0) == 1 ? "plugged" : "unplugged"));
        }
    }
}
