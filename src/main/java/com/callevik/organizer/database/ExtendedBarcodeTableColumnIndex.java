/*
 * Plain holder with one int field per ExtendedBarcode column; because the class is package-private
 * and its fields protected, only code in this package can set or read them, and each field is 0
 * until assigned.
 */
package com.callevik.organizer.database;

/**
 * Holds the cursor column indexes of the ExtendedBarcode table
 */
class ExtendedBarcodeTableColumnIndex {
	
	protected int ticketID;
	protected int eventID;
	protected int barcodeValue;
	
	protected int changedTime;	
	protected int listIndex;
	protected int dataModified;	
	protected int barcodeStatus;
	
	protected int checkinMethod;
	
	protected int dirty;	
	protected int reasonCode;
	protected int email;
	
	protected int attendeeID;
	protected int firstName;
	protected int lastName;
	protected int deviceID;
	protected int eventDate;	
	
	protected int checkinType;
	protected int paymentType;
	protected int compositeKey;
	protected int eventDateID;
	
}
