/*
 * Converts one attendee's access rights for an event into a fixed 48-byte blob and back, and holds
 * the decoded values in between. The public constructor builds the data from an access level, the
 * event's zones and a date. It sets per-zone access flags and 4-bit entry counters, a timestamp, a
 * day counter and an access window. toBlob packs these fields at fixed offsets, with the format
 * version and the top bits of the window in byte 0, and seals bytes 0 to 45 with a CRC16 in bytes
 * 46 and 47. fromBlob checks length, version and CRC before it reverses that layout, and copyOf
 * gives an independent copy.
 */
package com.callevik.models.accesscontrol;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.callevik.legacy.common.logs.ELog;
import com.callevik.common.utilities.ByteUtils;
import com.callevik.common.utilities.DateFormatUtilsKt;
import com.callevik.models.accesscontrol.AccessControlConfig.InvalidAccessControlConfigException;
import com.callevik.models.accesscontrol.utilities.AccessControlLogicException;
import com.callevik.models.accesscontrol.utilities.AccessControlUtils;
import com.callevik.models.accesscontrol.utilities.BlobException;
import com.callevik.models.accesscontrol.utilities.CRCUtils;
import com.callevik.models.attendee.AttendeeSync;
import com.callevik.models.event.Event;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Basic container for data used by Callevik's Access Control process.
 */
public class AccessControlData {

    // Zone bit positions to counter positions
    private static final SparseIntArray ZONE_BIT_POSITION_TO_COUNTER_POSITION_MAP = new SparseIntArray(8);

    // Largest access end offset that fits in the blob: (2^18 - 1) quarter hours, used when no end date is set.
    private static final long MAX_END_DATE_OFFSET_IN_MS = 235928700000L;

    /**
     * Used as the divisor that turns elapsed seconds into whole days when the day counter is
     * computed.
     */
    private static final int SECONDS_IN_A_DAY = 86400;
    /**
     * Shared by the static dates, the timestamp clamp and the day calculation, so that every
     * instant written to the blob is measured in UTC.
     */
    private static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");

    // A Date corresponds exactly to an xxxx-01-01 00:00:00 at UTC to correspond exactly to the reference date
    private static final Date DEFAULT_TIMESTAMP_DATE; // 2000-01-01

    /**
     * Is exactly "1 January 2016" at 00:00:00 in UTC time zone
     */
    private static final Date REFERENCE_DATE; // 2016-01-01

    // booleans for access per zone
    // from lsb to msb correspond to zones 0 to 63
    // indexes higher than the max zone used when constructing will be 0
    private boolean[] mZoneAccess = new boolean[64];
    // 1 represents presence in zone, 0 represents not present in zone
    // indexes higher than the max zone used when constructing will be 0
    private boolean[] mZonePresence = new boolean[64];

    // 4 bit counters per zone for attendees
    // only for the zones that need a counter
    private byte[] mEntryCounter = new byte[8];

    // copy of the lowest 4 entry counters, kept to reset them
    private byte[] mEntryResetValue;

    static {
        // clear() zeroes every field, including milliseconds, so both reference dates fall exactly
        // on a whole second.
        Calendar calendar = Calendar.getInstance(UTC_TIMEZONE);
        calendar.clear();
        calendar.set(Calendar.YEAR, 2000);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        DEFAULT_TIMESTAMP_DATE = calendar.getTime();

        // Reuses the cleared calendar and changes only the year, so REFERENCE_DATE is 2016-01-01
        // 00:00:00 UTC.
        calendar.set(Calendar.YEAR, 2016);
        REFERENCE_DATE = calendar.getTime();

        // Only zones 0 to 3 and 32 to 35 get counters, mapped to the 8 slots of mEntryCounter. Any
        // other bit position is absent, so callers that pass -1 as the default get -1 back.
        ZONE_BIT_POSITION_TO_COUNTER_POSITION_MAP.append(0, 0);
        ZONE_BIT_POSITION_TO_COUNTER_POSITION_MAP.append(1, 1);
        ZONE_BIT_POSITION_TO_COUNTER_POSITION_MAP.append(2, 2);
        ZONE_BIT_POSITION_TO_COUNTER_POSITION_MAP.append(3, 3);
        ZONE_BIT_POSITION_TO_COUNTER_POSITION_MAP.append(32, 4);
        ZONE_BIT_POSITION_TO_COUNTER_POSITION_MAP.append(33, 5);
        ZONE_BIT_POSITION_TO_COUNTER_POSITION_MAP.append(34, 6);
        ZONE_BIT_POSITION_TO_COUNTER_POSITION_MAP.append(35, 7);
    }

