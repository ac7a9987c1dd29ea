package com.app.remind.gybao.chat.bean;

/**
 * One turn of the AI chat: its text and who said it. The chat history is kept as JSON of a list
 * of these (Gson reads and writes the two fields).
 */
public class ChatBean {
    /** Role of a turn that the user typed. */
    private static final int ROLE_USER = 1;
    /** Role of a turn that the assistant answered. */
    private static final int ROLE_ASSISTANT = 0;

    private String content;
    private int role;

    public ChatBean(String content, int role) {
        this.content = content;
        this.role = role;
    }

    public static int getRoleUser() {
        return ROLE_USER;
    }

    public static int getRoleAssistant() {
        return ROLE_ASSISTANT;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
