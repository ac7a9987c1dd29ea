/*
 * Carries a named group of MesList prompts between screens through a Parcel. writeToParcel writes
 * text, type, then the list, and the Parcel constructor reads them back in that same order. The
 * list is rebuilt with MesList.CREATOR, so each item is written and read as a typed Parcelable.
 * Changing the order on one side without the other scrambles the fields.
 */
package com.app.remind.gybao.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A group of prompt templates: its name, its icon (a drawable id) and its prompts. Parcelable,
 * since the message screen gets the groups as an intent extra.
 */
public class MessageAIBean implements Parcelable {
    private String text;
    private int type;
    private List<MesList> items;

    public MessageAIBean(String text, int type, List<MesList> items) {
        this.text = text;
        this.type = type;
        this.items = items;
    }

    protected MessageAIBean(Parcel in) {
        text = in.readString();
        type = in.readInt();
        // createTypedArrayList returns null when a null list was written, so a null items survives
        // the trip as null.
        items = in.createTypedArrayList(MesList.CREATOR);
    }

    /**
     * Android looks up this static CREATOR by name when it unparcels the extra; each call hands on
     * to the Parcel constructor above.
     */
    public static final Creator<MessageAIBean> CREATOR = new Creator<MessageAIBean>() {
        @Override
        public MessageAIBean createFromParcel(Parcel in) {
            return new MessageAIBean(in);
        }

        @Override
        public MessageAIBean[] newArray(int size) {
            return new MessageAIBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(type);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        // 0 means the contents carry no file descriptors.
        return 0;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public List<MesList> getItems() {
        return items;
    }

    /**
     * One prompt template of a group.
     */
    public static class MesList implements Parcelable {
        private String text;

        public MesList(String text) {
            this.text = text;
        }

        protected MesList(Parcel in) {
            // Reads back the one string that writeToParcel below writes.
            text = in.readString();
        }

        public static final Creator<MesList> CREATOR = new Creator<MesList>() {
            @Override
            public MesList createFromParcel(Parcel in) {
                return new MesList(in);
            }

            @Override
            public MesList[] newArray(int size) {
                return new MesList[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getText() {
            return text;
        }
    }
}
