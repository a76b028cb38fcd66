package com.callevik.organizer.accesscontrol.utilities;

import android.content.Context;
import android.text.TextUtils;

import com.callevik.common.logs.ELog;
import com.callevik.models.accesscontrol.AccessControlConfig;
import com.callevik.models.accesscontrol.AccessControlData;
import com.callevik.models.accesscontrol.AccessControlZone;
import com.callevik.models.accesscontrol.AccessLevel;
import com.callevik.models.accesscontrol.ActivityStatus;
import com.callevik.models.accesscontrol.ActivityType;
import com.callevik.models.accesscontrol.ScanBehavior;
import com.callevik.models.accesscontrol.utilities.AccessControlLogicException;
import com.callevik.models.accesscontrol.utilities.BlobException;
import com.callevik.models.accesscontrol.utilities.DecisionCache;
import com.callevik.models.attendee.Association;
import com.callevik.models.attendee.BarcodeSync;
import com.callevik.models.event.Event;
import com.callevik.models.event.EventGroup;
import com.callevik.organizer.database.AssociationDao;
import com.callevik.organizer.database.AssociationDbo;
import com.callevik.organizer.database.AttendeeSyncDao;
import com.callevik.organizer.database.AttendeeSyncDbo;
import com.callevik.organizer.database.BarcodeActivityLogDao;
import com.callevik.organizer.database.OrganizerEvent;
import com.callevik.organizer.database.OrganizerEventDao;
import com.callevik.organizer.database.OrganizerEventExpansionsKt;
import com.callevik.organizer.nfc.utilities.NFCUtils;
import com.callevik.organizer.nfc.utilities.TagWrapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Used to process a single nfcTag using all the local state and our selected device config.
 *
 * This process uses a decision cache to cache the result of calculating data to write back to the wristband, so
 * repeated reads of a single wristband get the cached result and a failed write back can be retried.
 *
 * See javadocs in DecisionCache for more details.
 */
public class AccessControlLogic {

    /**
     * Shared by every call to process, keyed by tag UID and the interaction time, so a wristband
     * read again soon after gets the same decision instead of a fresh one.
     */
    private static final DecisionCache<AttendeeSyncDbo, AccessControlResult> DECISION_CACHE = new DecisionCache<>();

