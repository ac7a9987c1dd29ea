package com.app.remind.gybao.bean;

/**
 * A task's details with the user's status in it (-1 not taken, 0 running, 1 under review, 2 done, 3 expired, 4 given up, 5 refused):
 * the task list's fields, with why a review failed and what the task asks for.
 */
public class TaskDetailBean extends TaskPage.Data {
    private String check_fail_cause;
    private String task_require;

    public String getCheck_fail_cause() {
        return check_fail_cause;
    }

    public String getTask_require() {
        return task_require;
    }
}
