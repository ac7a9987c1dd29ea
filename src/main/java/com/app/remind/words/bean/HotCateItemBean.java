/*
 * Holds one item (a name, hot count text, a link, a hot type, a platform name and a position
 * number) and implements Android Parcelable, so it can be flattened into a Parcel and rebuilt from
 * one. writeToParcel and the Parcel constructor must handle the fields in exactly the same order
 * and types, and CREATOR calls that constructor.
 */
package com.app.remind.words.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HotCateItemBean implements Parcelable {

    private String name;
    private String hotNum;
    private String link;
    private int hotType;
    private String platformName;
    private int no;

    /**
     * The only constructor, and it is protected, so there is no no-arg constructor. The reads must
     * mirror writeToParcel: three Strings, an int, a String, then an int. Reordering either side
     * shifts every later value.
     */
    protected HotCateItemBean(Parcel in) {
        name = in.readString();
        hotNum = in.readString();
        link = in.readString();
        hotType = in.readInt();
        platformName = in.readString();
        no = in.readInt();
    }

    public static final Creator<HotCateItemBean> CREATOR = new Creator<HotCateItemBean>() {
        @Override
        public HotCateItemBean createFromParcel(Parcel in) {
            return new HotCateItemBean(in);
        }

        @Override
        public HotCateItemBean[] newArray(int size) {
            return new HotCateItemBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(hotNum);
        dest.writeString(link);
        dest.writeInt(hotType);
        dest.writeString(platformName);
        dest.writeInt(no);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getHotNum() {
        return hotNum;
    }

    public int getHotType() {
        return hotType;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public int getNo() {
        return no;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setHotNum(String hotNum) {
        this.hotNum = hotNum;
    }

    public void setHotType(int hotType) {
        this.hotType = hotType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
}
