/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ixvano.android.ipspeccollector;

class EmptyPlaceholder {
}
