package com.app.remind.gybao.bean;

import java.util.List;

/**
 * One page of the user's task-income withdrawals.
 */
public class WithDrawRecordPage {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * A withdrawal: when it was applied for, the money and its status (0 under review, 1 paid).
     */
    public static class Data {
        private String apply_time;
        private String money;
        private int status;

        public String getApply_time() {
            return apply_time;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }
    }
}
