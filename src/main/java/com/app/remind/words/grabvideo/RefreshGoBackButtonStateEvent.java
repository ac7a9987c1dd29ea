/*
 * Empty event type with no fields; only its class carries meaning.
 */
package com.app.remind.words.grabvideo;

public class RefreshGoBackButtonStateEvent {
}
