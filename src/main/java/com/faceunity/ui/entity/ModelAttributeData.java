package com.faceunity.ui.entity;

/** The range of one beauty attribute: g its default, j its neutral (off) value, h its maximum. */
public class ModelAttributeData {
    private final double defaultValue;
    private final double stand;
    private final double max;

    public ModelAttributeData(double defaultValue, double stand, double max) {
        this.defaultValue = defaultValue;
        this.stand = stand;
        this.max = max;
    }

    public double g() {
        return defaultValue;
    }

    public double h() {
        return max;
    }

    public double j() {
        return stand;
    }
}
