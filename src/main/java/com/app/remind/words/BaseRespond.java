/*
 * Serializable result holding a success flag and a message string.
 */
package com.app.remind.words;

import java.io.Serializable;

public class BaseRespond implements Serializable{

    public boolean success;
    public String msg;

}
