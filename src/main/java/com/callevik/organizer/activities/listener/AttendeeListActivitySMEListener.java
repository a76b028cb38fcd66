/*
 * Reacts to sync manager callbacks for the attendee list screen, keeping the parent activity's
 * data, icons and dialogs in step with the sync. A screen-dim wake lock is acquired when a sync
 * starts and released on success, failure, cancellation or network loss. When built with the
 * blocker enabled, a full-screen loading layout replaces the attendee list and shows progress
 * counts until the count reaches its maximum or the sync ends. The shared displayBlocker flag
 * decides whether progress callbacks redraw that layout. On reconnect it restarts interval barcode
 * retrieval through the activity's sync manager.
 */
package com.callevik.organizer.activities.listener;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.callevik.ngapi.ResultStatus;
import com.callevik.organizer.R;
import com.callevik.organizer.activities.AttendeeListActivity;
import com.callevik.organizer.syncmanager.ConnectivityMonitor;
import com.callevik.organizer.syncmanager.SmartSyncStatusController;
import com.callevik.organizer.syncmanager.SyncManagerEventListener;
import com.callevik.organizer.utils.ToastDisplayer;
import com.callevik.utilities.ELog;

import java.text.SimpleDateFormat;

public class AttendeeListActivitySMEListener implements SyncManagerEventListener {

  ProgressDialog progressDialog;
  PowerManager.WakeLock wakeLock;
  AttendeeListActivity parentActivity;
  /**
   * While true, progress callbacks redraw the blocking layout; it becomes false once the blocker
   * is hidden or progress reaches its maximum, so later syncs update without blocking.
   */
  private boolean displayBlocker;

  public AttendeeListActivitySMEListener(AttendeeListActivity parentAttendeeActivity,
      boolean displayBlocker) {
    super();
    this.parentActivity = parentAttendeeActivity;
    this.displayBlocker = displayBlocker;

    // The wake lock is created once here and then reused across every sync this listener sees.
    PowerManager pm = (PowerManager) parentActivity.getSystemService(Context.POWER_SERVICE);
    wakeLock =
        pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
            "dl_wakelock");

