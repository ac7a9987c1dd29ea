package com.app.remind.baselibrary.utils;

/**
 * Which corners RoundCornerTransform rounds.
 */
public enum CornerType {
    /** The top two corners. */
    TOP
}
