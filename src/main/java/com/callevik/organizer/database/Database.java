/*
 * Opens one SQLite database through SQLiteOpenHelper and gives the rest of the app thin
 * pass-through methods for reading and changing it. getInstance must run first: it builds the
 * single helper and opens the writable connection, which is kept in a static field that every
 * other method reads. The first time the connection is opened on a device, the framework calls
 * onCreate, which builds four tables from the names in DatabaseConstants. The query, insert,
 * update and delete methods pass their arguments unchanged to that shared connection.
 */
package com.callevik.organizer.database;

import static com.callevik.organizer.database.DatabaseConstants.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.callevik.utilities.ELog;

/**
 * The constructor is private, so objects are only made through getInstance, and every caller
 * shares one helper and one connection.
 */
public class Database extends SQLiteOpenHelper
{
    /**
     * Set once, in getInstance, to the writable connection; it stays null until getInstance has
     * run, and every data method below calls through it.
     */
    private static SQLiteDatabase database;
    private static Database instance = null;

    /**
     * Returns the shared connection itself, for callers that need SQLiteDatabase calls not wrapped
     * here; before getInstance has run it returns null.
     */
    public SQLiteDatabase getDatabase()
    {
        return database;
    }

    /**
     * Passes the name and version from DatabaseConstants to the superclass, which compares that
     * version with the one stored in the file to decide whether onCreate or onUpgrade runs when
     * the connection is opened.
     */
    private Database(Context context)
    {
        // constructor of superclass
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Creates the helper and opens the connection only on the first call, so that call also runs
     * onCreate when no database file exists yet; later calls return the same object and ignore the
     * Context passed to them.
     */
    public static Database getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new Database(context);
            database = instance.getWritableDatabase();
        }

