package com.app.remind.distinct.model;

import com.app.remind.baselibrary.BaseApplication;
import com.valrivio.library.utils.DensityUtils;

/**
 * 功能对象
 */
public class FunctionItem {

    private String title;//标题
    private int width;//宽
    private int height;//高
    private int type;

    public FunctionItem(String title, int width, int height, int type) {
        // Width and height pass through DensityUtils.dp2px here, but setWidth/setHeight store values
        // unchanged, so the two paths give different numbers. BaseApplication.getInstance() must
        // be ready before any item is built.
        this.width = DensityUtils.dp2px(BaseApplication.getInstance(),width);
        this.height = DensityUtils.dp2px(BaseApplication.getInstance(),height);
        this.title = title;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getTitle() {
        return title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
