/*
 * Describes a widget by a type, an index and an int typeIndexResId, all given at construction,
 * plus an optional ppt cover and image list set later. The only constructor takes these three
 * ints, so widgetType's default of 0 is always overwritten.
 */
package com.app.remind.words.bean;

import java.util.List;

public class WidgetTemplate {
    private List<String> pptImgList;

    public String getPptCover() {
        return pptCover;
    }

    public void setPptCover(String pptCover) {
        this.pptCover = pptCover;
    }

    private String pptCover;//ppt封面

    public List<String> getPptImgList() {
        return pptImgList;
    }

    public void setPptImgList(List<String> pptImgList) {
        this.pptImgList = pptImgList;
    }

    public int widgetType = 0;//widget的分类

    public static final int WIDGET_TYPE_GONGGAO = 1;
    public static final int WIDGET_TYPE_TOPIC = 2;
    public static final int WIDGET_TYPE_PPT = 3;
    /**
     * The type values skip 4 and 5. widgetType holds whatever int the constructor receives,
     * unchecked against these constants.
     */
    public static final int WIDGET_TYPE_IP = 6;
    public int typeIndex;
    public int typeIndexResId;

    public WidgetTemplate(int type, int index, int resId) {
        this.widgetType = type;
        this.typeIndex = index;
        this.typeIndexResId= resId;
    }

}
