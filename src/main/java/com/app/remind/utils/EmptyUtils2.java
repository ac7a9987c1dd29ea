/*
 * A final class with no members, so it offers nothing to call.
 */
package com.app.remind.utils;

public final class EmptyUtils2 {
}