    // Showing the blocker right away hides the list before the first progress callback arrives.
    if (displayBlocker) {
      displayModalBlocker();
    }
  }

  @Override
  public void onSyncStart(String taskTag) {
    // Android wake locks are reference counted by default, so the isHeld guard keeps a single hold
    // that one release call can free.
    if (this.wakeLock != null && !this.wakeLock.isHeld()) {
      this.wakeLock.acquire();
    }
  }

  @Override
  public void onSyncInProgress(String taskTag, long current, long max) {
    ELog.d("AttendeeListActivitySMEListener.onSyncInProgress", current + "/" + max);
    if (this.displayBlocker) {
      displayModalProgress(current, max);
    }
  }

  @Override
  public void onSyncSucess(String taskTag) {
    ELog.d("AttendeeListActivitySMEListener.onSyncSucess()", "tasktag : " + taskTag);
    // The data is refreshed before the wake lock is released and the blocker is hidden.
    this.parentActivity.updateData();
    if (this.wakeLock != null && this.wakeLock.isHeld()) {
      this.wakeLock.release();
    }
    hideModalBlocker();
  }

  @Override
  public void onSyncFailure(String taskTag, ResultStatus reason) {
    ELog.d("AttendeeListActivitySMEListener.onSyncFailure()",
        "tasktag : " + taskTag + " - reason : " + reason.name());
    // Each failure reason except invalid authorization falls through to the shared cleanup below,
    // so a server issue can show both its own toast and the connection-lost toast.
    if (reason.equals(ResultStatus.TIMER_ALREADY_STARTED)) {
      this.parentActivity.updateData();
    } else if (reason.equals(ResultStatus.SERVER_ISSUE)) {
      this.parentActivity.updateData();
      Toast.makeText(this.parentActivity,
          this.parentActivity.getText(R.string.no_attendee_toast), Toast.LENGTH_SHORT).show();
    } else {
      // Returns early after releasing the wake lock and hiding the blocker, so no toast appears
      // while the token dialog is shown.
      if (reason.equals(ResultStatus.INVALID_AUTHORIZATION)) {
        if (this.wakeLock != null && this.wakeLock.isHeld()) {
          this.wakeLock.release();
        }
        hideModalBlocker();
        parentActivity.displayWrongTokenDialog();
        return;
      } else if ((reason.equals(ResultStatus.NETWORK_HOST_CONNECT_ISSUE) || reason
          .equals(ResultStatus.HTTP_UNKOWN_HOST_NAME))
          && taskTag.equals("clickRefreshBarcode")) {
        parentActivity.displayOfflineDialog(getLastUpdate());
      } else {
        this.parentActivity.updateData();
      }
    }

    // Shared cleanup for every failure branch that did not return early.
    if (this.wakeLock != null && this.wakeLock.isHeld()) {
      this.wakeLock.release();
    }
    hideModalBlocker();

    if (ToastDisplayer.shouldDisplayToast(this.parentActivity)) {
      Toast.makeText(this.parentActivity,
          parentActivity.getText(R.string.connection_lost), Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onSyncCancelled() {
    if (wakeLock != null && wakeLock.isHeld()) {
      wakeLock.release();
    }
    hideModalBlocker();
  }

  @Override
  public void onNetworkConnected() {
    // On reconnect, retrieval restarts under the tag "BARCODE2". A repeating event with a selected
    // date passes that date's start date, and any other case passes an empty string.
    if (parentActivity.syncManager != null) {
      if (parentActivity.isRepeatingEvent && parentActivity.currentEventDate != null) {
        this.parentActivity.syncManager.startRetrievingBarcodesAtInterval(
            "BARCODE2",
            String.valueOf(this.parentActivity.eventId),
            this.parentActivity.currentEventDate.getStartDate());
      } else {
        this.parentActivity.syncManager.startRetrievingBarcodesAtInterval(
            "BARCODE2", String.valueOf(this.parentActivity.eventId),
            "");
      }
    }
  }

  @Override
  public void onNetworkDisconnected() {
    // The wake lock release and the offline toast happen only when a sync manager exists, but the
    // blocker is hidden whenever the flag is still set.
    if (parentActivity != null && parentActivity.syncManager != null) {
      parentActivity.syncManager.stopRetrievingBarcodesAtInterval();
      if (this.wakeLock != null && this.wakeLock.isHeld()) {
        this.wakeLock.release();
      }

      if (ToastDisplayer.shouldDisplayToast(this.parentActivity)) {
        Toast.makeText(this.parentActivity, "Connection lost! Using app offline.",
            Toast.LENGTH_LONG).show();
      }
    }

    if (this.displayBlocker) {
      hideModalBlocker();
    }
  }

  @Override
  public void onSmartSyncIconChanged(SmartSyncStatusController.SpinningWheelStatus spinningWheelStatus) {
    // Maps the spinner status to the activity's loading, ready or error icon; any other status
    // leaves the icon unchanged.
    switch (spinningWheelStatus) {
      case STARTED:
        this.parentActivity.displayLoadingWheel();
        break;

      case STOPPED:
        this.parentActivity.displayReadyIcon();
        break;

      case FAILURE:
        this.parentActivity.displayErrorIcon();
        break;

      default:
        break;
    }
  }

  private static final String LAST_SYNC = "last_sync";
  private static final String TIMESTAMP = "timestamp";

  /**
   * Formats the last connectivity change time as hour, minutes and AM/PM marker, then "on", then
   * the abbreviated month and day, using the default locale.
   */
  private String getLastUpdate() {
    long lastTimestampDate = ConnectivityMonitor.getLastConnectivityChangeTime();

    SimpleDateFormat sdf = new SimpleDateFormat("h:mm a 'on' MMM d");
    String lastTimeStamp = sdf.format(lastTimestampDate);
    return lastTimeStamp;
  }

  /**
   * Only swaps visibility; the displayBlocker flag is left as it is.
   */
  private void displayModalBlocker() {
    this.parentActivity.findViewById(R.id.blocking_loading_layout)
        .setVisibility(View.VISIBLE);
    this.parentActivity.findViewById(R.id.attendee_list_view)
        .setVisibility(View.GONE);
  }

  /**
   * Clearing the flag stops later progress callbacks from reopening the blocker.
   */
  private void hideModalBlocker() {
    parentActivity.findViewById(R.id.blocking_loading_layout)
        .setVisibility(View.GONE);
    parentActivity.findViewById(R.id.attendee_list_view)
        .setVisibility(View.VISIBLE);
    displayBlocker = false;
  }

  private void displayModalProgress(long current, long max) {
    this.parentActivity.findViewById(R.id.blocking_loading_layout)
        .setVisibility(View.VISIBLE);
    this.parentActivity.findViewById(R.id.attendee_list_view)
        .setVisibility(View.GONE);
    this.parentActivity.findViewById(R.id.progress_attendees)
        .setVisibility(View.VISIBLE);

    // The percentage comes from float division, so for example current 50 and max 200 give 0.25,
    // which becomes 25. If both are 0, the result is NaN, which casts to 0, and the current >= max
    // check below then closes the blocker.
    float progressLong = ((float) current / (float) max);

    int progress = (int) (progressLong * 100);
    ELog.d("AttendeeListActivitySMEListener.onSyncInProgress", "progressLong : " + progressLong);
    ELog.d("AttendeeListActivitySMEListener.onSyncInProgress", "progress : " + progress);
    ((ProgressBar) this.parentActivity.findViewById(R.id.progress_attendees))
        .setProgress(progress);
    ((TextView) this.parentActivity.findViewById(R.id.event_title_loading_tv))
        .setText(parentActivity.currentEvent.getName());
    ((TextView) this.parentActivity.findViewById(R.id.percent_loading_tv))
        .setText(progress + "%");
    ((TextView) this.parentActivity.findViewById(R.id.attendees_qty_loading_tv))
        .setText(current + "/" + max);

    // On completion the bar is forced to 100 and the list is shown again. The action bar is
    // restored only on this path, not in hideModalBlocker.
    if (current >= max) {
      ((ProgressBar) this.parentActivity.findViewById(R.id.progress_attendees)).setProgress(100);
      this.parentActivity.findViewById(R.id.blocking_loading_layout)
          .setVisibility(View.GONE);
      this.parentActivity.findViewById(R.id.attendee_list_view)
          .setVisibility(View.VISIBLE);
      this.parentActivity.findViewById(R.id.actionbar_layout)
          .setVisibility(View.VISIBLE);
      displayBlocker = false;
    }
  }

  private void displayProgressModalDialog(long current, long max) {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this.parentActivity);
      progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      progressDialog
          .setProgressDrawable(parentActivity.getResources()
              .getDrawable(R.drawable.dialog_progress));
      progressDialog.setCancelable(false);
      progressDialog.setTitle("Loading Attendee...");
    }

    if (current == -1) {
      progressDialog.show();
    } else if (current >= max) {
      progressDialog.dismiss();
      displayBlocker = false;
    } else {
      try {
        progressDialog.setProgress((int) current);
        progressDialog.setMax((int) max);
      } catch (Exception e) {
        float progressLong = ((float) current / (float) max);
        int progress = (int) (progressLong * 100);
        progressDialog.setMax(progress);
      }

      progressDialog.show();
    }
  }
}
