/*
 * Response model whose GetChatList field holds label entries, each an id and a chat title;
 * getLabelList returns that same list, or null if it was never filled.
 */
package com.app.remind.words;

import java.io.Serializable;
import java.util.List;

public class LabelRespond extends BaseRespond implements Serializable {

    public class LabelModel implements Serializable {
        public int id;
        public String chat_title;

        @Override
        public String toString() {
            return "LabelModel{" +
                    "id=" + id +
                    ", chat_title='" + chat_title + '\'' +
                    '}';
        }
    }

    List<LabelModel> GetChatList;

    public List<LabelModel> getLabelList() {
        return GetChatList;
    }
}
