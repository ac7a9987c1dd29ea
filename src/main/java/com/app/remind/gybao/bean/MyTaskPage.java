/*
 * Holds one page of task entries together with the paging counters current_page, last_page,
 * per_page and total. All five fields, including the data list, are protected, so subclasses and
 * same-package code can bypass the accessors. No member derives or checks anything: counters, list
 * and entry fields are stored and returned exactly as given.
 */
package com.app.remind.gybao.bean;

import java.util.List;

public class MyTaskPage {

    protected int current_page;
    protected int last_page;
    protected int per_page;
    protected int total;
    protected List<Data> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<Data> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Each task entry carries two int ids, id and task_id, which are stored separately; nothing
     * here ties one to the other.
     */
    public static class Data {

        /**
         * award_money is text, so any arithmetic on it needs explicit parsing.
         */
        private String award_money;
        /**
         * Stays null unless set; nothing here clears it when status changes.
         */
        private String check_fail_cause;
        private String cover;
        private int id;
        private String name;
        /**
         * Plain int, 0 by default; its allowed values are not checked here.
         */
        private int status;
        /**
         * task_start and task_end are both Strings and are not compared, so an end before the
         * start is stored unchanged.
         */
        private String task_end;
        private int task_id;
        private String task_start;
        /**
         * Null until setTag runs; getTag returns that same list.
         */
        private List<String> tag;

        public String getAward_money() {
            return award_money;
        }

        public String getCheck_fail_cause() {
            return check_fail_cause;
        }

        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getTask_end() {
            return task_end;
        }

        public int getTask_id() {
            return task_id;
        }

        public String getTask_start() {
            return task_start;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setAward_money(String award_money) {
            this.award_money = award_money;
        }

        public void setCheck_fail_cause(String check_fail_cause) {
            this.check_fail_cause = check_fail_cause;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public void setTask_end(String task_end) {
            this.task_end = task_end;
        }

        public void setTask_id(int task_id) {
            this.task_id = task_id;
        }

        public void setTask_start(String task_start) {
            this.task_start = task_start;
        }
    }
}
