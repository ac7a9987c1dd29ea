/*
 * A plain mutable holder with one getter and one setter per field. Nothing is derived, converted
 * or checked, so each value comes back exactly as the caller stored it.
 */
package com.valrivio.library.media;

/**
 * One audio, video or document file found by MediaStoreLoader, from the media store or a file scan.
 */
public class MediaStoreFile {

    /**
     * Any int is accepted; this class defines no set of allowed values.
     */
    private int sourceType;
    /**
     * Stays 0 until set_ID runs, so 0 does not tell an unset id from a stored one.
     */
    private int _ID;
    private String path;
    /**
     * name, displayName and title are filled separately and are never copied from one another or
     * from path; each is null until its setter runs.
     */
    private String name;
    private String displayName;
    private String title;
    private String mimeType;
    private long length;
    private long duration;
    /**
     * Stored as given; this class fixes no unit or time base for it.
     */
    private long modifyTime;

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int get_ID() {
        return _ID;
    }

    public void set_ID(int id) {
        this._ID = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /** Size in bytes. */
    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    /** Duration in milliseconds; 0 for documents. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }
}
