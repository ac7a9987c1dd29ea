package com.app.remind.gybao.bean;

import java.util.List;

/**
 * A task's details with the user's status in it (-1 not taken, 0 running, 1 under review, 2 done, 3 expired, 4 given up, 5 refused).
 */
public class TaskDetailBean {
    private String cover;
    private String name;
    private String task_start;
    private String task_end;
    private String award_money;
    private int receive_count;
    private int limit;
    private List<String> tag;
    private int status;
    private String check_fail_cause;
    private String task_require;

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getTask_start() {
        return task_start;
    }

    public String getTask_end() {
        return task_end;
    }

    public String getAward_money() {
        return award_money;
    }

    public int getReceive_count() {
        return receive_count;
    }

    public int getLimit() {
        return limit;
    }

    public List<String> getTag() {
        return tag;
    }

    public int getStatus() {
        return status;
    }

    public String getCheck_fail_cause() {
        return check_fail_cause;
    }

    public String getTask_require() {
        return task_require;
    }
}
