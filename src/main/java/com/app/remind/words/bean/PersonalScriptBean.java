/*
 * Holds one personal script as a plain data object: an id, three timestamps kept as text, a title,
 * body text, an ordered paragraph list, tags and share info. Each field is read and written
 * through its own getter and setter. The exception is getBindContent, which passes the body and
 * the paragraph list to ScriptUtils.joinParagraphs and returns the result without storing it. The
 * class is Serializable, so it can be passed where serialized objects are expected.
 */
package com.app.remind.words.bean;

import com.app.remind.words.util.ScriptUtils;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 个人脚本
 */
public class PersonalScriptBean implements Serializable {

    /**
     * id, title, content and shareInfo are protected rather than private, so subclasses and other
     * classes in this package can reach them without the accessors.
     */
    protected int id;

    private String create_time;

    private String delete_time;

    private String update_time;

    protected String title;

    protected String content;

    private List<Paragraph> paragraph;

    private List<ScriptTagData.Tag> tag;

    protected ShareInfoBean shareInfo;

    /**
     * The result is rebuilt from the current content and paragraph fields on every call and is
     * never cached, so it reflects any setter call made before it.
     */
    public String getBindContent() {
        return ScriptUtils.joinParagraphs(getContent(), getParagraph());
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public int getId() {
        return id;
    }

    public List<Paragraph> getParagraph() {
        return paragraph;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public List<ScriptTagData.Tag> getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParagraph(List<Paragraph> paragraph) {
        this.paragraph = paragraph;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setTag(List<ScriptTagData.Tag> tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
