package com.faceunity.ui.infe;

import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.faceunity.ui.entity.ModelAttributeData;

import java.util.ArrayList;
import java.util.HashMap;

/** What a beauty control panel reads and sets: the lists, the ranges and the current values. */
public abstract class AbstractFaceBeautyDataFactory {
    /** Beauty shown (true) or the original picture while the compare button is held (false). */
    public abstract void enableFaceBeauty(boolean enable);

    /** The filters. */
    public abstract ArrayList<FaceBeautyFilterBean> getBeautyFilters();

    /** Values of sub-items parked while another sub-item is selected. */
    public abstract HashMap<String, Double> getPendingValues();

    /** Index of the current filter. */
    public abstract int getCurrentFilterIndex();

    /** Key of the sub-item in use. */
    public abstract String getCurrentSubItemKey();

    /** Range of each attribute by key. */
    public abstract HashMap<String, ModelAttributeData> getModelAttributeRange();

    /** Current value of an attribute. */
    public abstract double getParamIntensity(String key);

    /** The face-shape rows. */
    public abstract ArrayList<FaceBeautyBean> getShapeBeauty();

    /** The face-shape sub-item rows. */
    public abstract ArrayList<FaceBeautyBean> getShapeBeautySubItem();

    /** The skin rows. */
    public abstract ArrayList<FaceBeautyBean> getSkinBeauty();

    /** A filter chosen: its key, strength and name. */
    public abstract void onFilterSelected(String name, double intensity, int desRes);

    /** Index of the chosen filter. */
    public abstract void setCurrentFilterIndex(int index);

    /** The sub-item now in use. */
    public abstract void setCurrentSubItemKey(String key);

    /** Strength of the current filter. */
    public abstract void updateFilterIntensity(double intensity);

    /** Sets an attribute's value. */
    public abstract void updateParamIntensity(String key, double value);
}
