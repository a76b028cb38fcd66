/*
 * Twelve QR-code states with fixed ints 0 to 11 in declaration order. fromInt maps 10 to declined
 * and returns null for -1 or 12.
 */
package com.paypal.paypalretailsdk;

public enum QRCStatus 
{
	draft(0), url_created(1), session_created(2), scanned(3), awaiting_user_input(4), processing(5), success(6) ,
	 failed(7), cancelled(8), aborted(9), declined(10), cancelled_by_merchant(11)  ;

	private final int value;

	QRCStatus(final int newValue) {
		value = newValue;
	}

	public int getValue() { return value; }


	/**
	 * For every constant, fromInt(s.getValue()) returns s.
	 */
	public static QRCStatus fromInt(int i)  {
		switch (i) {
			case 0: return QRCStatus.draft;
			case 1: return QRCStatus.url_created;
			case 2: return QRCStatus.session_created;
			case 3: return QRCStatus.scanned;
			case 4: return QRCStatus.awaiting_user_input;
			case 5: return QRCStatus.processing;
			case 6: return QRCStatus.success; 
			case 7: return QRCStatus.failed; 
			case 8: return QRCStatus.cancelled; 
			case 9: return QRCStatus.aborted; 
			case 10: return QRCStatus.declined; 
			case 11: return QRCStatus.cancelled_by_merchant; 			}
		return null;
	}
}
