/*
 * Pairs a local picture path with an upload URL and a placeholder flag; the three fields are
 * independent, so setting uploadUrl leaves picPath as it was, and the flag defaults to false.
 */
package com.app.remind.gybao.bean;

public class LocalPictureSelectBean {
    private String picPath;
    private String uploadUrl;
    private boolean isPlaceHolder;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public boolean isPlaceHolder() {
        return isPlaceHolder;
    }

    public void setPlaceHolder(boolean placeHolder) {
        isPlaceHolder = placeHolder;
    }
}
