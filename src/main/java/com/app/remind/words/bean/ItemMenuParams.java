/*
 * Carries a title and an image resource id between components as a Parcelable, writing the int
 * before the string and reading them back in that same order.
 */
package com.app.remind.words.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemMenuParams implements Parcelable {

    public int mImageResId;
    public String mTitle;

    public ItemMenuParams(String title, int imageResId) {
        mImageResId = imageResId;
        mTitle = title;
    }


    public static final Creator<ItemMenuParams> CREATOR = new Creator<ItemMenuParams>() {
        @Override
        public ItemMenuParams createFromParcel(Parcel in) {
            return new ItemMenuParams(in);
        }

        @Override
        public ItemMenuParams[] newArray(int size) {
            return new ItemMenuParams[size];
        }
    };
    /**
     * Leaves mImageResId at 0 and mTitle null, so pair it with readFromParcel or direct field
     * writes.
     */
    public ItemMenuParams(){}

    public void readFromParcel(Parcel in) {
        mImageResId = in.readInt();
        mTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mImageResId);
        out.writeString(mTitle);
    }



    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Used by CREATOR; its reads must stay in writeToParcel's order.
     */
    protected ItemMenuParams(Parcel in) {
        mImageResId = in.readInt();
        mTitle = in.readString();
    }


}
