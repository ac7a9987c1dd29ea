/*
 * Models a paged list response of title entries: a success flag, a message, a totalPage count kept
 * as a String, and a list of DataBean items. Each item carries href, k, num, platform, platformid
 * and title. Only title is transformed on read, by UTF-8 URL decoding.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.List;

public class TitleStoreListBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Kept as text, so any paging arithmetic must parse it first; it stays null when never set.
     */
    private String totalPage;
    private List<DataBean> Data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public static class DataBean implements Serializable {

        private String href;
        private String k;
        private String num;
        private String platform;
        private String platformid;
        private String title;


        /**
         * Decodes the stored value as UTF-8 on each call. If decoding throws, for instance on a
         * '%' without two hex digits after it, the stack trace is printed and an empty string is
         * returned instead of the exception.
         */
        public String getTitle() {
            try {
                return URLDecoder.decode(title,"utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHref() {
            return href;
        }

        public String getK() {
            return k;
        }

        public String getNum() {
            return num;
        }

        public String getPlatform() {
            return platform;
        }

        public String getPlatformid() {
            return platformid;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setK(String k) {
            this.k = k;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setPlatformid(String platformid) {
            this.platformid = platformid;
        }
    }
}
