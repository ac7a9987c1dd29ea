/*
 * Holds a result for a video: a type string, the author's name and avatar link, a cover image
 * link, a video link, a message and an md5 string. All seven fields are Strings returned exactly
 * as stored, with no decoding or defaults, and toString prints each of them.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;

public class VideoRemoveWatermarkBean implements Serializable {

    /**
     * type : -1/1
     * user_name : 网名
     * user_head_img : //xxx.jpg
     * img_url : //cover.jpg
     * video_url : //aaa.mp4
     * message : xxxxx
     * md5 : MD5
     */

    private String type;
    private String user_name;
    private String user_head_img;
    private String img_url;
    private String video_url;
    private String message;
    /**
     * Stored and returned unchanged; nothing in this class computes it or checks it against any
     * content.
     */
    private String md5;

    public String getType() {
        return type;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_head_img() {
        return user_head_img;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getMessage() {
        return message;
    }

    public String getMd5() {
        return md5;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    @Override
    public String toString() {
        // Lists md5 and message first and type last, an order different from the field
        // declarations; the values are the stored strings, and a null field prints as null.
        return "VideoRemoveWatermarkBean{" +
                "md5='" + md5 + '\'' +
                ", message='" + message + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_head_img='" + user_head_img + '\'' +
                ", img_url='" + img_url + '\'' +
                ", video_url='" + video_url + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
