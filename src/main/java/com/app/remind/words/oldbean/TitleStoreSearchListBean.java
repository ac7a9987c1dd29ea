/*
 * Models one page of search results for title entries. The items have the same fields as
 * TitleStoreListBean.DataBean, but the page number is an int page field instead of a totalPage
 * string. success, msg and the Data list are stored values; each item decodes only its title on
 * read.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.List;

public class TitleStoreSearchListBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * A primitive int, so an unset page reads as 0 rather than null.
     */
    private int page;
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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * A separate nested class from the list bean's DataBean, so the two item types are not
     * interchangeable even though their fields match.
     */
    public static class DataBean implements Serializable {

        private String href;
        private String k;
        private String num;
        private String platform;
        private String platformid;
        private String title;


        /**
         * UTF-8 decode on every call; any exception from decoding is printed and swallowed,
         * leaving an empty string, so callers cannot tell a failed decode from an empty title.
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
