package com.app.remind.gybao.bean;

import java.util.List;

/**
 * One page of the task centre's task list.
 */
public class TaskPage {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * A task: its cover, name, period, award, how many took it of the limit, tags and the user's status (1 to 6).
     */
    public static class Data {
        private int id;
        private String cover;
        private String name;
        private String task_start;
        private String task_end;
        private String award_money;
        private int receive_count;
        private int limit;
        private List<String> tag;
        private int status;

        public int getId() {
            return id;
        }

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
    }
}
