/*
 * Describes one item in full: it repeats every field of LeadFlowCarPage.DataBean and adds an
 * agreement string. It reuses LeadFlowCarPage.JoinUserBean and JoinInfo, which works because both
 * are static nested types; DataBean itself is not reused. All accessors store or return fields
 * with no checks or defaults beyond Java's zero, false and null.
 */
package com.app.remind.words.bean;

import java.util.List;

public class LeadFlowDetail {

    /**
     * Only field absent from DataBean; null until set.
     */
    private String agreement;
    private int car_id;
    private String car_name;
    private String car_no;
    private String end_time;
    private String end_time_text;
    private String finish_ratio;
    private int id;
    /**
     * Default false until set; isIs_join and isIs_mine are the getters.
     */
    private boolean is_join;
    private boolean is_mine;
    /**
     * Typed with LeadFlowCarPage's list types, so a detail's join data can go to code written for
     * page rows without conversion.
     */
    private List<LeadFlowCarPage.JoinUserBean> joinUser;
    private int join_count;
    private LeadFlowCarPage.JoinInfo join_info;
    /**
     * An int, unlike DataBean's String limit; there is no empty check here, and an unset limit
     * reads as 0, which matches what DataBean.getLimit reports for an empty one.
     */
    private int limit;
    /**
     * price, send_bkge and total_bkge stay Strings; no parsing or arithmetic happens here.
     */
    private String price;
    private String publish_time;
    private String send_bkge;
    private String start_time;
    /**
     * Raw int status next to status_text; the two are stored independently and can disagree.
     */
    private int status;
    private String status_text;
    private String total_bkge;
    private int user_id;

    public String getAgreement() {
        return agreement;
    }

    public int getCar_id() {
        return car_id;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getCar_no() {
        return car_no;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getEnd_time_text() {
        return end_time_text;
    }

    public String getFinish_ratio() {
        return finish_ratio;
    }

    public int getId() {
        return id;
    }

    public boolean isIs_join() {
        return is_join;
    }

    public boolean isIs_mine() {
        return is_mine;
    }

    public List<LeadFlowCarPage.JoinUserBean> getJoinUser() {
        return joinUser;
    }

    public int getJoin_count() {
        return join_count;
    }

    public LeadFlowCarPage.JoinInfo getJoin_info() {
        return join_info;
    }

    /**
     * Returns the int directly, with no side effect, unlike DataBean.getLimit.
     */
    public int getLimit() {
        return limit;
    }

    public String getPrice() {
        return price;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getSend_bkge() {
        return send_bkge;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTotal_bkge() {
        return total_bkge;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setEnd_time_text(String end_time_text) {
        this.end_time_text = end_time_text;
    }

    public void setFinish_ratio(String finish_ratio) {
        this.finish_ratio = finish_ratio;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_join(boolean is_join) {
        this.is_join = is_join;
    }

    public void setIs_mine(boolean is_mine) {
        this.is_mine = is_mine;
    }

    public void setJoinUser(List<LeadFlowCarPage.JoinUserBean> joinUser) {
        this.joinUser = joinUser;
    }

    public void setJoin_count(int join_count) {
        this.join_count = join_count;
    }

    /**
     * Stores the reference as given; later changes to that JoinInfo show through getJoin_info.
     */
    public void setJoin_info(LeadFlowCarPage.JoinInfo join_info) {
        this.join_info = join_info;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setSend_bkge(String send_bkge) {
        this.send_bkge = send_bkge;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setTotal_bkge(String total_bkge) {
        this.total_bkge = total_bkge;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
