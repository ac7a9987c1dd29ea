package com.evrelia.livestudio.bean;

import android.graphics.Bitmap;

/**
 * One step of the combine editor's undo history: which layer of which PAG file changed
 * (editType 1 an image, 2 a text) and what it held.
 */
public class EditRecord {
    public int editType;
    public int pagIndex;
    public int editIndex;
    public Bitmap recordBitmap;
    public String recordText;
    public String selectVideoPath;
    public boolean isVideoFrameBitmap;
}
