/*
 * Models a response envelope made of an int code, a message and a DataBean payload, plus nested
 * types for the parts of that payload. DataBean groups a status flag, VIP blocks, advert slots, a
 * green screen image, banner and SVIP lists, and withdrawal limits. ActAdvertise is reused for the
 * single vip_center slot and for the popup and person_center lists. Every nested type is static
 * and Serializable, while the outer envelope is not Serializable.
 */
package com.app.remind.words.bean;

import com.app.remind.words.oldbean.IndexBanner;

import java.io.Serializable;
import java.util.List;

public class GlobalInfoBean {

    /**
     * No meaning is attached to any code value here; it defaults to 0 when unset.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Builds a one-line summary. DataBean does not override toString, so data is appended in
     * Object's default form of class name and hash. For example, code 0, msg "ok" and data null
     * give GlobalInfoBean{code=0, msg='ok', data=null}, and a null msg prints as msg='null'.
     */
    @Override
    public String toString() {
        return "GlobalInfoBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Payload type. Every field type it holds that is declared in this file is also Serializable,
     * so those parts can go through Java serialization along with it.
     */
    public static class DataBean implements Serializable {

        /**
         * An int flag that defaults to 0; nothing here interprets it.
         */
        private int huawei_status;
        private VipPrecious vip_precious;
        private VipInfo vip_info;

        /**
         * A single ActAdvertise, while popup and person_center below hold lists of the same type.
         */
        private ActAdvertise vip_center;

        private GreenScreen green_screen;
        private List<ActAdvertise> popup;

        private List<ActAdvertise> person_center;

        /**
         * Elements use IndexBanner from the oldbean package rather than a type nested here.
         */
        private List<IndexBanner> index_banners;

        private List<SVipInfo> svip_center;
        /**
         * Both withdrawal limits are Strings, so any numeric comparison needs parsing first, and a
         * null or non-numeric value has to be dealt with by the reader.
         */
        private String withdraw_min_money ;
        private String withdraw_max_money ;

        public GreenScreen getGreen_screen() {
            return green_screen;
        }

        public int getHuawei_status() {
            return huawei_status;
        }

        public List<IndexBanner> getIndex_banners() {
            return index_banners;
        }

        public List<ActAdvertise> getPerson_center() {
            return person_center;
        }

        public List<ActAdvertise> getPopup() {
            return popup;
        }

        public List<SVipInfo> getSvip_center() {
            return svip_center;
        }

        /**
         * The accessor pair is named getVipInfo and setVipInfo rather than after the field, so
         * JavaBeans property lookups see a property called vipInfo.
         */
        public VipInfo getVipInfo() {
            return vip_info;
        }

        public ActAdvertise getVip_center() {
            return vip_center;
        }

        public VipPrecious getVip_precious() {
            return vip_precious;
        }


        public String getWithdraw_max_money() {
            return withdraw_max_money;
        }

        public String getWithdraw_min_money() {
            return withdraw_min_money;
        }

        public void setGreen_screen(GreenScreen green_screen) {
            this.green_screen = green_screen;
        }

        public void setHuawei_status(int huawei_status) {
            this.huawei_status = huawei_status;
        }

        public void setIndex_banners(List<IndexBanner> index_banners) {
            this.index_banners = index_banners;
        }

        public void setPerson_center(List<ActAdvertise> person_center) {
            this.person_center = person_center;
        }

        public void setPopup(List<ActAdvertise> popup) {
            this.popup = popup;
        }

        public void setSvip_center(List<SVipInfo> svip_center) {
            this.svip_center = svip_center;
        }

        public void setVipInfo(VipInfo vip_info) {
            this.vip_info = vip_info;
        }

        public void setVip_center(ActAdvertise vip_center) {
            this.vip_center = vip_center;
        }

        public void setVip_precious(VipPrecious vip_precious) {
            this.vip_precious = vip_precious;
        }

        public void setWithdraw_max_money(String withdraw_max_money) {
            this.withdraw_max_money = withdraw_max_money;
        }

        public void setWithdraw_min_money(String withdraw_min_money) {
            this.withdraw_min_money = withdraw_min_money;
        }
    }

    /**
     * Describes one advert or link slot: images, a target URL with a parameter, an app id, text,
     * an agreement string, an error message, and int type, skip type and popup id. Nothing here
     * ties skip_type to skip_url or skip_param; each field is set independently.
     */
    public static class ActAdvertise implements Serializable {
        private String agreement;
        private String appid;
        private String bg_image;
        private String error_msg;
        private String image_url;
        private String skip_url;
        private String skip_param;
        private String text;
        /**
         * The int fields default to 0 when unset, and the bean cannot tell that apart from an
         * explicit 0.
         */
        private int type;
        private int skip_type;
        private int popup_id;
        private String code_image ;

        public String getAgreement() {
            return agreement;
        }

        public String getAppid() {
            return appid;
        }

        public String getBg_image() {
            return bg_image;
        }


        public String getError_msg() {
            return error_msg;
        }


        public String getImage_url() {
            return image_url;
        }

        public String getSkip_url() {
            return skip_url;
        }

        public int getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public String getSkip_param() {
            return skip_param;
        }

        public int getPopup_id() {
            return popup_id;
        }

        public String getCode_image() {
            return code_image;
        }

        public int getSkip_type() {
            return skip_type;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setBg_image(String bg_image) {
            this.bg_image = bg_image;
        }


        public void setError_msg(String error_msg) {
            this.error_msg = error_msg;
        }



        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setSkip_url(String skip_url) {
            this.skip_url = skip_url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setSkip_param(String skip_param) {
            this.skip_param = skip_param;
        }

        public void setPopup_id(int popup_id) {
            this.popup_id = popup_id;
        }

        public void setCode_image(String code_image) {
            this.code_image = code_image;
        }

        public void setSkip_type(int skip_type) {
            this.skip_type = skip_type;
        }
    }

    /**
     * Pairs an int type with a URL; svip_center holds a list of these.
     */
    public static class SVipInfo implements Serializable {
        private int type;
        private String url;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Wraps only an image URL, kept as its own type rather than a bare String in DataBean.
     */
    public static class GreenScreen implements Serializable {
        private String image_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

    }

    /**
     * Holds an image, a skip URL, a type and a gh_appid string for the vip_precious slot.
     */
    public static class VipPrecious implements Serializable {

        private int type;
        private String image_url;
        private String skip_url;
        private String gh_appid ;


        public String getGh_appid() {
            return gh_appid;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getSkip_url() {
            return skip_url;
        }

        public int getType() {
            return type;
        }

        public void setGh_appid(String gh_appid) {
            this.gh_appid = gh_appid;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setSkip_url(String skip_url) {
            this.skip_url = skip_url;
        }

        public void setType(int type) {
            this.type = type;
        }


    }

    /**
     * Holds only a list of discount text lines. The list is null until set and is stored by
     * reference.
     */
    public static class VipInfo implements Serializable {

        private List<String> discount_text;

        public List<String> getDiscount_text() {
            return discount_text;
        }

        public void setDiscount_text(List<String> discount_text) {
            this.discount_text = discount_text;
        }
    }
}
