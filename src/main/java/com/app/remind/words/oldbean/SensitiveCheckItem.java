package com.app.remind.words.oldbean;

/**
 * A category of sensitive words that a check can look for; open is the user's switch for it.
 */
public class SensitiveCheckItem {
    private int id;
    private String name;
    private String image;
    private boolean open;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
