/*
 * Models a topic detail response: paging text plus a list of items. Each item's num and title are
 * URL-decoded on read with the platform default charset, while href, k, platform and platformid
 * come back as stored.
 */
package com.app.remind.words.oldbean;

import java.net.URLDecoder;
import java.util.List;

/**
 * 话题的详情
 */
public class TopicDetailsBean {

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

        private String href;
        private String k;
        private String num;
        private String platform;
        private String platformid;
        private String title;

        public String getHref() {
            return href;
        }

        public String getK() {
            return k;
        }

        public String getNum() {
            // Decodes the stored count and, if the result contains 万, replaces it with W, so
            // '3.5万' reads as '3.5W' while '800' stays '800'. The value is decoded up to three
            // times per call with no try/catch, so a malformed escape throws
            // IllegalArgumentException to the caller.
            return URLDecoder.decode(num).contains("万")?URLDecoder.decode(num).replace("万","W"):URLDecoder.decode(num);
        }

        public String getPlatform() {
            return platform;
        }

        public String getPlatformid() {
            return platformid;
        }

        public String getTitle() {
            // Unlike the title getters in the TitleStore beans, this one has no try/catch and no
            // null check, so decode errors reach the caller.
            return URLDecoder.decode(title);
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

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
