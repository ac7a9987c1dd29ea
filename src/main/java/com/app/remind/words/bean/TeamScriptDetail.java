/*
 * Holds one team script in full: its text as content plus a paragraph list, the creator and last
 * editor ids, nickname, head image, team id and name, remark, times, video address, word count,
 * tags, material counts, share info, an optional product and the is_creator, is_grouper and
 * permission flags. Every accessor is a plain get or set, so nothing is derived; words_count, for
 * example, is not recomputed from content. Being Serializable, the whole object can be written out
 * by Java serialization. That works only if every object reachable from its fields is Serializable
 * too.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description Used to 团队口播稿详情
 */

public class TeamScriptDetail implements Serializable {

    private String content;
    /**
     * cooperate is an int whose values are not interpreted here.
     */
    private int cooperate;
    private String create_time;
    private int create_user_id;
    /**
     * edit_user_id is stored apart from create_user_id; both start at 0 until set.
     */
    private int edit_user_id;
    private String headimgurl;
    private int id;
    /**
     * is_creator and is_grouper are read through isIs_creator and isIs_grouper, which are the
     * field names with an is prefix.
     */
    private boolean is_creator;
    private boolean is_grouper;
    private String nickname;
    private String remark;
    private int team_id;
    private String team_name;
    private String title;
    private String update_time;
    private String video_url;
    private int words_count;
    /**
     * This paragraph list and the tag list below are stored as set, without copying. Their
     * Paragraph and ScriptTagData.Tag elements must be Serializable at runtime for this object to
     * serialize.
     */
    private List<Paragraph> paragraph;
    private List<ScriptTagData.Tag> tag;
    /**
     * material_type_count is a list of TeamScriptPage.MaterialType, while material_count below is
     * a single String; neither is computed from the other.
     */
    private List<TeamScriptPage.MaterialType> material_type_count;
    private String material_count;
    /**
     * Uses the same ShareInfoBean type as ShareModuleDetail; that type must stay Serializable
     * because this class is.
     */
    private ShareInfoBean shareInfo;
    /**
     * product stays null until setProduct is called, so check it before reading its price or
     * promotion fields.
     */
    private ProductInfo product;
    /**
     * permission is a boolean here, while TeamScriptMaterialPage.DataBean holds a field of the
     * same name as a String.
     */
    private boolean permission;

    public String getContent() {
        return content;
    }

    public int getCooperate() {
        return cooperate;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getCreate_user_id() {
        return create_user_id;
    }

    public int getEdit_user_id() {
        return edit_user_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getId() {
        return id;
    }

    public String getMaterial_count() {
        return material_count;
    }

    public List<TeamScriptPage.MaterialType> getMaterial_type_count() {
        return material_type_count;
    }

    public String getNickname() {
        return nickname;
    }

    public List<Paragraph> getParagraph() {
        return paragraph;
    }

    public ProductInfo getProduct() {
        return product;
    }

    public String getRemark() {
        return remark;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public List<ScriptTagData.Tag> getTag() {
        return tag;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public int getWords_count() {
        return words_count;
    }

    public boolean isIs_creator() {
        return is_creator;
    }

    public boolean isIs_grouper() {
        return is_grouper;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCooperate(int cooperate) {
        this.cooperate = cooperate;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setEdit_user_id(int edit_user_id) {
        this.edit_user_id = edit_user_id;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_creator(boolean is_creator) {
        this.is_creator = is_creator;
    }

    public void setIs_grouper(boolean is_grouper) {
        this.is_grouper = is_grouper;
    }

    public void setMaterial_count(String material_count) {
        this.material_count = material_count;
    }

    public void setMaterial_type_count(List<TeamScriptPage.MaterialType> material_type_count) {
        this.material_type_count = material_type_count;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setParagraph(List<Paragraph> paragraph) {
        this.paragraph = paragraph;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public void setProduct(ProductInfo product) {
        this.product = product;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setTag(List<ScriptTagData.Tag> tag) {
        this.tag = tag;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWords_count(int words_count) {
        this.words_count = words_count;
    }

    /**
     * Implements Serializable because TeamScriptDetail holds one in a non-transient field; without
     * it, serializing a detail with a product set would throw NotSerializableException.
     */
    public static class ProductInfo implements Serializable {

        /**
         * c_price and s_price are both Strings, so prices must be parsed before any arithmetic or
         * comparison.
         */
        private String c_price;
        private String cover;
        private String create_time;
        /**
         * product_id is a long, wider than the int ids used elsewhere in this class.
         */
        private long product_id;
        private String product_name;
        private String promotion_url;
        private String s_price;
        /**
         * commission_rate is an int with no scale fixed here.
         */
        private int commission_rate;
        /**
         * script_id is stored apart from the outer id, and nothing here checks that the two match.
         */
        private int script_id;

        public String getC_price() {
            return c_price;
        }

        public int getCommission_rate() {
            return commission_rate;
        }

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public long getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getPromotion_url() {
            return promotion_url;
        }

        public String getS_price() {
            return s_price;
        }

        public int getScript_id() {
            return script_id;
        }

        public void setC_price(String c_price) {
            this.c_price = c_price;
        }

        public void setCommission_rate(int commission_rate) {
            this.commission_rate = commission_rate;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setPromotion_url(String promotion_url) {
            this.promotion_url = promotion_url;
        }

        public void setS_price(String s_price) {
            this.s_price = s_price;
        }

        public void setScript_id(int script_id) {
            this.script_id = script_id;
        }
    }
}
