package com.app.remind.words.oldbean;

/**
 * A chat with the writing assistant as it is kept on the device: when, its title, the
 * introduction, the text and the conclusion.
 */
public class ChatBean {
    private String time;
    private String title;
    private String introduce;
    private String content;
    private String conclusion;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }
}
