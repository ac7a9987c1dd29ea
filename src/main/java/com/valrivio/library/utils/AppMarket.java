package com.valrivio.library.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens this app's page in the phone's app market, e.g. to rate it. */
public class AppMarket {

    public Intent getMarketIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }
}
