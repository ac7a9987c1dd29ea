/*
 * Serializable data holder for one script: title, content, theme, timestamps and a list of
 * Paragraph entries. Every field has a getter and a setter except theme, which can only be read.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a whole script works at runtime only if every element of paragraph is serializable
 * too.
 */
public class AiScriptBean implements Serializable {

    private int id;
    private String title;
    /**
     * The three timestamps stay strings as given; nothing here parses them.
     */
    private String create_time;
    private String update_time;
    private String delete_time;
    private String content;
    private String theme;
    private List<Paragraph> paragraph;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public int getId() {
        return id;
    }

    public List<Paragraph> getParagraph() {
        return paragraph;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParagraph(List<Paragraph> paragraph) {
        this.paragraph = paragraph;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

}
