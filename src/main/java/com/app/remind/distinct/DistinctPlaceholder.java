/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.app.remind.distinct;

public final class DistinctPlaceholder {
}
