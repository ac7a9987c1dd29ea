package com.faceunity.ui.infe;

import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.faceunity.ui.entity.ModelAttributeData;

import java.util.ArrayList;
import java.util.HashMap;

/** What a beauty control panel reads and sets: the lists, the ranges and the current values. */
public abstract class AbstractFaceBeautyDataFactory {
    /** Beauty shown (true) or the original picture while the compare button is held (false). */
    public abstract void a(boolean enable);

    /** The filters. */
    public abstract ArrayList<FaceBeautyFilterBean> b();

    /** Values of sub-items parked while another sub-item is selected. */
    public abstract HashMap<String, Double> d();

    /** Index of the current filter. */
    public abstract int e();

    /** Key of the sub-item in use. */
    public abstract String f();

    /** Range of each attribute by key. */
    public abstract HashMap<String, ModelAttributeData> h();

    /** Current value of an attribute. */
    public abstract double i(String key);

    /** The face-shape rows. */
    public abstract ArrayList<FaceBeautyBean> j();

    /** The face-shape sub-item rows. */
    public abstract ArrayList<FaceBeautyBean> k();

    /** The skin rows. */
    public abstract ArrayList<FaceBeautyBean> l();

    /** A filter chosen: its key, strength and name. */
    public abstract void m(String name, double intensity, int desRes);

    /** Index of the chosen filter. */
    public abstract void p(int index);

    /** The sub-item now in use. */
    public abstract void q(String key);

    /** Strength of the current filter. */
    public abstract void s(double intensity);

    /** Sets an attribute's value. */
    public abstract void t(String key, double value);
}
