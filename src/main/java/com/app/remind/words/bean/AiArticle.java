/*
 * Data holder for one article item: text, source, author, size and counts. Most fields have only
 * getters, so outside code can change just itemType and is_collect.
 */
package com.app.remind.words.bean;

public class AiArticle {

    private int type;
    private String title;
    private String source_url;
    private String content;
    /**
     * width and height are ints, so they read as 0 when never set.
     */
    private int width;
    private String source_name;
    private int height;
    /**
     * read_num and words_count are strings, not numbers, so any arithmetic on them needs a parse
     * first.
     */
    private String read_num;
    private String id;
    private String author;
    private String create_time;
    private String words_count;
    /**
     * itemType is separate from type and has a setter, so it can be set locally without changing
     * type.
     */
    private int itemType;
    private String avatar_url;
    private boolean is_collect;

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getWords_count() {
        return words_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSource_url() {
        return source_url;
    }

    public String getContent() {
        return content;
    }

    public int getWidth() {
        return width;
    }

    public String getSource_name() {
        return source_name;
    }

    public int getHeight() {
        return height;
    }

    public String getRead_num() {
        return read_num;
    }

    public String getId() {
        return id;
    }

    public String getAuthor() {
        return author;
    }
}
