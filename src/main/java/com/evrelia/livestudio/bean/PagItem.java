/*
 * Carries one template item and its nested pay info as one Serializable tree: PagItem holds a
 * PayInfo, which holds lists of Image and Text. Every nested type is Serializable too, so the
 * whole tree serializes together as long as the lists stored in it are serializable. Getters and
 * setters only read and write their field, with no checks or copies.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;
import java.util.List;

/** One PAG template item (a .pag file with its cover, type and pay info) as the server sends it; localPath is where the app downloaded the file. */
public class PagItem implements Serializable {

    /**
     * id and pag_id are separate ints; both read 0 when never set, so 0 cannot be told apart from
     * a missing value.
     */
    private int id;
    private int pag_id;
    private int cate_id;
    private String pag_name;
    private String pag_url;
    private String cover;
    private int pag_type;
    /**
     * Kept as a String, not a number, so any arithmetic needs parsing by the caller, and it may be
     * null.
     */
    private String price;
    private int z_index;
    /**
     * These three flags read false when never set.
     */
    private boolean is_background;
    private boolean is_full_screen;
    private boolean need_vip;
    /**
     * Null when never set; the getter returns the stored list, so edits through it change this
     * item.
     */
    private List<String> replace_texts;
    /**
     * Null when the item has no pay info; images and texts are reached only through it.
     */
    private PayInfo payInfo;
    /**
     * Null until set; nothing here checks that a file exists at this path.
     */
    private String localPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPag_id() {
        return pag_id;
    }

    public void setPag_id(int pag_id) {
        this.pag_id = pag_id;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getPag_name() {
        return pag_name;
    }

    public void setPag_name(String pag_name) {
        this.pag_name = pag_name;
    }

    public String getPag_url() {
        return pag_url;
    }

    public void setPag_url(String pag_url) {
        this.pag_url = pag_url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getPag_type() {
        return pag_type;
    }

    public void setPag_type(int pag_type) {
        this.pag_type = pag_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getZ_index() {
        return z_index;
    }

    public void setZ_index(int z_index) {
        this.z_index = z_index;
    }

    /**
     * Boolean getters keep the is prefix of the field, so is_background is read through
     * isIs_background.
     */
    public boolean isIs_background() {
        return is_background;
    }

    public void setIs_background(boolean is_background) {
        this.is_background = is_background;
    }

    public boolean isIs_full_screen() {
        return is_full_screen;
    }

    public void setIs_full_screen(boolean is_full_screen) {
        this.is_full_screen = is_full_screen;
    }

    public boolean isNeed_vip() {
        return need_vip;
    }

    public void setNeed_vip(boolean need_vip) {
        this.need_vip = need_vip;
    }

    public List<String> getReplace_texts() {
        return replace_texts;
    }

    public void setReplace_texts(List<String> replace_texts) {
        this.replace_texts = replace_texts;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Groups the item's replaceable content: an audio string with its force flag, a list of Image
     * slots and a list of Text defaults, each null until set.
     */
    public static class PayInfo implements Serializable {
        private String audio;
        private boolean audio_force;
        private List<Image> images;
        private List<Text> texts;

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public boolean isAudio_force() {
            return audio_force;
        }

        public void setAudio_force(boolean audio_force) {
            this.audio_force = audio_force;
        }

        public List<Image> getImages() {
            return images;
        }

        public void setImages(List<Image> images) {
            this.images = images;
        }

        public List<Text> getTexts() {
            return texts;
        }

        public void setTexts(List<Text> texts) {
            this.texts = texts;
        }

    }

    /**
     * One replaceable image slot; PagImageLayer keeps a reference to one of these, and its
     * localPath is set separately from material_url.
     */
    public static class Image implements Serializable {
        private String replace_layer;
        private boolean is_remove_background;
        private String material_url;
        private String file_type;
        /**
         * A String, so it has no unit or range check here and must be parsed by the caller.
         */
        private String duration;
        private String localPath;

        public String getReplace_layer() {
            return replace_layer;
        }

        public void setReplace_layer(String replace_layer) {
            this.replace_layer = replace_layer;
        }

        public boolean isIs_remove_background() {
            return is_remove_background;
        }

        public void setIs_remove_background(boolean is_remove_background) {
            this.is_remove_background = is_remove_background;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

    }

    /**
     * Wraps one default_text string, null when never set.
     */
    public static class Text implements Serializable {
        private String default_text;

        public String getDefault_text() {
            return default_text;
        }

        public void setDefault_text(String default_text) {
            this.default_text = default_text;
        }

    }
}
