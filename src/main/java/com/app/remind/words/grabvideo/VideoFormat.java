package com.app.remind.words.grabvideo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/** A video format that the sniffer recognises: its name (the file extension) and MIME types. */
public class VideoFormat implements Serializable {
    private final String name;
    private final List<String> mimeList;

    public VideoFormat(String name, String... mimeList) {
        this.name = name;
        this.mimeList = Arrays.asList(mimeList);
    }

    public String getName() {
        return name;
    }

    public List<String> getMimeList() {
        return mimeList;
    }
}
