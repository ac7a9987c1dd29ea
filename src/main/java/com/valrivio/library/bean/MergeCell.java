package com.valrivio.library.bean;

/**
 * An element that CollectionsUtils.mergeCells can merge: two elements with the same key are one.
 */
public interface MergeCell {
    String getKey();
}
