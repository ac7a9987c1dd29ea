/*
 * A data holder for an income entry with a type, a title and a list of Record rows. Each row pairs
 * a text with a money amount that is kept as a String.
 */
package com.app.remind.baselibrary.entity;

import java.util.List;

public class MyIncome {

    private int type;
    private String title;
    private List<Record> record;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the list field itself, which is null if it was never assigned.
     */
    public List<Record> getRecord() {
        return record;
    }

    public static class Record {

        private String text;
        private String money;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
