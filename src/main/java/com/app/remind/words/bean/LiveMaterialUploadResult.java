/*
 * Holds the fields of one uploaded material record: id, title, type, a cover, a file URL, a
 * creation time and an image list, each settable and readable with no checks.
 */
package com.app.remind.words.bean;

import java.util.List;

public class LiveMaterialUploadResult {
    private String cover;
    private String create_time;
    private String file_url;
    /**
     * The only numeric field; defaults to 0 until set.
     */
    private int id;
    /**
     * getImage_list returns this list itself, so changes through that reference change the record;
     * null until set.
     */
    private List<String> image_list;
    private String title;
    private String type;

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFile_url() {
        return file_url;
    }

    public int getId() {
        return id;
    }

    public List<String> getImage_list() {
        return image_list;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