    /**
     * This gets a single TagInteractionResult for the interaction.
     * <p/>
     * If this method throws it is unable to properly process the tag, and the method should be called again.
     *
     * @param context the Context
     * @param scanMode the OrganizerEvent being scanned for.
     * @param tag the TagWrapper associated with the current interaction.
     * @param tagInteractionTimestamp Timestamp of interaction. This should be close to the current time, or it may
     *                                trigger erroneous invalidations due to day and start/end time rollover logic.
     *
     * @return {@link TagInteractionResult}.
     *
     * @throws AccessControlLogicException
     * @throws AccessControlConfig.InvalidAccessControlConfigException
     */
    public static TagInteractionResult process(Context context, OrganizerEvent scanMode,
            TagWrapper tag, Date tagInteractionTimestamp)
            throws AccessControlLogicException, AccessControlConfig.InvalidAccessControlConfigException
    {
        // Device config is checked before the tag is touched, so a device with no selected event
        // or zone fails without reading or writing the wristband.
        AccessControlZone currentZone = validateDeviceConfigAndGetZone(context);
        AccessControlConfig accessControlConfig = getAccessControlConfig(scanMode);

        String ticketAccessorySecureKey = accessControlConfig.getTicketAccessorySecureKey();
        if (ticketAccessorySecureKey == null) {
            // getAccessControlConfig already throws on an empty or missing key, so reaching this
            // branch means that guarantee was broken.
            throw new AssertionError("We don't have a key. We should have failed much sooner.");
        }

        NFCUtils.ReadResult readResult = NFCUtils.readTag(tag, ticketAccessorySecureKey,
                accessControlConfig.getRfidType());
        // A tag that cannot be read with the event key is rejected outright; the caller is
        // expected to retry the whole call.
        if (readResult.getResult() != NFCUtils.Result.SUCCESS || readResult.getData() == null) {
            throw new AccessControlLogicException("could not read wristband data using event secure key");
        }

        if (readResult.getId() == null) {
            throw new AccessControlLogicException("no uid found");
        }

        // The tag UID is both the cache key and the value looked up in RACE_BIB associations.
        String tagString = readResult.getId();
        byte[] fromTag = readResult.getData();

        // The ScanBehavior of VALIDATE causes all regular state updates to be skipped.
        boolean validate;
        AttendeeSyncDbo associatedAttendee;
        AccessControlResult accessControlResult;
        DecisionCache.CacheEntryType resultType;
        AccessControlData accessControlData;
        DecisionCache.DecisionCacheItem<AttendeeSyncDbo, AccessControlResult> lastCacheItem = null;

        // In VALIDATE mode nothing is cached, no check-in counts change and no activity is logged;
        // only the wristband may still be written.
        validate = (scanMode.getScanBehavior() == ScanBehavior.VALIDATE);

        // Look up a cached decision for this tag.
        DecisionCache.DecisionCacheItem<AttendeeSyncDbo, AccessControlResult> decisionCacheItem
                = DECISION_CACHE.get(tagString, tagInteractionTimestamp);

        // A cached hit skips all database lookups and reuses the earlier decision and attendee, so
        // a retry after a failed write repeats the same outcome instead of deciding again.
        if (decisionCacheItem != null) {
            // Reuse the cached result.
            accessControlResult = decisionCacheItem.getResult();
            associatedAttendee = decisionCacheItem.getData();
            resultType = decisionCacheItem.getType();
            lastCacheItem = decisionCacheItem;
            // Left null here; outside VALIDATE it is replaced below by the data stored in the
            // cached result.
            accessControlData = null;
        }

        else {
            // Nothing cached. Get a new result.
            AccessControlData wristbandData;

            // Unparseable wristband data is treated like a blank band, so data built from the
            // attendee can replace it.
            try {
                wristbandData = AccessControlData.fromBlob(fromTag);
            } catch (BlobException e) {
                // Log it and continue, the worst that happens here is we overwrite it.
                ELog.i(e.getMessage());
                wristbandData = null;
            }

            List<AssociationDbo> associations = AssociationDao.getInstance().getAssociationsByValue(scanMode,
                    tagString, Association.Type.RACE_BIB);

            // Two or more associations with the same tag value are ambiguous, so the tag counts as
            // having none; an empty or duplicate list both lead to no attendee.
            if (associations.size() > 1) {
                // We have associations with repeating values. We cannot tell which one is correct, so we count
                // all of them as invalid.
                associations = Collections.emptyList();
            }

            AssociationDbo currentAssociation = getCurrentAssociation(associations);

            if (currentAssociation != null) {
                associatedAttendee = AttendeeSyncDao.getInstance().getAttendeeByBarcode(scanMode,
                        currentAssociation.getBarcodeNumber());
            }

            else {
                associatedAttendee = null;
            }

            AccessLevel advancedAccessLevel;
            AccessControlData currentData;

            // With no attendee, or an attendee whose ticket class has no access level, there is
            // nothing to build from the database and only the wristband data, if any, is used.
            if (associatedAttendee != null) {
                advancedAccessLevel = OrganizerEventExpansionsKt.getAccessLevelByTicketClassId(scanMode,
                        associatedAttendee.getAttendeeSync().getTicketClassId(), true);

                // Note: advanced access level may be null.
                if (advancedAccessLevel != null) {
                    currentData = createAccessControlData(scanMode, associatedAttendee, advancedAccessLevel,
                            tagInteractionTimestamp);
                }
                else {
                    currentData = null;
                }
            }
            else {
                advancedAccessLevel = null;
                currentData = null;
            }

            // Work on a copy of the wristband data or of the data built from the attendee.
            if (wristbandData != null && currentData != null) {
                // If we have both, we take the one with the later timestamp.
                accessControlData = (currentData.getTimestamp().getTime() > wristbandData.getTimestamp().getTime())
                        ? currentData : wristbandData;
                // Both candidates are copied so later changes never alter the parsed wristband
                // object or the freshly built data. On equal timestamps the wristband data wins,
                // because only a strictly later database timestamp is chosen.
                accessControlData = accessControlData.copyOf();
            }

            else if (wristbandData != null) {
                accessControlData = wristbandData.copyOf();
            }

            else if (currentData != null) {
                accessControlData = currentData.copyOf();
            }

            else {
                accessControlData = null;
            }

            // An association that exists but is no longer active means the band was reassigned or
            // withdrawn.
            boolean anAssociationExistsAndIsStale = (currentAssociation != null && !currentAssociation.isActive());
            // Any barcode status other than USED or UNUSED counts the same as a cancelled
            // attendee.
            boolean anAttendeeExistsAndIsCancelled = associatedAttendee != null &&
                    (associatedAttendee.getAttendeeSync().isCancelled() ||
                    (associatedAttendee.getAttendeeSync().getBarcodeSync().getStatus() != BarcodeSync.Status.USED &&
                            associatedAttendee.getAttendeeSync().getBarcodeSync().getStatus() !=
                                    BarcodeSync.Status.UNUSED));
            // Returns null when the event has no access levels, which turns off the stale-access
            // check below.
            AccessLevel mostRecentAccessLevel = getMostRecentAccessLevel(scanMode.getAccessLevels());

            // An attendee without an access level whose data is older than the latest access level change
            // loses its access.
            boolean activeAssignmentLackingOrStaleAccess = currentAssociation != null &&
                    associatedAttendee != null && mostRecentAccessLevel != null &&
                    advancedAccessLevel == null && accessControlData != null &&
                    (accessControlData.getTimestamp().getTime() < mostRecentAccessLevel.getChanged().getTime());

            // Revoking clears every zone access bit on the working copy. The result below is still
            // computed from it, so revoked or stale data is written back to the band as no access.
            if ((anAssociationExistsAndIsStale || anAttendeeExistsAndIsCancelled ||
                    activeAssignmentLackingOrStaleAccess) && accessControlData != null)
            {
                Arrays.fill(accessControlData.getZoneAccess(), false);
            }

            // This generates the result to cache.
            accessControlResult = getAccessControlResult(scanMode,
                    accessControlData != null ? accessControlData.copyOf() : null, currentZone,
                    tagInteractionTimestamp, anAttendeeExistsAndIsCancelled, anAssociationExistsAndIsStale);

            // A fresh decision is always of type DECISION, which makes the write-back and
            // activity-log steps below run.
            resultType = DecisionCache.CacheEntryType.DECISION;

            // We want to save the result to the cache *before* updating the database!
            if (!validate) {
                // The decision is cached before the database is updated, so if a later step
                // throws, a retry reuses this decision and does not count the check-in twice.
                lastCacheItem = DECISION_CACHE.put(tagString, tagInteractionTimestamp, resultType,
                        accessControlResult, associatedAttendee);
            }

            if (!validate) {
                // Only granted scan-in or scan-out results change the event's checked-in count.
                updateAttendeeCheckInStatus(accessControlResult, scanMode);
            }
        }

        if (!validate) {
            // Outside VALIDATE the written data is the result's own copy, which carries the
            // zone-presence and counter changes. In VALIDATE on a cache hit this stays null, but
            // such hits cannot occur because VALIDATE never fills the cache.
            accessControlData = accessControlResult.getAccessControlData();
        }

        // If there is something to write, we write it.
        if (accessControlData != null && (resultType == DecisionCache.CacheEntryType.DECISION ||
                lastCacheItem.getType() == DecisionCache.CacheEntryType.WRITE_ERROR)) {

            // Data is written for a new decision, or again for a cached entry whose earlier write
            // failed; REEMIT entries are never written twice. lastCacheItem is non-null whenever
            // resultType is not DECISION.
            byte[] dataBlob;

            try {
                dataBlob = AccessControlData.toBlob(accessControlData);
            }

            catch (BlobException e) {
                // Failing to encode the data aborts the interaction even though the decision is
                // already cached and counted.
                throw new AccessControlLogicException(e);
            }

            NFCUtils.Result writeResult = NFCUtils.writeTag(tag, accessControlConfig.getTicketAccessorySecureKey(),
                    dataBlob, accessControlConfig.getRfidType());

            // A failed write marks the cache entry WRITE_ERROR, so the next read of this tag
            // writes the same data again instead of deciding again.
            if (writeResult != NFCUtils.Result.SUCCESS) {

                if (!validate) {
                    // Update the cache entry with a special write error entry.
                    DECISION_CACHE.put(tagString, tagInteractionTimestamp,
                            DecisionCache.CacheEntryType.WRITE_ERROR, accessControlResult, associatedAttendee);
                }

                // Throws after caching so the caller's retry takes the WRITE_ERROR path.
                throw new AccessControlLogicException("error writing back to wristband");
            }
        }

        // Log the barcode activity to the database.
        if (!validate && accessControlData != null && (resultType == DecisionCache.CacheEntryType.DECISION ||
                resultType == DecisionCache.CacheEntryType.WRITE_ERROR)) {
            // Event id and barcode come from the data being written, not from the association, so
            // they reflect the decision that was made.
            String eventId = accessControlData.getEventId();
            String barcodeNumber = accessControlData.getBarcodeNumber();

            // Logging happens once per decision: after a rewrite that now succeeds, the entry is
            // moved to REEMIT below, so later reads do not log it again. The cached date keeps the
            // time of the original decision.
            BarcodeActivityLogDao.get().record(context, scanMode, eventId, barcodeNumber,
                    accessControlResult.getActivityType(), accessControlResult.getActivityStatus(),
                    tagString, Association.Type.RACE_BIB, lastCacheItem.getDate());
        }

        // Marks the decision as fully applied; later reads within the cache window only repeat the
        // outcome and do not write or log.
        if (!validate) {
            // We reemit at the end of the operation once the tag is written and the activity logged.
            DECISION_CACHE.put(tagString, tagInteractionTimestamp, DecisionCache.CacheEntryType.REEMIT,
                    accessControlResult, associatedAttendee);
        }

        // The outcome comes from the activity type, so denied and granted results map
        // consistently.
        return new TagInteractionResult(associatedAttendee, accessControlResult.getActivityStatus(),
                accessControlResult.getActivityType(), accessControlResult.getActivityType().getOutcome(),
                tagString);
    }

