package com.app.remind.words.adapter;

import com.app.remind.words.bean.CameraAppBean;

/**
 * Camera apps chosen for the float's camera shortcuts (up to 5, in order); tapping one takes it out.
 */
public class FloatCameraHasChoiceAdapter extends CameraAppChoiceAdapter {

    public interface DeleteCameraCallBack {
        void onDeleteCamera(CameraAppBean appBean);
    }

    private DeleteCameraCallBack callBack;

    public void setDeleteCameraCallBack(DeleteCameraCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onCameraClick(CameraAppBean appBean) {
        if (callBack != null) {
            callBack.onDeleteCamera(appBean);
        }
    }
}
