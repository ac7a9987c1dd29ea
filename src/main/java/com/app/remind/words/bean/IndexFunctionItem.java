/*
 * Holds a name, an int id, a Class reference and a VIP flag, all set by the one constructor and
 * then exposed through getters and setters.
 */
package com.app.remind.words.bean;

public class IndexFunctionItem {

    private String name;
    private int drawId;
    private Class clazz;
    /**
     * Declared without an access modifier, so code in the same package can read or change it
     * directly, bypassing setVip.
     */
    boolean isVip;

    public IndexFunctionItem(String name, int drawId, Class clazz, boolean isVip) {
        this.name = name;
        this.drawId = drawId;
        this.clazz = clazz;
        this.isVip = isVip;
    }

    public Class getClazz() {
        return clazz;
    }

    public int getDrawId() {
        return drawId;
    }

    public String getName() {
        return name;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public void setDrawId(int drawId) {
        this.drawId = drawId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
