package com.valrivio.library.media;

/** A media file chosen as a source, by its path. */
public class MediaSource {

    private final String path;

    public MediaSource(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
