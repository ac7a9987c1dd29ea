/*
 * Holds one page of records as paging ints, String total and total_money, and a list of DataBean
 * entries. Each entry has a creation time, a money string, an int status, a status_text string and
 * a d_remark string. All access is through plain accessors with no checks or derived values.
 */
package com.app.remind.words.bean;

import java.util.List;

public class WithDrawRecordPage {
    private int current_page;
    private List<DataBean> data;
    private int last_page;
    private int per_page;
    private String total;
    /**
     * total_money is a String, so summing or formatting it needs parsing. Nothing here checks it
     * against the sum of the entries' money values.
     */
    private String total_money;

    public int getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public static class DataBean {

        private String create_time;
        private String money;
        /**
         * status and status_text are stored independently, and the class never derives one from
         * the other, so nothing keeps them in step.
         */
        private int status;
        private String status_text;
        /**
         * d_remark's accessors come after those of the other fields, and like them it is null
         * until set.
         */
        private String d_remark;

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getD_remark() {
            return d_remark;
        }

        public void setD_remark(String d_remark) {
            this.d_remark = d_remark;
        }
    }
}
