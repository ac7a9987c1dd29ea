/*
 * Holds the reply to an upload: a log id, plus a task id and a task status as text.
 */
package com.app.remind.words.bean;

public class PcmUpLoadResult {

    /**
     * log_id is a long, so ids beyond the int range still fit.
     */
    private long log_id;
    private String task_id;
    private String task_status;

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
