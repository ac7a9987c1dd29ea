package com.evrelia.livestudio.bean;

import android.graphics.Bitmap;

/** A picture of the background removal screen: the original and the cut-out, and which one shows. */
public class RemovalBgBean {
    public String filePath;
    public Bitmap originBitmap;
    public Bitmap removalBitmap;
    public boolean showOrigin;
}
