package com.evrelia.livestudio.bean;

import org.libpag.PAGFile;
import org.libpag.PAGText;

/** An editable text layer of one PAG file of the combine editor. */
public class PagTextBean {
    public PAGFile pagFile;
    public PAGText pagText;
    public int pagIndex;
    public int editIndex;

    public PagTextBean(PAGFile pagFile, PAGText pagText, int pagIndex, int editIndex) {
        this.pagFile = pagFile;
        this.pagText = pagText;
        this.pagIndex = pagIndex;
        this.editIndex = editIndex;
    }
}
