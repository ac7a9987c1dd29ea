/*
 * Holds the data for one splash-screen advert: a name, timing strings, a material URL and type, a
 * nested set of image URLs and a nested SkipInfo target. Only agreement and huawei_status have
 * setters, so every other field keeps its default (null, or 0 for the ints) unless something
 * writes private fields directly, such as Gson.
 */
package com.app.remind.words.oldbean;

import com.google.gson.annotations.SerializedName;

public class SplashAdvertiseBean {

    private int huawei_status;
    /**
     * Holds an AndroidAdvertisePicBean object, not a URL string, and is read through
     * getAdvertisePicBean rather than a getter named after the field.
     */
    private AndroidAdvertisePicBean android_material_url;
    private String expire_in;
    private String name;
    /**
     * An int, so an absent value reads as 0, while expire_in and create_time are kept as unparsed
     * strings.
     */
    private int duration;
    private SkipInfo skip_info;
    private String create_time;
    private String material_url;
    private String remark;
    private String material_type;
    private String agreement;

    public AndroidAdvertisePicBean getAdvertisePicBean() {
        return android_material_url;
    }

    public String getAgreement() {
        return agreement;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDuration() {
        return duration;
    }

    public String getExpire_in() {
        return expire_in;
    }

    public int getHuawei_status() {
        return huawei_status;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getMaterial_url() {
        return material_url;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public SkipInfo getSkip_info() {
        return skip_info;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }


    public void setHuawei_status(int huawei_status) {
        this.huawei_status = huawei_status;
    }

    public static class AndroidAdvertisePicBean{
        @SerializedName("1920")
        private String h1920;
        @SerializedName("2160")
        private String h2160;
        @SerializedName("2340")
        private String h2340;

        public String getH1920() {
            return h1920;
        }

        public String getH2160() {
            return h2160;
        }

        public String getH2340() {
            return h2340;
        }

        public void setH1920(String h1920) {
            this.h1920 = h1920;
        }

        public void setH2160(String h2160) {
            this.h2160 = h2160;
        }

        public void setH2340(String h2340) {
            this.h2340 = h2340;
        }
    }
    /**
     * The three values are plain strings with no null defaults, so a caller must check each one
     * before using it.
     */
    public static class SkipInfo {

        private String gh_appid;
        private String skip_type;
        private String skip_url;

        public String getGh_appid() {
            return gh_appid;
        }

        public String getSkip_type() {
            return skip_type;
        }

        public String getSkip_url() {
            return skip_url;
        }

        public void setGh_appid(String gh_appid) {
            this.gh_appid = gh_appid;
        }

        public void setSkip_type(String skip_type) {
            this.skip_type = skip_type;
        }

        public void setSkip_url(String skip_url) {
            this.skip_url = skip_url;
        }
    }


}
