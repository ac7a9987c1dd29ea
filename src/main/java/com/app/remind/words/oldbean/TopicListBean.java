/*
 * Models a topic list response: success, msg, a text totalPage and a list of entries, each holding
 * a name and a platformid.
 */
package com.app.remind.words.oldbean;

import java.net.URLDecoder;
import java.util.List;

/**
 * 获取话题列表
 */
public class TopicListBean {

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
            // A null name becomes an empty string. Otherwise it is decoded with the platform
            // default charset, turning '+' into spaces and %XX escapes into characters, and a
            // malformed escape throws.
            return name==null?"":URLDecoder.decode(name);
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
