package com.app.remind.distinct.model;

import java.io.Serializable;

/**
 * One entry of the filter list: its shown name, the name of its colour look-up picture (none for
 * the original picture and the beauty filter) and its icon.
 */
public class FilterItem implements Serializable {
    /** The skin-beautifying filter. */
    public static final String BEAUTY = "美颜";
    public static final String NAME_COMPLEXION = BEAUTY;

    private final String name;
    private final String filterName;
    private final int iconRes;

    public FilterItem(String name, String filterName, int iconRes) {
        this.name = name;
        this.filterName = filterName;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getIconRes() {
        return iconRes;
    }
}
