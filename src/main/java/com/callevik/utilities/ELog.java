package com.callevik.utilities;

import android.util.Log;

/**
 * Logger of the old Java screens: each call names its own tag (usually "Class.method()") and goes
 * straight to logcat.
 */
public final class ELog {

	private ELog() {
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void v(String tag, String msg) {
		Log.v(tag, msg);
	}
}
