/*
 * Declares an empty package-private class with no members.
 */
package com.ixvano.android.ipspeccollector;

class EmptyHolder { }