    /**
     * Only exactly one candidate counts; zero or several give null.
     */
    private static AssociationDbo getCurrentAssociation(List<AssociationDbo> associationCandidates) {
        if (associationCandidates.size() == 1) {
            return associationCandidates.get(0);
        }

        else {
            return null;
        }
    }

    private static void updateAttendeeCheckInStatus(AccessControlResult result, OrganizerEvent scanMode) {
        if (result == null) {
            // The Exception is created only to record a stack trace for the log; it is not thrown.
            ELog.e("No access control result, unable to store check in status", new Exception());
            return;
        }
        // Denied results and results with no data leave the count unchanged. A granted scan-in
        // increments it and a granted scan-out decrements it, decided by the boolean argument.
        if (result.getAccessControlData() != null &&
                (result.getActivityType() == ActivityType.SCAN_IN_GRANTED ||
                        result.getActivityType() == ActivityType.SCAN_OUT_GRANTED))
        {
            AttendeeSyncDao.getInstance().updateEventCheckedInCount(scanMode,
                    result.getActivityType() == ActivityType.SCAN_IN_GRANTED);
        }
    }

    /**
     * This generates a result. The result returned when data is null indicates that no attendee data was found.
     */
    private static AccessControlResult getAccessControlResult(OrganizerEvent scanMode,
            AccessControlData data, AccessControlZone currentZone,
            Date tagInteractionTimestamp, boolean anAttendeeExistsAndIsCancelled,
            boolean anAssociationExistsAndIsStale)
            throws AccessControlConfig.InvalidAccessControlConfigException
    {
        // The checks run in a fixed order: not found, revoked, check-out, zone access, access
        // window, day rollover, in/out enforcement, limited entry. Each one returns at the first
        // rule that applies.
        ScanBehavior scanBehavior = scanMode.getScanBehavior();

        // We don't care about cancelled or stale here.
        if (data == null) {
            // Without data, revocation is not checked; the status is always NOT_FOUND_IN_DATABASE.
            if (scanBehavior == ScanBehavior.CHECK_OUT) {
                return new AccessControlResult(null, ActivityType.SCAN_OUT_DENIED,
                        ActivityStatus.NOT_FOUND_IN_DATABASE);
            }

            else {
                return new AccessControlResult(null, ActivityType.SCAN_IN_DENIED,
                        ActivityStatus.NOT_FOUND_IN_DATABASE);
            }
        }

        // Revoked data is still returned so that the cleared access bits get written to the band.
        if (anAssociationExistsAndIsStale || anAttendeeExistsAndIsCancelled) {
            if (scanBehavior == ScanBehavior.CHECK_OUT) {
                return new AccessControlResult(data, ActivityType.SCAN_OUT_DENIED, ActivityStatus.REVOKED);
            }
            else {
                return new AccessControlResult(data, ActivityType.SCAN_IN_DENIED, ActivityStatus.REVOKED);
            }
        }

        int currentZonePosition = currentZone.getBitPosition();
        boolean inOutEnforced = currentZone.isInOutEnforced();
        byte todayDayCount = getDayCounterValueToday(scanMode, tagInteractionTimestamp);

        // Convenience variable.
        boolean haveAccessToCurrentZone = data.getZoneAccess()[currentZonePosition];

        // Check-out is always granted and always clears presence in this zone; the status records
        // why the scan was accepted.
        if (scanBehavior == ScanBehavior.CHECK_OUT) {
            // We don't care about anything other than access to the zone.
            if (haveAccessToCurrentZone) {
                // If we are checked in, check out, otherwise grant without state change.
                if (data.getZonePresence()[currentZone.getBitPosition()]) {
                    data.getZonePresence()[currentZone.getBitPosition()] = false;
                    return new AccessControlResult(data, ActivityType.SCAN_OUT_GRANTED, ActivityStatus.VALIDATE);
                }

                else {
                    data.getZonePresence()[currentZone.getBitPosition()] = false;
                    return new AccessControlResult(data, ActivityType.SCAN_OUT_GRANTED,
                            ActivityStatus.ALREADY_OUT);
                }

            }

            else {
                data.getZonePresence()[currentZone.getBitPosition()] = false;
                return new AccessControlResult(data, ActivityType.SCAN_OUT_GRANTED, ActivityStatus.NO_ACCESS);
            }
        }

        // Check-in with no access bit for this zone is denied before access times are considered.
        if (!haveAccessToCurrentZone) {
            return new AccessControlResult(data, ActivityType.SCAN_IN_DENIED, ActivityStatus.NO_ACCESS);
        }

        // We have access to the current zone. Start/end is checked first.

        // (1) Have access, Access hours in effect, not already checked in => GRANT
        // (2) Have access, Access hours in effect, already checked in => DENY
        // (3) Have access, Access hours not in effect => DENY
        // (4) Don't have access => DENY
        if (tagInteractionTimestamp.before(data.getAccessStart())) {
            return new AccessControlResult(data, ActivityType.SCAN_IN_DENIED,
                    ActivityStatus.BEFORE_ACCESS_WINDOW);
        }

        // The access window includes both ends, since only times strictly before the start or
        // after the end are denied.
        if (tagInteractionTimestamp.after(data.getAccessEnd())) {
            return new AccessControlResult(data, ActivityType.SCAN_IN_DENIED,
                    ActivityStatus.AFTER_ACCESS_WINDOW);
        }

        // We have access and are inside our start/end date. If the day counter differs from today, roll over:
        // check out of all zones and reset the entry counters.
        boolean isNewDay = false;
        // The day counter is one byte taken modulo 256. For example, day 300 is stored as 44, so a
        // band unused for exactly 256 days looks like the same day.
        if (data.getDayCounter() != todayDayCount) {
            data.setDayCounter(todayDayCount);
            isNewDay = true;

            // Check out of all the zones
            Arrays.fill(data.getZonePresence(), 0, 32, false);

            // Copies four reset values into the four entry counters, so limited entry counts start
            // again each day.
            System.arraycopy(data.getEntryResetValue(), 0, data.getEntryCounter(), 0, 4);

            ELog.i("New day: checked out of all zone and resetted entry_counters");
        }

        // Presence is checked after the rollover, so a band left checked in on a previous day can
        // enter again.
        if (inOutEnforced && data.getZonePresence()[currentZonePosition]) {
            return new AccessControlResult(data, ActivityType.SCAN_IN_DENIED, ActivityStatus.ALREADY_IN_ZONE);
        }

        // Limited entry handling.
        int entryCounterPosition = AccessControlData.getCounterPosition(currentZonePosition, Integer.MIN_VALUE);
        // Integer.MIN_VALUE is passed as the value meaning this zone has no entry counter.
        if (entryCounterPosition != Integer.MIN_VALUE) {
            // A counter of zero denies entry. Counters 0 to 3 are reset each day, so for them the
            // status is the per-day limit.
            if (data.getEntryCounter()[entryCounterPosition] == 0) {
                if (entryCounterPosition == 0 || entryCounterPosition == 1 || entryCounterPosition == 2 ||
                        entryCounterPosition == 3 ) // index 0, 1, 2, 3 => daily counter.
                {
                    return new AccessControlResult(data, ActivityType.SCAN_IN_DENIED,
                            ActivityStatus.LIMITED_ENTRY_PER_DAY);
                }

                return new AccessControlResult(data, ActivityType.SCAN_IN_DENIED,
                        ActivityStatus.LIMITED_ENTRY);
            }

            else {
                // If we're at 15 don't decrement anymore.
                if (data.getEntryCounter()[entryCounterPosition] != 0xf) {
                    data.getEntryCounter()[entryCounterPosition]--;
                }

                // Presence is recorded even when in/out is not enforced, so a later check-out can
                // see it.
                data.getZonePresence()[currentZonePosition] = true;
                if (entryCounterPosition == 0 || entryCounterPosition == 1 || entryCounterPosition == 2 ||
                        entryCounterPosition == 3 ) // index 0, 1, 2, 3 => daily counter.
                {
                    return new AccessControlResult(data, ActivityType.SCAN_IN_GRANTED,
                            ActivityStatus.LIMITED_ENTRY_PER_DAY);
                }

                else {
                    return new AccessControlResult(data, ActivityType.SCAN_IN_GRANTED,
                            ActivityStatus.LIMITED_ENTRY);
                }
            }
        }

        data.getZonePresence()[currentZonePosition] = true;
        if (inOutEnforced) {
            // We're not a day rollover.
            if (!isNewDay || currentZonePosition >= 32) {
                return new AccessControlResult(data, ActivityType.SCAN_IN_GRANTED,
                        ActivityStatus.INBOUND);
            }

            else {
                return new AccessControlResult(data, ActivityType.SCAN_IN_GRANTED,
                        ActivityStatus.NEW_DAY);
            }

        }

        else {
            // Without in/out enforcement, repeat entries are allowed and reported as VALIDATE.
            return new AccessControlResult(data, ActivityType.SCAN_IN_GRANTED, ActivityStatus.VALIDATE);
        }
    }

