/*
 * Holds the database file name, the schema version and the table and column names that
 * Database.onCreate assembles into its CREATE TABLE statements, grouped by table. Database reads
 * them through a static import, so other code that uses the same constants for queries and
 * ContentValues keys uses the same strings as the schema.
 */
package com.callevik.organizer.database;

public class DatabaseConstants
{
    /**
     * SQLiteOpenHelper uses this as the database file name, so a different value opens a different
     * file, which onCreate then builds empty.
     */
    public static final String DATABASE_NAME = "callevik";
    /**
     * When an existing file stores a lower version than this, the framework calls
     * Database.onUpgrade on opening; a new file gets onCreate and is stamped with this version.
     */
    public static final int DATABASE_VERSION = 3;

    /*EXTENDED_BARCODE TABLE*/
    public static final String EXTENDEDBARCODE_TABLE_NAME = "extendedbarcode_table";
    /**
     * The barcode value is stored in the key column named _id, so lookups by barcode select on
     * this column.
     */
    public static final String EXTENDEDBARCODE_BARCODEVALUE_COLUMN = "_id";
    public static final String EXTENDEDBARCODE_BARCODESTATUS_COLUMN = "barcode_status";
    public static final String EXTENDEDBARCODE_DEVICEID_COLUMN = "device_id";

    public static final String EXTENDEDBARCODE_REASONCODE_COLUMN = "reason_code";
    public static final String EXTENDEDBARCODE_DATEMODIFIED_COLUMN = "date_modified";
    public static final String EXTENDEDBARCODE_CHECKINTYPE_COLUMN = "checkin_type";
    public static final String EXTENDEDBARCODE_CHECKINMETHODE_COLUMN = "checkin_method";
    public static final String EXTENDEDBARCODE_ATTENDEEID_COLUMN = "attendee_id";
    /**
     * Same name as EVENTDATE_ID_COLUMN, so a query joining the barcode and event date tables must
     * qualify it with the table name.
     */
    public static final String EXTENDEDBARCODE_EVENTDATEID_COLUMN = "eventdate_id";
    /**
     * Same name as EVENT_EVENTID_COLUMN, so a query joining the barcode and event tables must
     * qualify it with the table name.
     */
    public static final String EXTENDEDBARCODE_EVENTID_COLUMN = "event_id";
    /**
     * EVENT_CHANGED_COLUMN uses the same name; each table has its own INTEGER column called
     * changed.
     */
    public static final String EXTENDEDBARCODE_CHANGED_COLUMN = "changed";
    public static final String EXTENDEDBARCODE_ATTENDEEFIRSTNAME_COLUMN = "attendee_firstname";
    public static final String EXTENDEDBARCODE_ATTENDEELASTNAME_COLUMN = "attendee_lastname";
    public static final String EXTENDEDBARCODE_EVENTDATE_COLUMN = "event_date";
    public static final String EXTENDEDBARCODE_DIRTYFIELD_COLUMN = "dirty_field";
    public static final String EXTENDEDBARCODE_COMPOSITEKEY_COLUMN = "composite_key";
    public static final String EXTENDEDBARCODE_LISTINDEX_COLUMN = "list_index";

    public static final String EXTENDEDBARCODE_ATTENDEETICKETID_COLUMN = "attendee_ticket_id";
    public static final String EXTENDEDBARCODE_PAYMENTTYPE_COLUMN = "payment_type";


