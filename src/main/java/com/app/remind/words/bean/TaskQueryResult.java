/*
 * Models a query over several tasks: a top-level log_id plus a list of TaskInfo, each carrying a
 * task_id, a status string and a nested TaskResult. TaskResult holds error text and code,
 * corpus_no, sn, an int audio_duration and a list of result strings. Nothing is checked or
 * computed here, so a reader walks tasks_info and null-checks each task_result before use.
 */
package com.app.remind.words.bean;

import java.util.List;

public class TaskQueryResult {
    private int log_id;
    private List<TaskInfo> tasks_info;

    public int getLog_id() {
        return log_id;
    }

    public List<TaskInfo> getTasks_info() {
        return tasks_info;
    }

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public void setTasks_info(List<TaskInfo> tasks_info) {
        this.tasks_info = tasks_info;
    }

    public static class TaskInfo {
        private String task_id;
        /**
         * task_status is a free string; this class neither defines nor checks any status values.
         */
        private String task_status;
        /**
         * Written as TaskQueryResult.TaskResult, but it is the same nested type that the getter
         * and setter name as TaskResult.
         */
        private TaskQueryResult.TaskResult task_result;

        public String getTask_id() {
            return task_id;
        }

        public TaskResult getTask_result() {
            return task_result;
        }

        public String getTask_status() {
            return task_status;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setTask_result(TaskResult task_result) {
            this.task_result = task_result;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }
    }

    public static class TaskResult {
        private String err_msg;
        /**
         * err_no is a String, not a number, so it has to be compared as text.
         */
        private String err_no;
        private String corpus_no;
        private String sn;
        private int audio_duration;
        /**
         * A list of strings whose count and order are whatever was set; it may be null.
         */
        private List<String> result;

        public int getAudio_duration() {
            return audio_duration;
        }

        public String getCorpus_no() {
            return corpus_no;
        }

        public String getErr_msg() {
            return err_msg;
        }

        public String getErr_no() {
            return err_no;
        }

        public List<String> getResult() {
            return result;
        }

        public String getSn() {
            return sn;
        }

        public void setAudio_duration(int audio_duration) {
            this.audio_duration = audio_duration;
        }

        public void setCorpus_no(String corpus_no) {
            this.corpus_no = corpus_no;
        }

        public void setErr_msg(String err_msg) {
            this.err_msg = err_msg;
        }

        public void setErr_no(String err_no) {
            this.err_no = err_no;
        }

        public void setResult(List<String> result) {
            this.result = result;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
