/*
 * Holds one VIP tier with numeric limits, a price and a description, plus a list of InfoBean price
 * options. The only logic is the decoding of description and the two toString methods. Unset int
 * and double fields read as zero, while strings and the list read as null.
 */
package com.app.remind.words.oldbean;

import java.net.URLDecoder;
import java.util.List;

public class GetTeamVipInfoBean {
    @Override
    public String toString() {
        return "GetTeamVipInfoBean{" +
                "iday=" + iday +
                ", iMinnum='" + iMinnum + '\'' +
                ", iMaxNum='" + iMaxNum + '\'' +
                ", time='" + time + '\'' +
                ", imoney=" + imoney +
                ", description='" + description + '\'' +
                ", level_vip=" + level_vip +
                '}';
    }

    private int iday;
    private int iMinnum;
    private int iMaxNum;
    private String time;
    private double imoney;
    private String description;
    private int level_vip;

    public int getIday() {
        return iday;
    }

    public void setIday(int iday) {
        this.iday = iday;
    }

    /**
     * The getter and setter keep a lowercase letter after get and set, matching the field name
     * iMinnum. iMaxNum follows the same pattern.
     */
    public int getiMinnum() {
        return iMinnum;
    }

    public void setiMinnum(int iMinnum) {
        this.iMinnum = iMinnum;
    }

    public int getiMaxNum() {
        return iMaxNum;
    }

    public void setiMaxNum(int iMaxNum) {
        this.iMaxNum = iMaxNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getImoney() {
        return imoney;
    }

    public void setImoney(double imoney) {
        this.imoney = imoney;
    }

    /**
     * Decodes on each call with the default charset, so a stored "50%25+off" reads as "50% off".
     * Null yields an empty string.
     */
    public String getDescription() {
        if(description==null){
            return "";
        }
        return URLDecoder.decode(description);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getLevel_vip() {
        return level_vip;
    }

    public void setLevel_vip(int level_vip) {
        this.level_vip = level_vip;
    }


    private List<InfoBean> infoBean;

    public List<InfoBean> getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(List<InfoBean> infoBean) {
        this.infoBean = infoBean;
    }

    public static class InfoBean {
        private double money;
        private String des;
        private int day;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        @Override
        public String toString() {
            return "InfoBean{" +
                    "money=" + money +
                    ", des='" + des + '\'' +
                    ", day='" + day + '\'' +
                    '}';
        }
    }

}
