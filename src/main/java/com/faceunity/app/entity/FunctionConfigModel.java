/*
 * Stores, for each numeric function id, whether a banner, a model, a title and a Lottie element
 * are allowed. A shared static table holds one fixed flag set per id. Callers look up an id in
 * that table, and an id with no entry returns null.
 */
package com.faceunity.app.entity;

import java.util.HashMap;

public class FunctionConfigModel {

    public boolean allowBanner;

    public boolean allowModel;

    public boolean allowTitle;

    public boolean allowLottie;

    /**
     * The arguments run banner, model, title, Lottie, in the same order as each row of the table
     * below.
     */
    public FunctionConfigModel(boolean allowBanner, boolean allowModel, boolean allowTitle, boolean allowLottie) {
        this.allowBanner = allowBanner;
        this.allowModel = allowModel;
        this.allowTitle = allowTitle;
        this.allowLottie = allowLottie;
    }

    /**
     * This is a public, static and mutable map built with double-brace initialization. For
     * example, id 18 allows a banner and a title only, while ids 2 and 14 disable all four flags.
     */
    public static HashMap<Integer, FunctionConfigModel> configMap = new HashMap<Integer, FunctionConfigModel>() {{
            put(1, new FunctionConfigModel(true, true, true, true));
            put(2, new FunctionConfigModel(false, false, false, false));
            put(3, new FunctionConfigModel(true, false, true, true));
            put(4, new FunctionConfigModel(true, false, false, true));
            put(5, new FunctionConfigModel(true, false, false, true));
            put(6, new FunctionConfigModel(true, false, false, true));
            put(7, new FunctionConfigModel(true, false, false, true));
            put(8, new FunctionConfigModel(true, false, false, true));
            put(9, new FunctionConfigModel(true, false, false, true));
            put(10, new FunctionConfigModel(true, false, false, true));
            put(11, new FunctionConfigModel(true, false, false, true));
            put(12, new FunctionConfigModel(true, false, false, true));
            put(15, new FunctionConfigModel(true, false, false, true));
            put(13, new FunctionConfigModel(true, false, false, true));
            put(16, new FunctionConfigModel(true, false, false, true));
            put(17, new FunctionConfigModel(true, false, false, true));
            put(18, new FunctionConfigModel(true, false, true, false));
            put(21, new FunctionConfigModel(true, true, false, false));
            put(14, new FunctionConfigModel(false, false, false, false));
        }};
}
