package com.app.remind.words.grabvideo;

/** A message of the download manager; a finished task names its file (or m3u8 folder) and name. */
public class ShowToastMessageEvent {
    private final String message;
    private final String filePath;
    private final String fileName;

    public ShowToastMessageEvent(String message, String filePath, String fileName) {
        this.message = message;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public String getMessage() {
        return message;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }
}