    /**
     * The zone comes from the device's current event, not from the scanMode argument, so the two
     * can belong to different events.
     */
    private static AccessControlZone validateDeviceConfigAndGetZone(Context context) throws AccessControlLogicException {
        OrganizerEvent eventMode = OrganizerEventDao.getCurrentOrganizerEvent(context);
        if (eventMode == null) {
            throw new AccessControlLogicException("No event is selected");
        }

        AccessControlZone currentZone = eventMode.getScanAccessControlZone();
        if (currentZone == null) {
            throw new AccessControlLogicException("Invalid device config. No zone set.");
        }

        ScanBehavior scanBehavior = eventMode.getScanBehavior();
        if (scanBehavior == ScanBehavior.CHECK_IN || scanBehavior == ScanBehavior.CHECK_OUT ||
                scanBehavior == ScanBehavior.VALIDATE)
        {
            return currentZone;
        }

        else {
            // Any other scan behavior is treated as a programming error rather than a recoverable
            // failure.
            throw new AssertionError("Assign mode should not use this logic");
        }
    }

    /**
     * Returns the level with the latest change time. On ties the earliest in the list wins. An
     * empty or null list gives null.
     */
    private static AccessLevel getMostRecentAccessLevel(List<AccessLevel> accessLevels) {
        if (accessLevels != null && !accessLevels.isEmpty()) {
            AccessLevel toReturn = accessLevels.get(0);

            for (AccessLevel level : accessLevels) {
                if (level.getChanged().getTime() > toReturn.getChanged().getTime()) {
                    toReturn = level;
                }
            }

            return toReturn;
        }

        else {
            return null;
        }
    }

