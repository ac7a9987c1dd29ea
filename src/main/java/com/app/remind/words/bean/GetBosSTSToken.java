/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.app.remind.words.bean;

public class GetBosSTSToken {
}