        return instance;
    }

    /**
     * Passes every argument to SQLiteDatabase.query, where null for a clause leaves that clause
     * out and limit is a string such as "10". The selection is written to the debug log before the
     * query runs, but selectionArgs are not. The caller owns the returned Cursor and must close
     * it.
     */
    public Cursor query(String tableName, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit)
    {
        ELog.d("Database.query()", "Select : " + selection);
        return database.query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    /**
     * Runs one complete SQL statement with no bind arguments, so every value must already be
     * written into the query string.
     */
    public Cursor rawQuery(String query){
        return database.rawQuery(query, null);
    }

    /**
     * Returns the new row's id, or -1 when the insert fails, as SQLiteDatabase.insert does;
     * nullColumnHack names a column to set to NULL when values is empty.
     */
    public long insert(String table, String nullColumnHack, ContentValues values)
    {
        return database.insert(table, nullColumnHack, values);
    }

    /**
     * Returns the number of rows removed; a null whereClause removes every row of the table.
     */
    public int delete(String table, String whereClause, String[] whereArgs)
    {
        return database.delete(table, whereClause, whereArgs);
    }

    /**
     * Returns the number of rows changed; each ? in whereClause is filled from whereArgs in order.
     */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs)
    {
        return database.update(table, values, whereClause, whereArgs);
    }

    /**
     * Builds one CREATE TABLE statement per table by appending each column name with its SQLite
     * type, separated by commas, then runs the four statements on the connection the framework
     * passes in.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        StringBuilder createTableExtendedbarcode = new StringBuilder();
        createTableExtendedbarcode.append("CREATE TABLE ");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_TABLE_NAME + " ");
        createTableExtendedbarcode.append("(");
        // The barcode value is the key column and is named _id, the column name Android's
        // CursorAdapter classes require; as a PRIMARY KEY it rejects a second row with the same
        // barcode.
        createTableExtendedbarcode.append(EXTENDEDBARCODE_BARCODEVALUE_COLUMN + " TEXT PRIMARY KEY");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_BARCODESTATUS_COLUMN + " TEXT");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_DEVICEID_COLUMN + " TEXT");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_REASONCODE_COLUMN + " TEXT");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_DATEMODIFIED_COLUMN + " INTEGER");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_CHECKINTYPE_COLUMN + " INTEGER");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_CHECKINMETHODE_COLUMN + " INTEGER");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_ATTENDEEID_COLUMN + " INTEGER");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_EVENTDATEID_COLUMN + " TEXT");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_CHANGED_COLUMN + " INTEGER");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_ATTENDEEFIRSTNAME_COLUMN + " TEXT");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_ATTENDEELASTNAME_COLUMN + " TEXT");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_ATTENDEETICKETID_COLUMN + " INTEGER");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_PAYMENTTYPE_COLUMN + " TEXT");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_EVENTDATE_COLUMN + " TEXT");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_EVENTID_COLUMN + " TEXT");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_DIRTYFIELD_COLUMN + " INTEGER"); // Can't use bool, use 0 or 1 instead
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_COMPOSITEKEY_COLUMN + " TEXT");
        createTableExtendedbarcode.append(",");
        createTableExtendedbarcode.append(EXTENDEDBARCODE_LISTINDEX_COLUMN + " TEXT");
        createTableExtendedbarcode.append(")");

        // Event rows are keyed by event_id; in SQLite an INTEGER PRIMARY KEY becomes the table's
        // rowid, so insert returns this id for an event row.
        StringBuilder createTableEvent = new StringBuilder();
        createTableEvent.append("CREATE TABLE ");
        createTableEvent.append(EVENT_TABLE_NAME + " ");
        createTableEvent.append("(");
        createTableEvent.append(EVENT_EVENTID_COLUMN + " INTEGER PRIMARY KEY");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_STATUS_COLUMN + " INTEGER");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_EVENTDATEID_COLUMN + " TEXT");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_PAYMENTOPTIONSTRING_COLUMN + " TEXT");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_NAME_COLUMN + " TEXT");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_VENUEID_COLUMN + " INTEGER");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_ENDDATE_COLUMN + " TEXT");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_STATUSSTRING_COLUMN + " TEXT");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_REPEATSCHEDULE_COLUMN + " TEXT");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_TICKETTYPEIDS_COLUMN + " TEXT");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_CHANGED_COLUMN + " INTEGER");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_STARTDATE_COLUMN + " TEXT");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_CREATED_COLUMN + " TEXT");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_DESCRIPTION_COLUMN + " TEXT");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_CHECKIN_COUNTER_COLUMN + " INTEGER");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_NUM_TOTAL_COLUM + " INTEGER");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_NUM_SOLD_COLUM + " INTEGER");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_NUM_CHECKEDIN_COLUM + " INTEGER");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_STATS_DATE_COLUM + " INTEGER");
        createTableEvent.append(",");
        createTableEvent.append(EVENT_COMPOSITE_KEY + " TEXT");
        createTableEvent.append(")");

        // Ticket types are keyed by their numeric id column alone, so the table holds one row per
        // id.
        StringBuilder createTicketType = new StringBuilder();
        createTicketType.append("CREATE TABLE ");
        createTicketType.append(TICKETTYPE_TABLE_NAME + " ");
        createTicketType.append("(");
        createTicketType.append(TICKETTYPE_ID_COLUMN + " INTEGER PRIMARY KEY");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_STATUS_COLUMN + " INTEGER");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_FEECOLLECTEDOVERRIDE_COLUMN + " TEXT");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_SORTING_COLUMN + " INTEGER");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_QUANTITYSOLD_COLUMN + " INTEGER");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_ENDSALES_COLUMN + " TEXT");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_TICKETTYPE_COLUMN + " TEXT");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_STARTSALES_COLUMN + " TEXT");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_STATUSSTRING_COLUMN + " TEXT");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_QUANTITYTOTAL_COLUMN + " INTEGER");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_ORDERMINIMUM_COLUMN + " INTEGER");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_DELETEDM_COLUMN + " INTEGER");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_COST_COLUMN + " TEXT");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_ORDERLIMIT_COLUMN + " INTEGER");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_CCFEE_COLUMN + " TEXT");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_ISDONATION_COLUMN + " INTEGER");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_DESCRIPTION_COLUMN + " TEXT");
        createTicketType.append(",");
        createTicketType.append(TICKETTYPE_FILTER_COLUMN + " INTEGER");
        createTicketType.append(")");

        // Event dates use a TEXT key, the same type as the eventdate_id column in the barcode
        // table.
        StringBuilder createEventDate = new StringBuilder();
        createEventDate.append("CREATE TABLE ");
        createEventDate.append(EVENTDATE_TABLE_NAME + " ");
        createEventDate.append("(");
        createEventDate.append(EVENTDATE_ID_COLUMN + " TEXT PRIMARY KEY");
        createEventDate.append(",");
        createEventDate.append(EVENTDATE_EVENTID_COLUMN + " INTEGER");
        createEventDate.append(",");
        createEventDate.append(EVENTDATE_STARTDATE_COLUMN + " TEXT");
        createEventDate.append(",");
        createEventDate.append(EVENTDATE_ENDDATE_COLUMN + " TEXT");
        createEventDate.append(",");
        createEventDate.append(EVENTDATE_NUM_TOTAL_COLUMN + " INTEGER");
        createEventDate.append(",");
        createEventDate.append(EVENTDATE_NUM_SOLD_COLUMN + " INTEGER");
        createEventDate.append(",");
        createEventDate.append(EVENTDATE_NUM_CHECKEDIN_COLUMN + " INTEGER");
        createEventDate.append(",");
        createEventDate.append(EVENTDATE_CHECKIN_COUNTER_COLUMN + " INTEGER");
        createEventDate.append(",");
        createEventDate.append(EVENTDATE_STATS_DATE_COLUM + " INTEGER");
        createEventDate.append(")");

        // The statements run in the order they were built. If one throws, the ones after it are
        // skipped and the exception is only logged and printed, so opening the database still
        // succeeds with whichever tables were created before it.
        try
        {
            db.execSQL(createTableExtendedbarcode.toString());
            db.execSQL(createTableEvent.toString());
            db.execSQL(createTicketType.toString());
            db.execSQL(createEventDate.toString());

            ELog.i("Database.onCreate()", "Tables created");
        }
        catch (Exception ex)
        {
            ELog.e("Database.onCreate()", "Tables not created");
            ex.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion,
                          int newVersion)
    {

    }
}