    /**
     * This gets a UInt8 representing the days from the reference time to the given date, using the rollover time
     * of the access control config in the primary event's timezone.
     */
    private static byte getDayCounterValueToday(OrganizerEvent scanMode, Date currentDate)
            throws AccessControlConfig.InvalidAccessControlConfigException
    {
        Event event = getPrimaryEvent(scanMode);

        // Throws if the config or its secure key is missing, even though only the rollover time is
        // used here.
        AccessControlConfig accessControlConfig = getAccessControlConfig(scanMode);

        AccessControlData.RollOverTime rolloverHMSTime =
                new AccessControlData.RollOverTime(accessControlConfig.getDayRolloverTime());

        // Days are counted in the primary event's start time zone, so every event in a group
        // shares one day boundary.
        long daysFromretroofTheDeprecatedNow = AccessControlData.daysFromReferenceTimeTo(event.getStart()
                        .getTimeZone(), rolloverHMSTime, currentDate);
        return (byte) (daysFromretroofTheDeprecatedNow % 256);
    }

    public static void clearDecisionCache() {
        // Needed when scanning context changes, so decisions for one event are not replayed for
        // another.
        DECISION_CACHE.clear();
    }

    /**
     * Create an AccessControlData object given an event, device config a tag interaction time and an
     * AttendeeSyncDbo.
     *
     * @param event OrganizerEvent that the event is represented.
     * @param attendeeSyncDbo AttendeeSyncDbo representing the attendee the data is being created for.
     * @param accessLevel AccessLevel being used to create the data
     * @param dateTimeNow The timestamp of interaction.
     *
     * @return AccessControlData created with all appropriate information.
     *
     * @throws InvalidAccessControlConfigException
     * @throws AccessControlLogicException
     */
    public static AccessControlData createAccessControlData(OrganizerEvent event,
            AttendeeSyncDbo attendeeSyncDbo, AccessLevel accessLevel, Date dateTimeNow)
            throws AccessControlConfig.InvalidAccessControlConfigException, AccessControlLogicException
    {
        // In an event group this uses the attendee's own event, while the day counter uses the
        // primary event.
        Event instanceEvent = getEventForAttendee(event, attendeeSyncDbo);
        AccessControlConfig config = getAccessControlConfig(event);

        List<AccessControlZone> accessControlZones = event.getAccessControlZones();
        if (accessControlZones == null) {
            // A missing zone list is treated as having no zones.
            accessControlZones = Collections.emptyList();
        }

        return new AccessControlData(instanceEvent, config, attendeeSyncDbo.getAttendeeSync(), accessLevel,
                accessControlZones, dateTimeNow);
    }

