/*
 * Describes one task with an id, a name, a cover, reward texts, an int status with its display
 * text, an agreement string and a nested ShareInfo holding share details. The outer bean is a
 * plain mutable holder whose accessors do no checks. ShareInfo is a static nested class whose only
 * constructor takes all four share strings, so it has no no-arg constructor and each instance
 * starts with the four values passed in, nulls included.
 */
package com.app.remind.words.bean;

public class HomePageTaskBean {

    private int id;
    private String name;
    private String cover;
    /**
     * reward is a String, so amounts or labels are kept exactly as supplied and are not parsed
     * here.
     */
    private String reward;
    private String reward_type_text;
    private String reward_description;
    /**
     * task_status is the numeric state and task_status_text is its text. The bean does not keep
     * the two in step, so updating one leaves the other unchanged.
     */
    private int task_status;
    private String task_status_text;
    private String agreement;

    /**
     * Typed as ShareInfo even though it is named other_info; null until setOther_info runs.
     */
    private ShareInfo other_info;

    public String getAgreement() {
        return agreement;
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

    public ShareInfo getOther_info() {
        return other_info;
    }

    public String getReward() {
        return reward;
    }

    public String getReward_description() {
        return reward_description;
    }

    public String getReward_type_text() {
        return reward_type_text;
    }

    public int getTask_status() {
        return task_status;
    }

    public String getTask_status_text() {
        return task_status_text;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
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

    public void setOther_info(ShareInfo other_info) {
        this.other_info = other_info;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setReward_description(String reward_description) {
        this.reward_description = reward_description;
    }

    public void setReward_type_text(String reward_type_text) {
        this.reward_type_text = reward_type_text;
    }

    public void setTask_status(int task_status) {
        this.task_status = task_status;
    }

    public void setTask_status_text(String task_status_text) {
        this.task_status_text = task_status_text;
    }

    public static class ShareInfo {
        /**
         * shareTitle : 分享标题
         * shareDescContent :  分享描述
         * shareImgUrl :  分享图标
         * shareLink :  分享链接
         */

        private String shareTitle;
        private String shareDescContent;
        private String shareImgUrl;
        private String shareLink;

        /**
         * Assigns the four values in the order title, description, image URL, link. All four
         * parameters are Strings, so swapping two arguments still compiles but stores them in the
         * wrong fields.
         */
        public ShareInfo(String shareTitle, String shareDescContent, String shareImgUrl, String shareLink) {
            this.shareTitle = shareTitle;
            this.shareDescContent = shareDescContent;
            this.shareImgUrl = shareImgUrl;
            this.shareLink = shareLink;
        }

        public String getShareDescContent() {
            return shareDescContent;
        }

        public String getShareImgUrl() {
            return shareImgUrl;
        }

        public String getShareLink() {
            return shareLink;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareDescContent(String shareDescContent) {
            this.shareDescContent = shareDescContent;
        }

        public void setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }
    }
}
