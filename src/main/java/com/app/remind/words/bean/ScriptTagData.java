package com.app.remind.words.bean;

import java.io.Serializable;

public class ScriptTagData implements Serializable {

    public static class Tag implements Serializable {
        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }
    }
}
