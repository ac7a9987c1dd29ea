/*
 * Plain holder for nine text fields of a live script, with matching getters and setters. There is
 * no null handling, so any getter may return null.
 */
package com.app.remind.words.oldbean;

/**
 * Does not implement Serializable, unlike CourseBean, so it cannot be written with Java
 * serialization as it stands.
 */
public class LiveScriptBean {

    /**
     * The fields have package-private access, so other classes in this package can read or change
     * them directly, bypassing the setters.
     */
    String title;
    String time;
    String welcome;
    String thanks;
    String advertise;
    String sale;
    String active;
    String guide;
    String reminader;

    public String getActive() {
        return active;
    }

    public String getAdvertise() {
        return advertise;
    }

    public String getGuide() {
        return guide;
    }

    public String getReminader() {
        return reminader;
    }

    public String getSale() {
        return sale;
    }

    public String getThanks() {
        return thanks;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAdvertise(String advertise) {
        this.advertise = advertise;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setReminader(String reminader) {
        this.reminader = reminader;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public void setThanks(String thanks) {
        this.thanks = thanks;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }
}
