/*
 * Describes a list response of chat templates. GetChatList holds SalesTalkModel entries, each with
 * an id, a title and its own list of TalkModel items carrying an ids number and a name. Every
 * class is Serializable, and the toString methods print the nested structure, with each TalkModel
 * printed through the list's toString.
 */
package com.app.remind.words;

import java.io.Serializable;
import java.util.List;

/**
 * 话术模板列表
 */
public class SalesTalkRespond extends BaseRespond implements Serializable {

    public List<SalesTalkModel> GetChatList;

    public static class SalesTalkModel implements Serializable {

        public int id;
        public String chat_title;
        public List<TalkModel> chat_list;

        @Override
        public String toString() {
            // Prints null for chat_list when the list has not been filled in.
            return "SalesTalkModel{" +
                    "id=" + id +
                    ", chat_title='" + chat_title + '\'' +
                    ", chat_list=" + chat_list +
                    '}';
        }
    }

    public static class TalkModel implements Serializable {
        public int ids;
        public String name;

        @Override
        public String toString() {
            return "TalkModel{" +
                    "ids=" + ids +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
