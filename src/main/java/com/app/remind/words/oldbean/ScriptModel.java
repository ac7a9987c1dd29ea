package com.app.remind.words.oldbean;

/**
 * A script kept on the device: its title, text and the time it was kept.
 */
public class ScriptModel {
    public String title;
    public String content;
    public String time;
}
