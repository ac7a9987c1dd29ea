package com.faceunity.app.data.source;

import com.faceunity.ui.entity.PropCustomBean;

import java.io.File;
import java.util.ArrayList;

/** The items of the portrait-segmentation list. */
public class PortraitSegmentSource {
    /** The segmentation prop bundle that shows a custom background behind the person. */
    public static final String BUNDLE_BG_SEG_CUSTOM = "effect" + File.separator + "segment" + File.separator + "bg_segment.bundle";

    /** "None", "add your own", then plain segmentation; slot 2 is where a custom background goes. */
    public static ArrayList<PropCustomBean> buildItems() {
        ArrayList<PropCustomBean> items = new ArrayList<>();
        items.add(new PropCustomBean(PropCustomBean.TYPE_NONE, null, null));
        items.add(new PropCustomBean(PropCustomBean.TYPE_ADD_CUSTOM, null, null));
        items.add(new PropCustomBean(PropCustomBean.TYPE_SEGMENT, null, BUNDLE_BG_SEG_CUSTOM));
        return items;
    }

    /** A custom-background item for a picture or video file, or null when the file is missing. */
    public static PropCustomBean fromPath(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return new PropCustomBean(PropCustomBean.TYPE_CUSTOM_BACKGROUND, path, BUNDLE_BG_SEG_CUSTOM);
    }
}
