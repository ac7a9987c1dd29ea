/*
 * Declares no fields or methods; instances carry no data beyond identity.
 */
package com.app.remind.words.bean;

public class LinkHistory {

}
