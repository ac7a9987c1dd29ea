/*
 * Holds a type string and a list of WiseManBean, and carries both through an Android Parcel. It
 * writes type and then the typed list, and reads them back in the same order. Each element's
 * layout follows WiseManBean's field order.
 */
package com.app.remind.words.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WiseManListBean implements Parcelable {
    public String type;
    public List<WiseManBean> list;

    public WiseManListBean() {
    }

    public void readFromParcel(Parcel source) {
        type = source.readString();
        list = source.createTypedArrayList(WiseManBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // writeTypedList writes a marker for a null list that createTypedArrayList reads back as
        // null, so a null list comes back null rather than empty.
        dest.writeTypedList(this.list);

    }

    protected WiseManListBean(Parcel in) {
        this.type = in.readString();
        this.list = in.createTypedArrayList(WiseManBean.CREATOR);

    }

    public static final Creator<WiseManListBean> CREATOR = new Creator<WiseManListBean>() {
        @Override
        public WiseManListBean createFromParcel(Parcel source) {
            return new WiseManListBean(source);
        }

        @Override
        public WiseManListBean[] newArray(int size) {
            return new WiseManListBean[size];
        }
    };
}