    /**
     * This gets a primary Event from an OrganizerEvent. This method should be used when an Event is necessary
     * when dealing with an Organizer Event.
     * Because of group events. A different event is necessary for each attendee,
     * see: {@link AccessControlLogic#getEventForAttendee(OrganizerEvent, AttendeeSyncDbo)}
     *
     * @param eventMode An Event.
     *
     * @return Event, the Event, or the primary event of the organizer.
     *
     * @throws InvalidAccessControlConfigException if the model is in an invalid state.
     */
    public static Event getPrimaryEvent(OrganizerEvent eventMode)
            throws AccessControlConfig.InvalidAccessControlConfigException
    {
        /*
        * The mode should be either for an Event or an EventGroup,
        * and in either case, the appropriate Event is retrieved by calling getEvent
        */
        Event event = eventMode.getEvent();
        if (event != null) {
            return event;
        }

        else {
            EventGroup eventGroup = eventMode.getEventGroup();
            if (eventGroup == null) {
                throw new AccessControlConfig.InvalidAccessControlConfigException("We have an organizer event that doesn't have an event or an event group");
            }

            // An event takes priority; the group is consulted only when there is no event.
            event = OrganizerEventExpansionsKt.getEventGroupEvent(eventMode, eventGroup.getPrimaryEventId());

            if (event == null) {
                throw new AccessControlConfig.InvalidAccessControlConfigException("We have an event group with no primary event");
            }

            return event;
        }
    }

