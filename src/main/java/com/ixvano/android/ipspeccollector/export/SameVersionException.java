/*
 * Signals that the installed app and the parsed spec report the same version name.
 */
package com.ixvano.android.ipspeccollector.export;

public class SameVersionException extends Exception {
	private static final long serialVersionUID = 1L;

	public SameVersionException() {
		super();
	}

	@Override
	public String getMessage() {
		return super.getMessage();
	}

}
