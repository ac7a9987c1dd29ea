package com.faceunity.ui.entity;

/** The range of one beauty attribute: its default, its neutral (off) value (stand) and its maximum. */
public class ModelAttributeData {
    private final double defaultValue;
    private final double stand;
    private final double max;

    public ModelAttributeData(double defaultValue, double stand, double max) {
        this.defaultValue = defaultValue;
        this.stand = stand;
        this.max = max;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public double getMax() {
        return max;
    }

    public double getStand() {
        return stand;
    }
}
