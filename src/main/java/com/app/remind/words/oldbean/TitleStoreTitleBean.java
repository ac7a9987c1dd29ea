/*
 * Models a response carrying a list of named entries, each a name and a platformid, alongside
 * success, msg and a text totalPage; only the name is URL-decoded when read.
 */
package com.app.remind.words.oldbean;

import java.net.URLDecoder;
import java.util.List;

public class TitleStoreTitleBean {

    private boolean success;
    private String msg;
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

    public static class DataBean {

        private String name;
        private String platformid;

        public String getName() {
            try {
                // Charset names are case-insensitive, so "UTF-8" here behaves like the "utf-8"
                // used in the other title beans; on any decode exception the trace is printed and
                // an empty string is returned.
                return URLDecoder.decode(name,"UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        public String getPlatformid() {
            return platformid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlatformid(String platformid) {
            this.platformid = platformid;
        }
    }
}
