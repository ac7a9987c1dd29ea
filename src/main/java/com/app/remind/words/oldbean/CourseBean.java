/*
 * Holds seven text fields of a course entry behind plain getters and setters, with no logic beyond
 * null handling. It implements Serializable, so an instance can be written whole with Java
 * serialization.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;

public class CourseBean implements Serializable {
    private String allContent;
    private String cases;
    private String conclusion;
    private String littleConclusion;
    private String parsing;
    private String time;
    private String title;

    public String getAllContent() {
        return allContent;
    }

    /**
     * Returns an empty string instead of null, so callers can use the result directly. The same
     * null-to-empty rule applies to conclusion, littleConclusion and parsing. allContent, time and
     * title come back as stored and may be null.
     */
    public String getCases() {
        if (cases == null) {
            return "";
        }
        return cases;
    }

    public String getConclusion() {
        if(conclusion==null){
            return "";
        }
        return conclusion;
    }

    public String getLittleConclusion() {
        if(littleConclusion==null){
            return "";
        }
        return littleConclusion;
    }

    public String getParsing() {
        if(parsing==null){
            return "";
        }
        return parsing;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setAllContent(String allContent) {
        this.allContent = allContent;
    }

    public void setCases(String cases) {
        this.cases = cases;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public void setLittleConclusion(String littleConclusion) {
        this.littleConclusion = littleConclusion;
    }

    public void setParsing(String parsing) {
        this.parsing = parsing;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
