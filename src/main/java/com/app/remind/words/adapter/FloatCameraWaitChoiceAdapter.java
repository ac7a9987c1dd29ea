package com.app.remind.words.adapter;

import com.app.remind.words.bean.CameraAppBean;

/**
 * Camera apps not chosen yet; tapping one adds it to the shortcuts.
 */
public class FloatCameraWaitChoiceAdapter extends CameraAppChoiceAdapter {

    public interface AddCameraCallBack {
        void onAddCamera(CameraAppBean appBean);
    }

    private AddCameraCallBack callBack;

    public void setAddCameraCallBack(AddCameraCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onCameraClick(CameraAppBean appBean) {
        if (callBack != null) {
            callBack.onAddCamera(appBean);
        }
    }
}
