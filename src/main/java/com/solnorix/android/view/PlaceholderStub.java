/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.solnorix.android.view;

class PlaceholderStub {
}
