package com.evrelia.livestudio.bean;

import android.graphics.Bitmap;
import android.graphics.RectF;

import org.libpag.PAGFile;

/** An editable image layer of one PAG file of the combine editor, with its current picture. */
public class PagImageLayer {
    public int pagIndex;
    public PAGFile pagFile;
    public int editIndex;
    public Bitmap bitmap;
    public RectF layerBound;
    private PagItem.Image image;

    public PagImageLayer(int pagIndex, PAGFile pagFile, int editIndex, Bitmap bitmap, RectF layerBound) {
        this.pagIndex = pagIndex;
        this.pagFile = pagFile;
        this.editIndex = editIndex;
        this.bitmap = bitmap;
        this.layerBound = layerBound;
    }

    public PagItem.Image getImage() {
        return image;
    }

    public void setImage(PagItem.Image image) {
        this.image = image;
    }
}
