/*
 * Holds a single file URL string read through its one getter.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

public class DiscountExcelExport implements Serializable {
    private String file_url;

    public String getFile_url() {
        return file_url;
    }
}
