/*
 * Serializable holder for a text, its color string and a read color that defaults to #FFFF0000.
 */
package com.app.remind.words;

import java.io.Serializable;

public class ColorModel implements Serializable {
    public String color;
    public String text;

    public String hasReadColor = "#FFFF0000";


    public ColorModel(String color, String text) {
        this.color = color;
        this.text = text;
    }

    /**
     * hasReadColor comes second, between color and text.
     */
    public ColorModel(String color, String hasReadColor, String text) {
        this.color = color;
        this.hasReadColor = hasReadColor;
        this.text = text;
    }
}
