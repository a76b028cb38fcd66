/*
 * Keeps an event's local attendee barcode records and attendee associations in step with the
 * server: each run first pushes locally dirty rows in pages, then pulls server pages into the
 * local database in batches. syncBarcodes starts one task per kind on two single-thread executors
 * and waits on a shared two-count latch before posting a combined BarcodeSyncStatus.
 * blockingFlushLocalState replaces the executors, pushes, deletes the event's local rows and
 * continuation tokens, then starts a fresh sync. Both entry points hold THREAD_POOL_EXECUTOR_LOCK
 * while touching the executors, and status updates reach the event bus only for the currently
 * selected event.
 */
package com.callevik.organizer.networktasks;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.callevik.common.eventbus.BarcodeSyncState;
import com.callevik.common.eventbus.BarcodeSyncStatus;
import com.callevik.common.eventbus.EventBusHelper;
import com.callevik.common.logs.ELog;
import com.callevik.common.utilities.EnumUtilsKt;
import com.callevik.common.utilities.ListUtilsKt;
import com.callevik.common.utilities.TestUtils;
import com.callevik.models.attendee.Association;
import com.callevik.models.attendee.AttendeeSync;
import com.callevik.models.network.HasExpansions;
import com.callevik.models.permission.PermissionName;
import com.callevik.network.utilities.networking.CallevikNetworkTask;
import com.callevik.network.utilities.transport.ConnectionException;
import com.callevik.network.utilities.transport.PaginatedList;
import com.callevik.organizer.common.OrganizerComponent;
import com.callevik.organizer.database.AssociationDao;
import com.callevik.organizer.database.AssociationDbo;
import com.callevik.organizer.database.AttendeeSyncDao;
import com.callevik.organizer.database.AttendeeSyncDbo;
import com.callevik.organizer.database.Cleanliness;
import com.callevik.organizer.database.DirtyStatus;
import com.callevik.organizer.database.OrganizerEvent;
import com.callevik.organizer.database.OrganizerEventDao;
import com.callevik.organizer.database.OrganizerEventExpansionsKt;
import com.callevik.organizer.networktasks.api.OrganizerEventSyncService;
import com.callevik.shared.utilities.AuthUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BarcodesSyncNetworkTask extends CallevikNetworkTask {

    /**
     * Held by each syncBarcodes worker thread from submission until both tasks have counted down,
     * so a flush or another sync started meanwhile waits for the running sync to finish.
     */
    private static final Object THREAD_POOL_EXECUTOR_LOCK = new Object();
    /**
     * One executor per pull type; stopExistingExecutor replaces both, because a shut-down executor
     * accepts no new tasks.
     */
    private static ThreadPoolExecutor sAttendeeThreadExecutorPool;
    private static ThreadPoolExecutor sAssociationThreadExecutorPool;

    static {
        // Core and maximum size 1 with an unbounded queue: tasks given to one executor run one
        // after another in submission order.
        sAttendeeThreadExecutorPool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        sAssociationThreadExecutorPool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    /**
     * The type of pull to perform.
     */
    public enum SyncPullType {
        ATTENDEE,
        ASSOCIATION,
        NONE
    }

    /**
     * The event whose rows are pushed, cleared and pulled; postStatus also compares it with the
     * current event.
     */
    private final OrganizerEvent mOrganizerEvent;
    /**
     * Read only in runInBackground, where it adds the RESET post and a delete of this task's rows
     * between push and pull.
     */
    private final boolean mReset;
    /**
     * Per-task progress and final state; syncBarcodes reads it after the latch opens to build the
     * combined status.
     */
    private final BarcodeSyncStatus mSyncStatus;
    /**
     * NONE for the push-only task built by blockingFlushLocalState, in which case runInBackground
     * pulls nothing.
     */
    private final BarcodesSyncNetworkTask.SyncPullType mSyncPullType;
    /**
     * Shared by both tasks of one syncBarcodes call; otherwise a private one-count latch, so
     * countDown has no one to release.
     */
    private final CountDownLatch mCountDownLatch;

    /**
     * Chunk size for local writes: a page of 120 fetched rows is written as chunks of 50, 50 and
     * 20.
     */
    private static final int DB_BATCH_WRITE_SIZE = 50;
    /**
     * Maximum number of dirty rows read and sent per push request.
     */
    private static final long PER_PAGE_PUSH = 900;

    /**
     * Syncs attendees and associations of the event in parallel and posts the combined status
     * once both have finished.
     */
    public static void syncBarcodes(final Context context, final OrganizerEvent concreteOrganizerEvent, final boolean reset) {
        // With sync disabled nothing runs and no status is posted.
        if (!TestUtils.isSyncEnabled) return;

        // The new thread, not the caller, blocks on the latch, so syncBarcodes returns at once.
        new Thread(() -> {
            synchronized (THREAD_POOL_EXECUTOR_LOCK) {
                // Counts 2, one per task; await returns only after both tasks have called
                // countDown.
                final CountDownLatch countDownLatch = new CountDownLatch(2);
                // Attendees and associations sync independently, each on its own executor.
                final BarcodesSyncNetworkTask attendeeSyncNetworkTask = new BarcodesSyncNetworkTask(context, concreteOrganizerEvent, reset, SyncPullType.ATTENDEE, countDownLatch);
                sAttendeeThreadExecutorPool.execute(attendeeSyncNetworkTask);
                final BarcodesSyncNetworkTask associationSyncNetworkTask = new BarcodesSyncNetworkTask(context, concreteOrganizerEvent, reset, SyncPullType.ASSOCIATION, countDownLatch);
                sAssociationThreadExecutorPool.execute(associationSyncNetworkTask);

                try {
                    // If this wait is interrupted, the catch below drops out and no combined
                    // status is posted.
                    countDownLatch.await();
                    BarcodeSyncStatus barcodeSyncStatus = new BarcodeSyncStatus();
                    // Starts as FAILED and takes attendee counts from the attendee task and
                    // association counts from the association task, so a partial run still reports
                    // how far each got.
                    barcodeSyncStatus.setState(BarcodeSyncState.FAILED);
                    barcodeSyncStatus.setFetchedAttendeesSoFar(attendeeSyncNetworkTask.mSyncStatus.getFetchedAttendeesSoFar());
                    barcodeSyncStatus.setFetchedAssociationsSoFar(associationSyncNetworkTask.mSyncStatus.getFetchedAssociationsSoFar());
                    barcodeSyncStatus.setTotalAssociationsToFetch(associationSyncNetworkTask.mSyncStatus.getTotalAssociationsToFetch());
                    barcodeSyncStatus.setFetchedAttendeesDate(attendeeSyncNetworkTask.mSyncStatus.getFetchedAttendeesDate());
                    // Only set the state to complete when both attendee and association sync are complete.
                    if (attendeeSyncNetworkTask.mSyncStatus.getState() == BarcodeSyncState.COMPLETE &&
                        associationSyncNetworkTask.mSyncStatus.getState() == BarcodeSyncState.COMPLETE) {
                        barcodeSyncStatus.setState(BarcodeSyncState.COMPLETE);
                        // The event is marked as synced only on this path; a FAILED result leaves
                        // its synced flag as it was.
                        OrganizerEventDao.getInstance().markBarcodesAsSynced(context, concreteOrganizerEvent);
                    }
                    // Posted whether the result is COMPLETE or FAILED, but only if the event is
                    // still the current one.
                    postStatus(context, concreteOrganizerEvent, barcodeSyncStatus);
                } catch (InterruptedException ignored) {
                }
            }
        }).start();
    }

    /**
     * Pushes pending local changes, clears the local barcode state of the event and then
     * schedules a new sync.
     */
    public static void blockingFlushLocalState(Context context, OrganizerEvent organizerEvent) throws ConnectionException {
        ELog.i("flushing state for " + organizerEvent);
        // Taking the lock means a sync in progress finishes before the executors are stopped and
        // replaced.
        synchronized (THREAD_POOL_EXECUTOR_LOCK) {
            // Stops queued and running tasks, waiting for them, before any local state is touched.
            stopExistingExecutor();
            // Task used only to push directly on this thread; it is never run on an executor.
            final BarcodesSyncNetworkTask barcodesSyncNetworkTask = new BarcodesSyncNetworkTask(context, organizerEvent, false, null, null);
            {
                ELog.i("pushing attendees");
                // Pushes run before the deletes; a ConnectionException here skips every delete and
                // token reset and reaches the caller.
                barcodesSyncNetworkTask.pushAttendees();
                ELog.i("pushing associations");
                barcodesSyncNetworkTask.pushAssociations();
                ELog.i("clearing local attendees");
                // Rows of other events are left in place; only this event's attendees and
                // associations are removed.
                AttendeeSyncDao.getInstance().deleteAttendeesForEvent(organizerEvent);
                ELog.i("clearing local associations");
                AssociationDao.getInstance().deleteAssociationsForEvent(organizerEvent);
                ELog.i("mark as unsynced");
                final OrganizerEventDao organizerEventDao = OrganizerEventDao.getInstance();
                organizerEventDao.markBarcodesAsUnsynced(context, organizerEvent);
                ELog.i("clear continuation token");
                // Null tokens clear the pull positions stored for the event, matching the now
                // empty local tables.
                organizerEventDao.markAttendeesContinuationToken(context, organizerEvent, null);
                organizerEventDao.markAssociationsContinuationToken(context, organizerEvent, null);
            }
        }
        // The new sync runs after the lock is released; syncBarcodes takes the lock again on its
        // own thread.
        ELog.i("scheduling sync");
        // schedule a sync without reset
        syncBarcodes(context, organizerEvent, false);
    }


    /**
     * Callers already holding the lock re-enter it, since Java monitors are reentrant.
     */
    private static void stopExistingExecutor() {
        synchronized (THREAD_POOL_EXECUTOR_LOCK) {
            ELog.i("Stopping existing sync service");
            // shutdownNow interrupts a running task and removes any queued ones.
            sAttendeeThreadExecutorPool.shutdownNow();
            sAssociationThreadExecutorPool.shutdownNow();
            try {
                // Waits up to 1000 seconds per executor; after a timeout or interrupt it still
                // goes on to replace both executors.
                sAttendeeThreadExecutorPool.awaitTermination(1000, TimeUnit.SECONDS);
                sAssociationThreadExecutorPool.awaitTermination(1000, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                ELog.e("Failed to stop sync service!!", e);
            }
            ELog.i("sync service is stopped");
            // Shut-down executors can't be reused, so replace them with fresh ones.
            sAttendeeThreadExecutorPool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
            sAssociationThreadExecutorPool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }
    }

    /**
     * Every task starts with a new, empty status, so counts stay per task until syncBarcodes
     * merges them.
     */
    private BarcodesSyncNetworkTask(Context context, OrganizerEvent concreteOrganizerEvent, boolean reset, SyncPullType syncPullType, final CountDownLatch countDownLatch) {
        super(context);
        mOrganizerEvent = concreteOrganizerEvent;
        mReset = reset;
        mSyncStatus = new BarcodeSyncStatus();
        // A null type becomes NONE, so the switch in runInBackground never sees null.
        mSyncPullType = (syncPullType == null) ? SyncPullType.NONE : syncPullType;
        mCountDownLatch = (countDownLatch == null) ? new CountDownLatch(1) : countDownLatch;
    }

    @Override
    public void runInBackground() {
        // Each early return sets FAILED and counts down, so the waiting syncBarcodes thread is
        // released even when nothing was synced.
        if (!AuthUtils.isLoggedIn(getContext())) {
            ELog.i("can't sync barcodes - not authenticated");
            mSyncStatus.setState(BarcodeSyncState.FAILED);
            mCountDownLatch.countDown();
            return;
        }
        // Needs the check-in permission on the event; this path posts no status.
        if (!OrganizerEventExpansionsKt.hasPermission(mOrganizerEvent, PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
            mSyncStatus.setState(BarcodeSyncState.FAILED);
            mCountDownLatch.countDown();
            return;
        }
        // announce the start of the sync; only posted if this is the current event
        postStatus(BarcodeSyncState.START);
        // Postback the reset status if we are resetting.
        if (mReset) {
            // RESET is posted after START and before any push.
            postStatus(BarcodeSyncState.RESET);
            // Each task clears only its own rows for this event, after its push, so unsent local
            // changes reach the server first.
        }
        // Any exception from push, delete or pull skips the remaining steps, so COMPLETE is never
        // set for that run.
        try {
            // first push local changes to the server, then pull to merge the server state.
            switch (mSyncPullType) {
                case ATTENDEE:
                    pushAttendees();
                    if (mReset) {
                        AttendeeSyncDao.getInstance().deleteAttendeesForEvent(mOrganizerEvent);
                    }
                    // pullAttendees starts its fetched count from the attendee rows left after the
                    // steps above.
                    pullAttendees();
                    break;
                case ASSOCIATION:
                    pushAssociations();
                    if (mReset) {
                        AssociationDao.getInstance().deleteAssociationsForEvent(mOrganizerEvent);
                    }
                    pullAssociations();
                    break;
                case NONE:
                    // Do nothing.
                    break;
                default:
                    throw new UnsupportedOperationException("Unsupported enum type: " + mSyncPullType);
            }
            // Reached only when every step of the chosen case returned normally.
            mSyncStatus.setState(BarcodeSyncState.COMPLETE);
        } catch (ConnectionException | SQLException e) {
            // Expansion failures are logged as errors and other connection or database failures
            // only as warnings; both end as FAILED.
            if (e.getCause() instanceof HasExpansions.ExpansionException) {
                ELog.e("sync failed: " + e, e);
            } else {
                ELog.w("sync failed: " + e, e);
            }
            mSyncStatus.setState(BarcodeSyncState.FAILED);
        } catch (RuntimeException e) {
            // Covers the status check in pushAttendees and the UnsupportedOperationException from
            // the default case.
            ELog.e("sync failed: " + e, e);
            mSyncStatus.setState(BarcodeSyncState.FAILED);
        }
        // Signal the waiting caller that this task is done.
        mCountDownLatch.countDown();
    }

    /**
     * Loops until the query finds no DIRTY or UPDATING rows, handling up to 900 rows per pass; for
     * example 2000 pending rows take passes of 900, 900 and 200, then an empty read ends the loop.
     */
    private void pushAttendees() throws ConnectionException {
        final AttendeeSyncDao attendeeSyncDao = AttendeeSyncDao.getInstance();
        final OrganizerEventSyncService organizerEventSyncService = OrganizerComponent.getComponent().getEventSyncService();
        while (true) {
            // Read a page of dirty rows, mark them as updating, then push them.
            final List<AttendeeSyncDbo> dbos = attendeeSyncDao.getAttendeesForEvent(mOrganizerEvent, PER_PAGE_PUSH, Cleanliness.DIRTY, Cleanliness.UPDATING);
            // An empty read is the only way out apart from an exception.
            if (dbos.size() == 0) {
                break;
            }
            // Posted once per non-empty page, before any row of it is marked.
            postStatus(BarcodeSyncState.PUSH_ATTENDEES);
            final List<String> attendeeSyncsToMarkAsDirty = new ArrayList<>();
            for (AttendeeSyncDbo dbo : dbos) {
                // The whole page is checked before any row is marked or sent, so a bad status
                // leaves every row of the page as it was.
                final String serializedState = EnumUtilsKt.getSerializedName(dbo.getAttendeeSync().getBarcodeSync().getStatus());
                // Rows whose status has no serialized name abort the sync; runInBackground catches
                // the RuntimeException and ends FAILED.
                if (serializedState == null) {
                    throw new RuntimeException("We don't allow pushing of barcode sync objects with status: " + dbo.getAttendeeSync().getBarcodeSync().getStatus());
                }
                // Rows are identified by barcode, together with the event's database key, for both
                // status updates.
                attendeeSyncsToMarkAsDirty.add(dbo.getAttendeeSync().getBarcodeSync().getBarcode());
            }
            // mark as updating. if exception, can re-push
            attendeeSyncDao.updateDirtyStatus(mOrganizerEvent.getDatabasePk(), attendeeSyncsToMarkAsDirty, DirtyStatus.UPDATING);
            // save attendeeSyncs to server
            organizerEventSyncService.updateAttendees(mOrganizerEvent, dbos).execute();
            // then in db, update the statuses
            attendeeSyncDao.updateDirtyStatus(mOrganizerEvent.getDatabasePk(), attendeeSyncsToMarkAsDirty, DirtyStatus.UPDATING, DirtyStatus.CLEAN);
        }
    }

    /**
     * Pulls attendee pages until the server reports no more items, writing each page locally and
     * saving its continuation token on the event before the next request.
     */
    private void pullAttendees() throws ConnectionException, SQLException {
        final long now = System.currentTimeMillis();
        final OrganizerEventSyncService organizerEventSyncService = OrganizerComponent.getComponent().getEventSyncService();
        final AttendeeSyncDao attendeeSyncDao = AttendeeSyncDao.getInstance();

        // Null marks the first pass, which skips the PULL_ATTENDEES post.
        PaginatedList<AttendeeSync> attendeeSyncs = null;
        // Newest change time seen during this pull, in epoch milliseconds; stays -1 when no
        // fetched row has a change date.
        long largestSeenUpdateDate = -1;
        // Counting starts from rows already stored: 120 local rows plus a first page of 50 report
        // 170.
        mSyncStatus.setFetchedAttendeesSoFar(attendeeSyncDao.getAttendeesCountForEvent(mOrganizerEvent));
        do {
            if (attendeeSyncs != null) {
                postStatus(BarcodeSyncState.PULL_ATTENDEES);
            }
            // Each request passes only the event; the continuation token from each page is stored
            // through OrganizerEventDao.
            attendeeSyncs = organizerEventSyncService.getAttendees(mOrganizerEvent).execute();
            final List<AttendeeSync> attendeeSyncList = attendeeSyncs.getContent();
            for (final AttendeeSync attendeeSync : attendeeSyncList) {
                // A null change date counts as Long.MIN_VALUE, so it never raises the maximum.
                largestSeenUpdateDate = Math.max(largestSeenUpdateDate, attendeeSync.getChanged() != null ? attendeeSync.getChanged().getTime() : Long.MIN_VALUE);
            }
            mSyncStatus.setFetchedAttendeesDate(largestSeenUpdateDate);
            mSyncStatus.setFetchedAttendeesSoFar(mSyncStatus.getFetchedAttendeesSoFar() + attendeeSyncList.size());
            // Local writes come before the token is saved, so a failed write throws before the
            // event's token moves past this page.
            insertAttendees(attendeeSyncDao, attendeeSyncList);

            OrganizerEventDao.getInstance().markAttendeesContinuationToken(getContext(), mOrganizerEvent,
                    attendeeSyncs.getPagination().getContinuationToken());

            // Elapsed time is measured from the start of the whole pull, not from this page.
            ELog.i(String.format(
                    Locale.US,
                    "fetched %s attendeeSyncs in %.2f seconds",
                    mSyncStatus.getFetchedAttendeesSoFar(),
                    (System.currentTimeMillis() - now) / 1000f));
        } while (attendeeSyncs.getPagination().getHasMoreItems());
    }

    /**
     * Save the attendee syncs in the local DB.
     */
    private void insertAttendees(final AttendeeSyncDao attendeeSyncDao, final List<AttendeeSync> attendeeSyncList) throws SQLException {
        // Timing covers only the local writes for this one page.
        final long now = System.currentTimeMillis();
        // write in batches
        for (final List<AttendeeSync> attendeeSyncChunk : ListUtilsKt.sublists(attendeeSyncList, DB_BATCH_WRITE_SIZE)) {
            // A false result from any chunk stops the page with an SQLException, which
            // runInBackground turns into FAILED.
            if (attendeeSyncDao.processAttendeeSyncList(mOrganizerEvent, attendeeSyncChunk) == false) {
                throw new SQLException("Failed to write attendees to db");
            }
        }
        ELog.i(String.format(
                Locale.US,
                "DB inserted %d attendeeSyncs in %.2f seconds",
                attendeeSyncList.size(),
                (System.currentTimeMillis() - now) / 1000f));
    }

    /**
     * Same mark, send and clean cycle as pushAttendees, but rows are keyed by primary key and no
     * status check is made.
     */
    private void pushAssociations() throws ConnectionException {
        final AssociationDao associationDao = AssociationDao.getInstance();
        final OrganizerEventSyncService organizerEventSyncService = OrganizerComponent.getComponent().getEventSyncService();
        while (true) {
            // Read a page of dirty rows, mark them as updating, then push them.
            final List<AssociationDbo> dbos = associationDao.getAssociationsForEvent(mOrganizerEvent, PER_PAGE_PUSH, DirtyStatus.DIRTY, DirtyStatus.UPDATING);
            // An empty read is the only way out apart from an exception.
            if (dbos.size() == 0) {
                break;
            }
            postStatus(BarcodeSyncState.PUSH_ASSOCIATIONS);
            final List<Long> associationsToMarkAsDirty = new ArrayList<>();
            for (AssociationDbo dbo : dbos) {
                // Primary keys identify the rows for both status updates.
                associationsToMarkAsDirty.add(dbo.getPk());
            }
            // mark as updating. if exception, can re-push
            associationDao.updateDirtyStatus(associationsToMarkAsDirty, DirtyStatus.UPDATING);
            // save associations to server
            organizerEventSyncService.updateAssociations(mOrganizerEvent, dbos).execute();
            // then in db, update the statuses
            associationDao.updateDirtyStatus(associationsToMarkAsDirty, DirtyStatus.UPDATING, DirtyStatus.CLEAN);
        }
    }

    /**
     * Unlike pullAttendees, counting starts from the status object's own value rather than the
     * local table, and the loop ends when a page reports a page count of one or less.
     */
    private void pullAssociations() throws ConnectionException {
        final long now = System.currentTimeMillis();
        final OrganizerEventSyncService organizerEventSyncService = OrganizerComponent.getComponent().getEventSyncService();
        final AssociationDao associationDao = AssociationDao.getInstance();
        do {
            // PULL_ASSOCIATIONS is posted only once some associations have been counted, so the
            // first request goes unannounced.
            if (mSyncStatus.getFetchedAssociationsSoFar() != 0) {
                postStatus(BarcodeSyncState.PULL_ASSOCIATIONS);
            }
            final PaginatedList<Association> associations = organizerEventSyncService.getAssociations(mOrganizerEvent).execute();
            final List<Association> associationList = associations.getContent();
            // Total is the reported object count plus what was fetched before this page: with 0
            // fetched and an object count of 300 the total is 300, and a 100-row page then makes
            // the fetched count 100.
            mSyncStatus.setTotalAssociationsToFetch(associations.getPagination().getObjectCount() + mSyncStatus.getFetchedAssociationsSoFar());
            mSyncStatus.setFetchedAssociationsSoFar(mSyncStatus.getFetchedAssociationsSoFar() + associationList.size());
            // Unlike insertAttendees, chunk results are not checked here, and no SQLException is
            // declared.
            insertAssociations(associationDao, associationList);
            // Saved after the page's rows are written, as in pullAttendees.
            OrganizerEventDao.getInstance().markAssociationsContinuationToken(getContext(), mOrganizerEvent,
                    associations.getPagination().getContinuationToken());
            ELog.i(String.format(
                    Locale.US,
                    "fetched %s associations in %.2f seconds",
                    mSyncStatus.getFetchedAssociationsSoFar(),
                    (System.currentTimeMillis() - now) / 1000f));

            // Pages continue only while the response reports more than one page.
            if (associations.getPagination().getPageCount() <= 1) {
                break;
            }
        } while (true);
    }

    /**
     * Save the associations in the local DB.
     */
    private void insertAssociations(final AssociationDao associationDao, final List<Association> associationList) {
        final long now = System.currentTimeMillis();
        // write in batches
        for (final List<Association> associationChunk : ListUtilsKt.sublists(associationList, DB_BATCH_WRITE_SIZE)) {
            // Each call receives at most 50 associations.
            associationDao.processAssociations(mOrganizerEvent, associationChunk);
        }
        ELog.i(String.format(
                Locale.US,
                "DB inserted %d associations in %.2f seconds",
                associationList.size(),
                (System.currentTimeMillis() - now) / 1000f));
    }

    /**
     * Sets the state on mSyncStatus itself, so the last state stays recorded on the task even when
     * nothing is posted.
     */
    private void postStatus(final BarcodeSyncState state) {
        mSyncStatus.setState(state);
        BarcodesSyncNetworkTask.postStatus(getContext(), mOrganizerEvent, mSyncStatus);
    }

    /**
     * Drops the status when no event is current or a different event is, as decided by equals.
     */
    private static void postStatus(final Context context, final OrganizerEvent organizerEvent, final BarcodeSyncStatus status) {
        OrganizerEvent currentOrganizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context);
        if (currentOrganizerEvent != null && currentOrganizerEvent.equals(organizerEvent)) {
            EventBusHelper.getEventBus().post(status);
        }
    }

    @VisibleForTesting
    public static void pushAttendeesForTesting(Context context, OrganizerEvent organizerEvent, boolean reset) throws ConnectionException {
        // A null latch gets a private one, and only the push runs, so the reset flag has no effect
        // here.
        final BarcodesSyncNetworkTask barcodesSyncNetworkTask = new BarcodesSyncNetworkTask(context, organizerEvent, reset, SyncPullType.ATTENDEE, null);
        barcodesSyncNetworkTask.pushAttendees();
    }
}
