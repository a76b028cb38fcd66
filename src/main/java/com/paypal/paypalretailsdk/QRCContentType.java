/*
 * Maps two content types to fixed ints. fromInt returns URL for 0 and TEXT for 1, and null for any
 * other value, such as 2.
 */
package com.paypal.paypalretailsdk;

public enum QRCContentType 
{
	URL(0), TEXT(1);

	private final int value;

	QRCContentType(final int newValue) {
		value = newValue;
	}

	public int getValue() { return value; }


	public static QRCContentType fromInt(int i)  {
		switch (i) {
			case 0: return QRCContentType.URL;
			case 1: return QRCContentType.TEXT; 			}
		return null;
	}
}
