package com.faceunity.ui.entity;

/** One filter: j its key, g its name (string resource), h its icon, i its strength (k sets it). */
public class FaceBeautyFilterBean {
    private final String key;
    private final int imageRes;
    private final int desRes;
    private double intensity;

    public FaceBeautyFilterBean(String key, int imageRes, int desRes, double intensity) {
        this.key = key;
        this.imageRes = imageRes;
        this.desRes = desRes;
        this.intensity = intensity;
    }

    public int g() {
        return desRes;
    }

    public int h() {
        return imageRes;
    }

    public double i() {
        return intensity;
    }

    public String j() {
        return key;
    }

    public void k(double intensity) {
        this.intensity = intensity;
    }
}