    /**
     * This gets an AccessControlConfig from an OrganizerEvent
     *
     * @param eventMode An Event.
     * @return AccessControlConfig
     * @throws InvalidAccessControlConfigException if the model is in an invalid state.
     */
    public static AccessControlConfig getAccessControlConfig(OrganizerEvent eventMode)
            throws AccessControlConfig.InvalidAccessControlConfigException {
        AccessControlConfig accessControlConfig;
        /*
        * The mode should be either for an Event or an EventGroup,
        * and in either case, the appropriate AccessControlConfig is retrieved
        * and ensured not to be null.
        */
        Event event = eventMode.getEvent();
        if (event != null) {
            accessControlConfig = event.getAccessControlConfig();
            // An empty secure key is rejected here, which is what lets process rely on having a
            // key.
            if (accessControlConfig == null || TextUtils.isEmpty(accessControlConfig.getTicketAccessorySecureKey())) {
                throw new AccessControlConfig.InvalidAccessControlConfigException("We have an event with no valid access control config");
            }
        }

        else {
            EventGroup eventGroup = eventMode.getEventGroup();
            if (eventGroup == null) {
                throw new AccessControlConfig.InvalidAccessControlConfigException("We have an organizer with no event or event group");
            }

            accessControlConfig = eventGroup.getAccessControlConfig();
            if (accessControlConfig == null || TextUtils.isEmpty(accessControlConfig.getTicketAccessorySecureKey())) {
                throw new AccessControlConfig.InvalidAccessControlConfigException("We have an event group with no valid access control config");
            }
        }

        return accessControlConfig;
    }

