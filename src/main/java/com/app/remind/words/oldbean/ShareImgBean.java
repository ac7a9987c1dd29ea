package com.app.remind.words.oldbean;

import java.util.List;

/**
 * The poster pictures offered for sharing.
 */
public class ShareImgBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
