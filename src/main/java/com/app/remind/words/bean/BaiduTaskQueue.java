/*
 * Data holder for one queued task: its id and status as strings, plus a log id held in a long,
 * which fits ids beyond the int range.
 */
package com.app.remind.words.bean;

public class BaiduTaskQueue {
    private String task_id;
    private String task_status;
    private long log_id;

    public long getLog_id() {
        return log_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTask_status() {
        return task_status;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }
}
