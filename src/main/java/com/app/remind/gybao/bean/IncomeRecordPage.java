package com.app.remind.gybao.bean;

import java.util.List;

/**
 * One page of the user's task income records.
 */
public class IncomeRecordPage {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * An income: when the task was finished and the money it brought.
     */
    public static class Data {
        private String finish_time;
        private String money;

        public String getFinish_time() {
            return finish_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
