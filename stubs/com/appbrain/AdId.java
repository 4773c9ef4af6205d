/* Stand-in for the AppBrain ad service's AdId: the places in the app where a banner shows. */
package com.appbrain;

public final class AdId {
	public static final AdId STARTUP = new AdId();
	public static final AdId LEVEL_START = new AdId();
	public static final AdId LEVEL_COMPLETE = new AdId();
}