    /*EVENT TABLE*/
    public static final String EVENT_TABLE_NAME = "event_table";
    /**
     * Key of the event table, created as an INTEGER PRIMARY KEY.
     */
    public static final String EVENT_EVENTID_COLUMN = "event_id";
    public static final String EVENT_STATUS_COLUMN = "status";
    public static final String EVENT_EVENTDATEID_COLUMN = "event_eventdateid_id";
    public static final String EVENT_PAYMENTOPTIONSTRING_COLUMN = "payment_option_string";
    public static final String EVENT_NAME_COLUMN = "name";
    public static final String EVENT_VENUEID_COLUMN = "venue_id";
    public static final String EVENT_ENDDATE_COLUMN = "end_date";
    public static final String EVENT_STATUSSTRING_COLUMN = "status_string";
    public static final String EVENT_REPEATSCHEDULE_COLUMN = "repeat_schedule";
    public static final String EVENT_TICKETTYPEIDS_COLUMN = "ticket_type_ids";
    public static final String EVENT_TICKETTYPEFILTER_COLUMN = "ticket_type_filter";
    public static final String EVENT_CHANGED_COLUMN = "changed";
    /**
     * The event's start date is stored in the column named date_string.
     */
    public static final String EVENT_STARTDATE_COLUMN = "date_string";
    public static final String EVENT_CREATED_COLUMN = "created";
    public static final String EVENT_DESCRIPTION_COLUMN = "description";
    public static final String EVENT_CHECKIN_COUNTER_COLUMN = "event_checkincounter";
    public static final String EVENT_NUM_TOTAL_COLUM = "num_total";
    public static final String EVENT_NUM_SOLD_COLUM = "num_sold";
    public static final String EVENT_NUM_CHECKEDIN_COLUM = "num_checkedin";
    /**
     * Same name as EVENTDATE_STATS_DATE_COLUM; the event and event date tables each have their own
     * stats_date column.
     */
    public static final String EVENT_STATS_DATE_COLUM = "stats_date";
    public static final String EVENT_COMPOSITE_KEY = "event_compositekey";


    /*TICKET TABLE*/
    public static final String TICKETTYPE_TABLE_NAME = "tickettable_table";
    /**
     * Key of the ticket type table, an INTEGER PRIMARY KEY named id.
     */
    public static final String TICKETTYPE_ID_COLUMN = "id";
    /**
     * The names status, status_string and description also appear as event table columns, so a
     * query joining these two tables needs table-qualified names.
     */
    public static final String TICKETTYPE_STATUS_COLUMN = "status";
    public static final String TICKETTYPE_FEECOLLECTEDOVERRIDE_COLUMN = "fee_collected_override";
    public static final String TICKETTYPE_SORTING_COLUMN = "sorting";
    public static final String TICKETTYPE_QUANTITYSOLD_COLUMN = "quantity_sold";
    public static final String TICKETTYPE_ENDSALES_COLUMN = "end_sales";
    public static final String TICKETTYPE_TICKETTYPE_COLUMN = "ticket_type";
    public static final String TICKETTYPE_STARTSALES_COLUMN = "start_sales";
    public static final String TICKETTYPE_STATUSSTRING_COLUMN = "status_string";
    public static final String TICKETTYPE_QUANTITYTOTAL_COLUMN = "quantity_total";
    public static final String TICKETTYPE_ORDERMINIMUM_COLUMN = "order_minimum";
    public static final String TICKETTYPE_DELETEDM_COLUMN = "deleted";
    public static final String TICKETTYPE_COST_COLUMN = "cost";
    public static final String TICKETTYPE_ORDERLIMIT_COLUMN = "order_limit";
    public static final String TICKETTYPE_CCFEE_COLUMN = "cc_fee";
    public static final String TICKETTYPE_ISDONATION_COLUMN = "is_donation";
    public static final String TICKETTYPE_DESCRIPTION_COLUMN = "description";
    public static final String TICKETTYPE_FILTER_COLUMN = "filter";


    /*EVENT DATE TABLE*/
    public static final String EVENTDATE_TABLE_NAME = "eventdate_table";
    /**
     * TEXT primary key of the event date table.
     */
    public static final String EVENTDATE_ID_COLUMN = "eventdate_id";
    /**
     * Unlike the event_id columns of the barcode and event tables, this column's name has its own
     * prefix, so it never clashes with them.
     */
    public static final String EVENTDATE_EVENTID_COLUMN = "eventdate_eventid";
    public static final String EVENTDATE_STARTDATE_COLUMN = "eventdate_startdate";
    public static final String EVENTDATE_ENDDATE_COLUMN = "eventdate_enddate";
    public static final String EVENTDATE_NUM_TOTAL_COLUMN = "eventdate_numtotal";
    public static final String EVENTDATE_NUM_SOLD_COLUMN = "eventdate_numsold";
    public static final String EVENTDATE_NUM_CHECKEDIN_COLUMN = "eventdate_numcheckedin";
    public static final String EVENTDATE_CHECKIN_COUNTER_COLUMN = "eventdate_checkincounter";
    public static final String EVENTDATE_STATS_DATE_COLUM = "stats_date";


}
