package com.faceunity.app.data;

import com.faceunity.app.data.source.PortraitSegmentSource;
import com.faceunity.core.model.prop.Prop;
import com.faceunity.core.model.prop.bgSegCustom.BgSegCustom;
import com.faceunity.ui.entity.PropCustomBean;

import java.util.ArrayList;

/**
 * The portrait-segmentation list and the prop of its selected item: "none" loads no prop, the
 * "add your own" item asks the listener to pick a file, the others load a custom-background
 * segmentation prop.
 */
public class PortraitSegmentDataFactory {
    public interface PortraitSegmentListener {
        void onItemSelected(PropCustomBean bean);

        /** Whether the selected item turned segmentation on. */
        void onSegmentationChanged(boolean enabled);

        void onSelectCustomData();
    }

    private final PortraitSegmentListener listener;
    private final ArrayList<PropCustomBean> items = PortraitSegmentSource.buildItems();
    private PropCustomBean selectedBean = items.get(0);
    private int selectedPosition = 0;
    private Prop currentProp;

    public PortraitSegmentDataFactory(PortraitSegmentListener listener) {
        this.listener = listener;
    }

    public ArrayList<PropCustomBean> getItems() {
        return items;
    }

    public PropCustomBean getSelectedBean() {
        return selectedBean;
    }

    public Prop getCurrentProp() {
        return currentProp;
    }

    public void selectPosition(int position) {
        selectedPosition = position;
    }

    public void setSelected(PropCustomBean bean) {
        if (bean.getType() == PropCustomBean.TYPE_ADD_CUSTOM) {
            listener.onSelectCustomData();
            return;
        }
        selectedBean = bean;
        int index = items.indexOf(bean);
        if (index >= 0) {
            selectedPosition = index;
        }
        currentProp = bean.getType() == PropCustomBean.TYPE_NONE ? null : new BgSegCustom();
        listener.onSegmentationChanged(currentProp != null);
        listener.onItemSelected(bean);
    }

    /** Loads the selected item's prop again. */
    public void resetSelection() {
        setSelected(selectedPosition < items.size() ? items.get(selectedPosition) : selectedBean);
    }

    public void release() {
        currentProp = null;
    }
}