    /**
     * 2^64 - 1, the mask that keeps the low 64 bits of a barcode for bytes 38 to 45.
     */
    private static final BigInteger BARCODE_NUMBER_LOWER_64_BIT_MASK = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE);
    /**
     * 2^80 - 1, the largest value that fits in 16 upper bits plus 64 lower bits.
     */
    private static final BigInteger MAX_BARCODE_NUMBER = new BigInteger("1208925819614629174706175", 10);   //80 bit
    /**
     * The only version toBlob and fromBlob accept; it sits in the low 4 bits of byte 0.
     */
    private static final byte BLOB_VERSION_V5 = 5;

    private byte mBlobVersion;
    private String mBarcodeNumber;
    private String mEventId;
    private Date mTimestamp;
    /**
     * Stored as a signed byte, so values 128 to 255 read back as negative numbers.
     */
    private byte mDayCounter;   //serves as an 8 bit counter for the number of days since Jan 1 of 2016
    private Date mAccessStart;
    private Date mAccessEnd;

    /**
     * Used only by fromBlob, which fills every other field itself.
     */
    private AccessControlData() {
        this.mBlobVersion = BLOB_VERSION_V5;
    }

    /**
     * Dates and arrays are copied, so changing the copy leaves the original unchanged. The
     * original must have non-null dates and a reset array of at least 4 entries, or this throws.
     */
    private AccessControlData(@NonNull AccessControlData original) {
        this.mBarcodeNumber = original.getBarcodeNumber();
        this.mEventId = original.getEventId();
        this.mBlobVersion = original.getBlobVersion();
        this.mTimestamp = new Date(original.getTimestamp().getTime());
        this.mDayCounter = original.getDayCounter();
        this.mAccessStart = new Date(original.getAccessStart().getTime());
        this.mAccessEnd = new Date(original.getAccessEnd().getTime());
        System.arraycopy(original.getZoneAccess(), 0, this.mZoneAccess, 0, 64);
        System.arraycopy(original.getZonePresence(), 0, this.mZonePresence, 0, 64);
        System.arraycopy(original.getEntryCounter(), 0, this.mEntryCounter, 0, 8);
        this.mEntryResetValue = new byte[4];
        System.arraycopy(original.getEntryResetValue(), 0, this.mEntryResetValue, 0, 4);
    }

    /**
     * @param event            Event from which to create access control data.
     * @param appConfig        The configuration to use
     * @param attendeeSync     Attendee from which to create access control data.
     * @param accessLevel      Current access levels for the given attendee.
     * @param accessControlZones Current access control zones for the given event.
     * @param dateInEventTimeZone The date in the timezone of the event.
     *
     * @throws InvalidAccessControlConfigException if there are errors with the configuration
     * @throws AccessControlLogicException if a zone access refers to an unknown zone
     */

    public AccessControlData(@NonNull Event event, @NonNull AccessControlConfig appConfig, @NonNull AttendeeSync attendeeSync,
                             @NonNull AccessLevel accessLevel, @NonNull List<AccessControlZone> accessControlZones, @NonNull Date dateInEventTimeZone)
            throws InvalidAccessControlConfigException, AccessControlLogicException {

        //access and presence
        for (ZoneAccess zoneAccess : accessLevel.getZoneAccesses()) {
            // Throws AccessControlLogicException when the id matches no zone, and that aborts the
            // whole construction.
            AccessControlZone access_control_zone = getZone(accessControlZones, zoneAccess.getZoneId());

            // Deleted zones get neither an access flag nor a counter.
            if (access_control_zone.isDeleted()) {
                continue;
            }

            // The bit position is used as a raw index into a 64-element array, so positions
            // outside 0 to 63 throw ArrayIndexOutOfBoundsException.
            mZoneAccess[access_control_zone.getBitPosition()] = true;

            //entry counters
            int counterPosition = ZONE_BIT_POSITION_TO_COUNTER_POSITION_MAP.get(access_control_zone.getBitPosition(), -1);
            // Zones without a counter slot still get access, but their entry count is not stored.
            if (counterPosition != -1) { //zone needs a counter

                if (zoneAccess.isUnlimitedEntry()) {  //infinite entry special case
                    // 15 is the largest value a 4-bit counter can hold, and here it marks
                    // unlimited entry.
                    mEntryCounter[counterPosition] = (byte) 15;
                } else {
                    // The count is narrowed to a byte without a range check.
                    mEntryCounter[counterPosition] = (byte) zoneAccess.getLimitedEntryCount();
                }
            }

        }


        // The access level's change time becomes the blob timestamp, with 2000-01-01 UTC as its
        // lower bound.
        Calendar changedDate = Calendar.getInstance(UTC_TIMEZONE);
        changedDate.setTime(accessLevel.getChanged());

        // Set to DEFAULT_TIMESTAMP_DATE if changedDate is earlier than it.
        this.mTimestamp = DEFAULT_TIMESTAMP_DATE.getTime() > changedDate.getTime().getTime() ? DEFAULT_TIMESTAMP_DATE : changedDate.getTime();
        // These three values are the identifiers that toBlob later packs into bytes 32 to 45.
        this.mBarcodeNumber = attendeeSync.getBarcodeSync().getBarcode();
        this.mEventId = event.getEventId();
        this.mBlobVersion = BLOB_VERSION_V5;

        // Throws InvalidAccessControlConfigException when the configured rollover time is not of
        // the form hour:minute.
        RollOverTime dayRolloverTime = new RollOverTime(appConfig.getDayRolloverTime());
        long daySinceReference = daysFromReferenceTimeTo(event.getStart().getTimeZone(), dayRolloverTime, dateInEventTimeZone);
        // Keeps only the low 8 bits of the day number. For example, day 300 is stored as 44, so
        // the counter wraps every 256 days.
        this.mDayCounter = (byte) (daySinceReference % 256);

        // With no start date, access begins at the reference date, which encodes as 0 quarter
        // hours.
        Date start = accessLevel.getAccessStart() == null ?  REFERENCE_DATE : accessLevel.getAccessStart() ;
        // Drops the milliseconds, so the stored start falls on a whole second.
        this.mAccessStart = new Date((start.getTime() / 1000) * 1000);

        this.mAccessEnd = accessLevel.getAccessEnd();
        if (mAccessEnd == null) {
            // With no end date, the end is the latest instant the 18-bit quarter-hour field can
            // hold.
            mAccessEnd = new Date(REFERENCE_DATE.getTime() + MAX_END_DATE_OFFSET_IN_MS);
        }

        // keep only the first 4 entry counters
        this.mEntryResetValue = Arrays.copyOf(mEntryCounter, 4);
    }

    /**
     * The getters below return the live fields and arrays, not copies, so changes a caller makes
     * to a returned array show up in the next toBlob.
     */
    public String getBarcodeNumber() {
        return mBarcodeNumber;
    }

    public String getEventId() {
        return mEventId;
    }

    public byte getBlobVersion() {
        return mBlobVersion;
    }

    public Date getTimestamp() {
        return mTimestamp;
    }

    public byte getDayCounter() {
        return mDayCounter;
    }

    /**
     * The only setter; it lets the day counter be replaced after construction or decoding.
     */
    public void setDayCounter(byte dayCounter) {
        this.mDayCounter = dayCounter;
    }

    public Date getAccessStart() {
        return mAccessStart;
    }

    public Date getAccessEnd() {
        return mAccessEnd;
    }

    public boolean[] getZoneAccess() {
        return mZoneAccess;
    }

    public boolean[] getZonePresence() {
        return mZonePresence;
    }

    public byte[] getEntryCounter() {
        return mEntryCounter;
    }

    public byte[] getEntryResetValue() {
        return mEntryResetValue;
    }

    @NonNull
    public AccessControlData copyOf() {
        // Delegates to the copying constructor, which copies each date and array.
        return new AccessControlData(this);
    }

    private static AccessControlZone getZone(@NonNull List<AccessControlZone> accessControlZones,
            @NonNull String zoneId) throws AccessControlLogicException {
        // Linear search that returns the first zone with an equal id, so a duplicate id after the
        // first match is never reached.
        for (AccessControlZone accessControlZone : accessControlZones) {
            if (zoneId.equals(accessControlZone.getId())) {
                return accessControlZone;
            }
        }
        throw new AccessControlLogicException("No access control zones for the given zone id: " + zoneId);
    }

    /**
     * Counts whole days from the reference date to the given instant, where each day begins at the
     * rollover time in the given zone and not at midnight.
     */
    public static long daysFromReferenceTimeTo(TimeZone timeZone, @NonNull RollOverTime dayRollOverTime, @NonNull Date dateInTimeZone) {
        // Takes the calendar day of the date in the event zone and moves it to the rollover hour
        // and minute, which gives the instant at which that day's rollover happens.
        Calendar dateAtMidnight = Calendar.getInstance(timeZone);
        dateAtMidnight.setTime(dateInTimeZone);
        dateAtMidnight.set(Calendar.HOUR_OF_DAY, dayRollOverTime.getHour());
        dateAtMidnight.set(Calendar.MINUTE, dayRollOverTime.getMinute());
        // Resolves the new hour and minute to an instant while the event zone is still set.
        // Without it, the zone switch would reinterpret the pending fields as UTC.
        dateAtMidnight.getTime(); // this call is needed because setting time zone doesn't actually do anything except for setup
        // After the zone switch, the get calls below read the rollover's hour and minute in UTC.
        dateAtMidnight.setTimeZone(UTC_TIMEZONE);

        // Builds the first rollover instant on 2016-01-01 at the same UTC hour and minute.
        Calendar rolloverRefTime = Calendar.getInstance(UTC_TIMEZONE);
        rolloverRefTime.setTime(REFERENCE_DATE);
        rolloverRefTime.set(Calendar.HOUR_OF_DAY, dateAtMidnight.get(Calendar.HOUR_OF_DAY));
        rolloverRefTime.set(Calendar.MINUTE, dateAtMidnight.get(Calendar.MINUTE));
        rolloverRefTime.set(Calendar.SECOND, 0);

        // Integer division rounds toward zero. With a 04:00 UTC rollover, 2016-01-03 02:00 UTC is
        // 1 day 22 hours after 2016-01-01 04:00, which gives 1, so times before the rollover count
        // toward the previous day.
        long daysSinceReferenceDate = (dateInTimeZone.getTime() - rolloverRefTime.getTimeInMillis()) / 1000 / SECONDS_IN_A_DAY;
        // Dates before the first rollover give 0 instead of a negative count.
        return Math.max(0, daysSinceReferenceDate);
    }

    /**
     * Exposes the zone-to-counter mapping; callers pick the value returned for zones that have no
     * counter.
     */
    public static int getCounterPosition(int zoneBitPosition, int defValue) {
        return ZONE_BIT_POSITION_TO_COUNTER_POSITION_MAP.get(zoneBitPosition, defValue);
    }

    /**
     * Packs the fields at fixed offsets: header at 0, timestamp from 1, start at 5 and 6, end at 7
     * and 8, day counter at 9, counters at 10 to 15, access and presence flags at 16 to 31, event
     * id at 32, barcode at 36 to 45, CRC at 46 and 47.
     */
    public static byte[] toBlob(@NonNull AccessControlData accessControlData) throws BlobException {
        byte[] ret;
        byte[] accessStartByteArr;
        byte[] accessEndByteArr;

        // Checked before the try block, so this BlobException is not wrapped a second time.
        if (accessControlData.getBlobVersion() != BLOB_VERSION_V5) {
            throw new BlobException("Invalid access control version");
        }

        try {
            ret = new byte[48];

            // Access dates are stored as 18-bit counts of quarter hours since the reference date.
            long accessStartInSeconds = (accessControlData.getAccessStart().getTime() - REFERENCE_DATE.getTime()) / 1000;

            //Sanity Checking
            if (accessStartInSeconds < 0)
                throw new BlobException("The event started before the reference date (which we don't support)");

            // Rounds down to a whole quarter hour. For example, 70000 quarters gives upper bits 1
            // (70000 >>> 16), middle byte 0x11 and lower byte 0x70, because 4464 = 0x1170.
            long accessStartInQuarters = (accessStartInSeconds / 15 / 60);

            // Values above 0b011 need more than 18 bits and are rejected.
            long accessStartUpper2bits = accessStartInQuarters >>> 16;

            //Sanity Checking
            if (accessStartUpper2bits < 0 || accessStartUpper2bits > 0b011) {
                throw new BlobException("Access start date is too big");
            }

            byte accessStartUpper2bitsShifted = (byte) accessStartUpper2bits;

            long accessStartMiddle8bits = (accessStartInQuarters & 0x000000000000FF00L) >>> 8;
            byte accessStartLower8bits = (byte) (accessStartInQuarters & 0x00000000000000FF);

            accessStartByteArr = new byte[]{(byte) accessStartMiddle8bits, accessStartLower8bits};

            // The end date goes through the same quarter-hour encoding as the start date.
            long accessEndInSeconds = (accessControlData.getAccessEnd().getTime() - REFERENCE_DATE.getTime()) / 1000;

            //Sanity Checking
            if (accessEndInSeconds < 0)
                throw new BlobException("The event ended before the reference date (which we don't support)");

            long accessEndInQuarters = (accessEndInSeconds / 15 / 60);

            long accessEndUpper2bits = accessEndInQuarters >>> 16;

            //Sanity Checking
            if (accessEndUpper2bits < 0 || accessEndUpper2bits > 0b011) {
                throw new BlobException("Access end date is too big");
            }

            byte accessEndUpper2bitsShifted = (byte) accessEndUpper2bits;

            long accessEndMiddle8bits = (accessEndInQuarters & 0x000000000000FF00L) >>> 8;
            byte accessEndLower8bits = (byte) (accessEndInQuarters & 0x00000000000000FF);

            accessEndByteArr = new byte[]{(byte) accessEndMiddle8bits, accessEndLower8bits};

            //Header: upper 2 bits for access end, 2 bits for access start, last 4 bits for version
            ret[0] = (byte) (accessControlData.getBlobVersion() + (accessStartUpper2bitsShifted << 4) +
                    (accessEndUpper2bitsShifted << 6));

            //timestamp
            ByteUtils.packDate(accessControlData.getTimestamp(), ret, 1);

            ret[5] = accessStartByteArr[0];
            ret[6] = accessStartByteArr[1];

            ret[7] = accessEndByteArr[0];
            ret[8] = accessEndByteArr[1];

            ret[9] = accessControlData.getDayCounter();

            //4 bit counters
            AccessControlUtils.pack4bitCounters(accessControlData.getEntryCounter(), ret, 10);
            AccessControlUtils.pack4bitCounters(accessControlData.getEntryResetValue(), ret, 10 + 4);

            //booleans
            AccessControlUtils.packZoneAccessBytes(accessControlData.getZoneAccess(), ret, 16);
            AccessControlUtils.packZoneAccessBytes(accessControlData.getZonePresence(), ret, 16 + 8);

            // The id must parse as a decimal long. It is stored divided by 1003 and narrowed to an
            // int, and fromBlob multiplies by 1003 again, so an id comes back unchanged only when
            // it is a multiple of 1003 whose quotient fits in an int.
            ByteUtils.packInt((int) (Long.valueOf(accessControlData.getEventId()) / 1003), ret, 32);

            packBarcodeNumber(accessControlData.getBarcodeNumber(), ret);

            //This must be the last operation: CRC16 over the first 46 bytes
            CRCUtils.packCRC16(ret, 0, 46, 46);

            return ret;
        } catch (Exception e) {
            // Every failure, including the range checks above, is logged and rethrown as a
            // BlobException that keeps the original message and cause.
            ELog.d(e.getMessage(), e);
            throw new BlobException(e.getMessage(), e);
        }
    }

    /**
     * Most of the decoder passively inverses the encoder, but it also verifies that the packet is not corrupted
     */
    public static AccessControlData fromBlob(byte[] blob) throws BlobException {
        AccessControlData accessControl = null;
        long accessStartInQuarters;
        long accessEndInQuarters;

        // The length is checked first, so the fixed-offset reads below can never run past the end
        // of the array.
        if (blob.length != 48) {
            throw new BlobException("Invalid event config: unsupported blob version");
        }

        // Only the low 4 bits hold the version; the upper 4 bits belong to the access dates.
        byte version = (byte) (blob[0] & 0b00001111);

        if (version != BLOB_VERSION_V5) {
            throw new BlobException("Invalid blob header");
        }

        try {
            accessControl = new AccessControlData();
            accessControl.mBlobVersion = version;

            //Verify CRC
            byte[] crc = new byte[2];
            // The CRC is checked before any field is read, so a corrupted blob never yields
            // partial data.
            CRCUtils.calculateCRC16(blob, 0, 46, crc, 0);
            if (crc[0] != blob[46] || crc[1] != blob[47]) {
                throw new BlobException(String.format(Locale.US, "crc does not match. blob has %s. calculated: %s",
                        Arrays.toString(new byte[]{blob[46], blob[47]}), Arrays.toString(crc)));
            }

            accessControl.mTimestamp = ByteUtils.unpackDate(blob, 1);

            //upper 2 bits of the access start/end dates come from the header
            accessStartInQuarters = ByteUtils.unpackShort(blob, 5);
            // Bits 4 and 5 of the header are restored as bits 16 and 17 of the start quarter
            // count, which reverses the packing in toBlob.
            accessStartInQuarters = accessStartInQuarters + (((blob[0] & 0b00110000) >>> 4) << 16);
            // Times are rebuilt from the quarter counts, so any precision finer than 15 minutes is
            // lost in a round trip.
            accessControl.mAccessStart = new Date(REFERENCE_DATE.getTime() + accessStartInQuarters * 15 * 60 * 1000);

            accessEndInQuarters = ByteUtils.unpackShort(blob, 7);
            accessEndInQuarters = accessEndInQuarters + (((blob[0] & 0b11000000) >>> 6) << 16);
            accessControl.mAccessEnd = new Date(REFERENCE_DATE.getTime() + accessEndInQuarters * 15 * 60 * 1000);

            accessControl.mDayCounter = blob[9];

            // The reset values come back from 2 bytes, matching the 4 counters that toBlob packs
            // at offset 14.
            accessControl.mEntryCounter = AccessControlUtils.unpack4bitCounters(blob, 10, 4);
            accessControl.mEntryResetValue = AccessControlUtils.unpack4bitCounters(blob, 10 + 4, 2);

            accessControl.mZoneAccess = AccessControlUtils.unpackZoneAccessBytes(blob, 16, 8);
            accessControl.mZonePresence = AccessControlUtils.unpackZoneAccessBytes(blob, 16 + 8, 8);

            // Reverses the division in toBlob.
            accessControl.mEventId = Long.toString(ByteUtils.unpackInt(blob, 32) * 1003L, 10);

            accessControl.mBarcodeNumber = unpackBarcodeNumber(blob);
        } catch (Exception e) {
            ELog.d(e.getMessage(), e);
            throw new BlobException(e.getMessage(), e);
        }

        return accessControl;
    }

    public static String unpackBarcodeNumber(byte[] buf) {
        // Bytes 36 and 37 hold bits 64 to 79 of the barcode.
        final BigInteger barcodeUpperPart = BigInteger.valueOf(ByteUtils.unpackShort(buf, 36)).shiftLeft(64);

        // A leading zero byte keeps the 64-bit value positive even when its top bit is set.
        byte[] lower64Bits = new byte[9]; //extra byte to store the sign (BigInteger interprets array as 2s complement)
        System.arraycopy(buf, 38, lower64Bits, 1, 8);

        BigInteger barcodeNumber = new BigInteger(lower64Bits).add(barcodeUpperPart);
        return barcodeNumber.toString(10);
    }

    public static void packBarcodeNumber(@NonNull String barcodeNumber, @NonNull byte[] buf) throws BlobException {
        // Only the full blob layout is accepted, because the barcode is written at fixed offsets
        // 36 to 45.
        if (buf.length != 48) {
            throw new BlobException("Byte Array length needs to be 48 bytes");
        }

        // clear the barcode area first
        Arrays.fill(buf, 36, 46, (byte) 0);

        BigInteger bi;
        try {
            bi = new BigInteger(barcodeNumber, 10);
        } catch (NumberFormatException nfe) {
            throw new BlobException(nfe);
        }

        // Values above 2^80 - 1 would lose bits in the 16-bit upper part.
        if (bi.compareTo(MAX_BARCODE_NUMBER) > 0) {
            throw new BlobException("The barcodeNumber is too large");
        }

        // Writes bits 64 to 79 to bytes 36 and 37. For example, 2^64 + 5 gives an upper part of 1
        // here and a lower part of 5.
        ByteUtils.packShort((short) bi.shiftRight(64).intValue(), buf, 36);

        // toByteArray returns the shortest two's complement form. For example, 1000 gives [0x03,
        // 0xE8], 0 gives [0], and a value with bit 63 set gives 9 bytes with a leading 0.
        byte[] bytes = bi.and(BARCODE_NUMBER_LOWER_64_BIT_MASK).toByteArray();
        int barcode_bytes_length = bytes.length;
        // BigIntegers return byte arrays with 2's complement representation, so we strip the leftmost sign byte
        // when present and keep the remaining 8 bytes
        if (barcode_bytes_length == 9) {
            System.arraycopy(bytes, 1, buf, 38, 8);
        } else {
            // Shorter arrays are right-aligned so they end at byte 45. For example, 1000 fills
            // bytes 44 and 45, and the zeroed bytes 38 to 43 stay as they are.
            System.arraycopy(bytes, 0, buf, 46 - (barcode_bytes_length), barcode_bytes_length);
        }

    }

    @Override public String toString() {
        // Dates are printed in ISO 8601 form and flag arrays as I/0 lists, for log output.
        return String.format(Locale.US,
                "BarcodeNumber: %s\nEventId: %s\nBlobVersion: %s\nTimestamp: %s\nDayCounter: %s\nAccessStart: %s\nAccessEnd: %s\nZoneAccess: %s\nZonePresence: %s\nEntryCounter: %s\nEntryResetValue: %s\n",
                mBarcodeNumber, mEventId, mBlobVersion, DateFormatUtilsKt.toIso8601(mTimestamp), mDayCounter, DateFormatUtilsKt.toIso8601(mAccessStart), DateFormatUtilsKt.toIso8601(mAccessEnd),
                booleanArrayToString(mZoneAccess), booleanArrayToString(mZonePresence), Arrays.toString(mEntryCounter), Arrays.toString(mEntryResetValue));
    }

    private String booleanArrayToString(boolean[] array) {
        int iMax = array.length - 1;
        if (iMax == -1) {
            return "[]";
        }

        StringBuilder b = new StringBuilder();
        b.append('[');
        for (int i = 0; ; i++) {
            b.append(array[i] ? 'I' : '0');
            if (i == iMax) {
                return b.append(']').toString();
            }
            b.append(", ");
        }
    }

    /**
     * Parses the configured day rollover time, which daysFromReferenceTimeTo uses as the start of
     * each day.
     */
    public static class RollOverTime {
        private static final String ROLLOVER_TIME_DELIMITER = ":";
        private static final int ROLLOVER_TIME_HOUR_INDEX = 0;
        private static final int ROLLOVER_TIME_MINUTE_INDEX = 1;

        private int mHour;
        private int mMinute;

        public RollOverTime(String rollOverTimeString) throws InvalidAccessControlConfigException {
            String[] split = rollOverTimeString.split(ROLLOVER_TIME_DELIMITER);
            // Anything other than exactly one colon is rejected, so both an hour and a minute must
            // be present.
            if (split.length != 2) {
                throw new InvalidAccessControlConfigException("Invalid rollover time");
            }

            // Non-numeric parts throw NumberFormatException, which is not wrapped, and values are
            // not range-checked.
            mHour = Integer.valueOf(split[ROLLOVER_TIME_HOUR_INDEX]);
            mMinute = Integer.valueOf(split[ROLLOVER_TIME_MINUTE_INDEX]);
        }

        public int getHour() {
            return mHour;
        }

        public int getMinute() {
            return mMinute;
        }
    }
}
