/*
 * Checked exception whose no-argument form says the activity does not extend TBaseActivity; other
 * messages can be passed in.
 */
package com.rg.ui.baseexception;

public class NotFindFGActivityException extends Exception {
	public NotFindFGActivityException() {
		this("colorful- This Activity does not extends TBaseActivity !!!!!!!!");
	}
	public NotFindFGActivityException(String message) {
		super(message);
	}
}
