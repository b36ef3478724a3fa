/*
 * A package-private class with no fields or behaviour, only a no-argument constructor.
 */
package com.ixvano.android.ipspeccollector;

class EmptyMarker {
	EmptyMarker() {
	}

}
