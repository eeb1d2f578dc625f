/*
 * Declares an empty public final class with no members.
 */
package com.solnorix.commons;

public final class CommonsPlaceholder {
}
