/*
 * Holds one rebate record for display: order number and date, rebate fee, status, cutoff and
 * creation times, title, name, two image values and a VIP grade. Every value except vip_grade is a
 * string, so fees, dates and status arrive and leave as text. This class does no parsing or
 * validation of them.
 */
package com.app.remind.words.bean;

public class RebateRecord {

    private String cover;

    private String create_time;

    private String cutoff_time;

    private String image;

    private String name;

    private String order_date;

    private String order_no;

    /**
     * The fee is a String, not a number, so any sum or comparison of fees must parse it first. An
     * empty or null value passes through the setter unchanged.
     */
    private String rebate_fee;

    private String status;

    private String title;

    /**
     * This is the only numeric field, and it defaults to 0 when never set.
     */
    private int vip_grade;

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCutoff_time() {
        return cutoff_time;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getRebate_fee() {
        return rebate_fee;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getVip_grade() {
        return vip_grade;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCutoff_time(String cutoff_time) {
        this.cutoff_time = cutoff_time;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setRebate_fee(String rebate_fee) {
        this.rebate_fee = rebate_fee;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVip_grade(int vip_grade) {
        this.vip_grade = vip_grade;
    }

}