    /**
     * This gets the Event for an attendee given an OrganizerEvent. That OrganizerEvent should have the access
     * control configuration for all Events in an EventGroup.
     *
     * @param eventMode OrganizerEvent for the AttendeeSyncDbo.
     * @param syncedAttendee AttendeeSyncDbo to get instance Event for.
     * @return The Event, or Event attached to an attendee in an EventGroup of events.
     * @throws InvalidAccessControlConfigException if the model is in an invalid state.
     */
    public static Event getEventForAttendee(OrganizerEvent eventMode, AttendeeSyncDbo syncedAttendee)
            throws AccessControlConfig.InvalidAccessControlConfigException {
        /*
        * The mode should be either for an Event or an EventGroup,
        * and in either case, the appropriate Event is retrieved
        * and ensured not to be null.
        */
        Event event = eventMode.getEvent();
        if (event != null) {
            return event;
        }

        else {
            if (eventMode.getEventGroup() == null) {
                throw new AccessControlConfig.InvalidAccessControlConfigException("We have an organizer event that doesn't have an event or an event group");
            }

            // The attendee's event must belong to the group, or the model is treated as invalid.
            event = OrganizerEventExpansionsKt.getEventGroupEvent(eventMode,
                    syncedAttendee.getAttendeeSync().getEventId());

            if (event == null) {
                throw new AccessControlConfig.InvalidAccessControlConfigException("The attendee is not part of the event group.");
            }

            return event;
        }
    }

    public static byte[] getAccessControlBlob(OrganizerEvent eventMode, AttendeeSyncDbo attendeeSyncDbo)
            throws AccessControlConfig.InvalidAccessControlConfigException
    {
        // Returns null when advanced access control is off, when there are no levels, or when no
        // level lists the attendee's ticket class.
        if (eventMode.isAdvancedAccessControl() && eventMode.getAccessLevels() != null) {
            AccessLevel accessLevel = null;
            String ticketClassId = attendeeSyncDbo.getAttendeeSync().getTicketClassId();

            // Find the access level associated with the attendee.
            for (AccessLevel level : eventMode.getAccessLevels()) {
                // The first matching level in list order wins if several contain the ticket class.
                if (level.getTicketClassIds().contains(ticketClassId)) {
                    accessLevel = level;
                    break;
                }
            }

            if (accessLevel != null) {
                try {
                    AccessControlData data = createAccessControlData(eventMode, attendeeSyncDbo, accessLevel,
                            new Date());
                    return AccessControlData.toBlob(data);
                }

                catch (BlobException | AccessControlLogicException e) {
                    // Encoding and creation failures are reported as an invalid config so callers
                    // handle a single exception type.
                    throw new AccessControlConfig.InvalidAccessControlConfigException("Cannot get blob from ACD", e);
                }
            }
        }

        // No access level found for the attendee.
        return null;
    }

    /**
     * Immutable summary of one tag interaction for the caller; the code field holds the tag UID.
     */
    public static class TagInteractionResult {
        private final AttendeeSyncDbo mAttendee;
        private final ActivityStatus mStatus;
        private final ActivityType mType;
        private final ActivityType.Outcome mOutcome;
        private final String mCode;

        public TagInteractionResult(AttendeeSyncDbo attendee, ActivityStatus activityStatus,
                ActivityType activityType, ActivityType.Outcome outcome, String code)
        {
            mAttendee = attendee;
            mStatus = activityStatus;
            mType = activityType;
            mOutcome = outcome;
            mCode = code;
        }

        public AttendeeSyncDbo getAttendee() {
            return mAttendee;
        }

        public ActivityStatus getStatus() {
            return mStatus;
        }

        public ActivityType getType() {
            return mType;
        }

        public ActivityType.Outcome getOutcome() {
            return mOutcome;
        }

        public String getCode() {
            return mCode;
        }
    }

    /**
     * Immutable decision. The data is null only when nothing was found for the tag, and it is the
     * exact data to write back.
     */
    public static class AccessControlResult {
        private final AccessControlData mAccessControlData;
        private final ActivityType mActivityType;
        private final ActivityStatus mActivityStatus;

        public AccessControlResult(AccessControlData accessControlData, ActivityType activityType,
                ActivityStatus activityStatus)
        {
            mAccessControlData = accessControlData;
            mActivityType = activityType;
            mActivityStatus = activityStatus;
        }

        public AccessControlData getAccessControlData() {
            return mAccessControlData;
        }

        public ActivityType getActivityType() {
            return mActivityType;
        }

        public ActivityStatus getActivityStatus() {
            return mActivityStatus;
        }
    }
}
