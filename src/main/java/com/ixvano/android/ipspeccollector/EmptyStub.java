/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.ixvano.android.ipspeccollector;

class EmptyStub {}
