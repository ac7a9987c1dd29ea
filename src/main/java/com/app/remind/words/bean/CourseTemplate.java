package com.app.remind.words.bean;

/**
 * A layout of the AI live course: its course type (1 presenter in a circle beside the slides,
 * 2 in a square, 3 on a green-screen slide background), which side the presenter takes
 * (typeIndex 1 left, 2 right) and the picture that shows it.
 */
public class CourseTemplate {
    public int courseType;
    public int typeIndex;
    public int typeIndexResId;

    public CourseTemplate(int courseType, int typeIndex, int typeIndexResId) {
        this.courseType = courseType;
        this.typeIndex = typeIndex;
        this.typeIndexResId = typeIndexResId;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getTypeIndex() {
        return typeIndex;
    }
}
