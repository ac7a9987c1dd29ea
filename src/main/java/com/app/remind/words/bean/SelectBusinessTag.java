/*
 * Pairs a category name with a subcategory name, both set once in the constructor; the class has
 * no setters.
 */
package com.app.remind.words.bean;

public class SelectBusinessTag {

    private String cateName;

    private String subCateName;

    public SelectBusinessTag(String cateName, String subCateName) {
        this.cateName = cateName;
        this.subCateName = subCateName;
    }

    public String getCateName() {
        return cateName;
    }

    public String getSubCateName() {
        return subCateName;
    }
}
