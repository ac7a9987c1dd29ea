package com.app.remind.words.oldbean;

import java.util.List;

/**
 * A class of the online scripts with its scripts.
 */
public class OnlineScriptBean {
    private String class_name;
    private List<OnlineScriptContentBean> items;

    public String getClass_name() {
        return class_name;
    }

    public List<OnlineScriptContentBean> getItems() {
        return items;
    }
}
