package com.faceunity.app.data;

import com.faceunity.ui.entity.PropBean;

/**
 * The sticker prop of a camera screen's function: refresh puts the selected prop on again and
 * tells the listener; release takes it off.
 */
public class PropDataFactory {
    public interface PropListener {
        /** The prop that is now on (its bundle path is null for "no prop"). */
        void onPropChanged(PropBean propBean);
    }

    private final PropListener listener;
    private final int functionType;
    private final int selectedIndex;
    private PropBean currentProp;

    public PropDataFactory(PropListener listener, int functionType, int selectedIndex) {
        this.listener = listener;
        this.functionType = functionType;
        this.selectedIndex = selectedIndex;
    }

    public void refresh() {
        if (currentProp == null) {
            currentProp = new PropBean(null);
        }
        listener.onPropChanged(currentProp);
    }

    public void release() {
        currentProp = null;
    }
}
