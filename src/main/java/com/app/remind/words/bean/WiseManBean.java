/*
 * Holds a name, an int avatar and a script string, and moves them through an Android Parcel.
 * writeToParcel writes them in the order name, avatar, script. Both readFromParcel and the
 * protected Parcel constructor read them back in that same order, so changing one sequence without
 * the others shifts every later value.
 */
package com.app.remind.words.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WiseManBean implements Parcelable {

    public String name;
    public int avatar;
    public String script;

    public WiseManBean(String name, int avatar, String script) {
        this.name = name;
        this.avatar = avatar;
        this.script = script;
    }

    public void readFromParcel(Parcel source) {
        name = source.readString();
        avatar = source.readInt();
        script = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(avatar);
        dest.writeString(script);
    }

    public WiseManBean() {
    }

    protected WiseManBean(Parcel in) {
        this.name = in.readString();
        this.avatar = in.readInt();
        this.script = in.readString();
    }

    /**
     * CREATOR builds instances through the Parcel constructor. WiseManListBean passes it to
     * createTypedArrayList to rebuild its list.
     */
    public static final Parcelable.Creator<WiseManBean> CREATOR = new Parcelable.Creator<WiseManBean>() {
        @Override
        public WiseManBean createFromParcel(Parcel source) {
            return new WiseManBean(source);
        }

        @Override
        public WiseManBean[] newArray(int size) {
            return new WiseManBean[size];
        }
    };
}
