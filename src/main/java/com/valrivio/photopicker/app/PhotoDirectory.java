package com.valrivio.photopicker.app;

/**
 * A folder of the device's pictures (and videos), as the picker lists it.
 */
public class PhotoDirectory {
    private final String name;
    private final String path;
    private final String coverPath;
    private int photoCount;

    public PhotoDirectory(String name, String path, String coverPath) {
        this.name = name;
        this.path = path;
        this.coverPath = coverPath;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    void addPhoto() {
        photoCount++;
    }
}
