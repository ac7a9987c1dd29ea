/*
 * Holds the task-centre summary as getter-only fields. The status code and the two task counts are
 * ints, while total_money and balance stay strings, so any arithmetic on them needs parsing first.
 */
package com.app.remind.gybao.bean;

/**
 * The user's task-centre account: talent status (0 to 3), income, balance and task counts.
 */
public class TaskCenterUserInfo {
    private int status;
    private String total_money;
    private String balance;
    private int running_task_num;
    private int finish_task_num;

    public int getStatus() {
        return status;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getBalance() {
        return balance;
    }

    public int getRunning_task_num() {
        return running_task_num;
    }

    public int getFinish_task_num() {
        return finish_task_num;
    }
}
