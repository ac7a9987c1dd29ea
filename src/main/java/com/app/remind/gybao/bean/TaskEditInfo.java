package com.app.remind.gybao.bean;

/**
 * The draft of a task's script (title and content), kept as JSON per task.
 */
public class TaskEditInfo {
    private int taskId;
    private String title;
    private String content;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
