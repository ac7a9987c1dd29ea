/*
 * Holds a reference to a list of strings; the constructor, getter and setter pass that same list
 * object through without copying it.
 */
package com.app.remind.gybao.chat.eventbus;

import java.util.List;

public class ShowListUtils {
    private List<String> items;

    public ShowListUtils(List<String> items) {
        this.items = items;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
