/*
 * Holds one category of camera posture outlines: a category name and a list of postures, each with
 * an int id, an example text and an image string. No setter or constructor assigns any field, so
 * every value arrives from outside the class.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

/** A posture category of the camera outline guide and its postures. */
public class CameraPosture implements Serializable {
    private String cate_name;
    /**
     * Stays null until filled, so callers check it before iterating.
     */
    private List<Posture> posture;

    public String getCate_name() {
        return cate_name;
    }

    public List<Posture> getPosture() {
        return posture;
    }

    public static class Posture implements Serializable {
        private int id;
        private String posture_example;
        private String posture_image;

        public int getId() {
            return id;
        }

        public String getPosture_example() {
            return posture_example;
        }

        public String getPosture_image() {
            return posture_image;
        }
    }
}
