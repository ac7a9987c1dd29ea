/*
 * Holds one card category: title, intro and explain texts, a number string, a code URL, a poster,
 * a type, an owning user id, a creation time and an upper-limit count. The accessors only copy
 * values in and out, with no checks. Every field is a primitive or a String, so the Serializable
 * marker is enough for Java serialization to cover the whole object.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

public class FreeCardCate implements Serializable {

    private int id;
    private String title;
    private String intro;
    private String explain;
    /**
     * Kept as a String, so leading zeros or letters survive unchanged.
     */
    private String no;
    private String code_url;
    private String poster;
    private int type;
    private int user_id;
    /**
     * Plain String; no parsing or time zone handling occurs here.
     */
    private String create_time;
    /**
     * An int count that defaults to 0 until set. The bean never compares it against anything or
     * enforces a range.
     */
    private int get_upper_num;

    public String getCode_url() {
        return code_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getExplain() {
        return explain;
    }

    public int getGet_upper_num() {
        return get_upper_num;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getNo() {
        return no;
    }

    public String getPoster() {
        return poster;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setGet_upper_num(int get_upper_num) {
        this.get_upper_num = get_upper_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
