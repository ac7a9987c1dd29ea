/*
 * Holds a single int status, read through getStatus; nothing here sets it.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

public class AuthStatus implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
}
