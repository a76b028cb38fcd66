/*
 * Keeps experiment enrollments and a queue of analytics events in Room, and decides which variant
 * applies to an experiment. A lookup first checks a per-experiment override in the default
 * SharedPreferences. Without one, it uses a static in-memory cache that is filled from the
 * enrollments table. updateEnrollments and deleteAll empty that cache after changing the table, so
 * later lookups reread it. Checkpoints and exposures are inserted as events, and each insert is
 * followed by AnalyticsEventsReceiver.schedulePush.
 */
package com.callevik.shared.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.callevik.common.logs.ELog;
import com.callevik.models.common.Experiment;
import com.callevik.models.common.JanusEnrollment;
import com.callevik.models.common.JanusEvent;
import com.callevik.models.common.Variant;
import com.callevik.shared.activities.SharedApplication;
import com.callevik.shared.log.CrashLog;
import com.callevik.shared.receivers.AnalyticsEventsReceiver;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** A way to access enrollments & the event queue. */
@Dao
public abstract class JanusDao {

  /**
   * The name is logged before it is checked, so a name without the android_ prefix still appears
   * in both logs, then throws before any insert or push is scheduled.
   */
  public static void recordCheckpoint(Context context, String name, boolean unconditional) {
    ELog.i("record checkpoint: " + name);
    CrashLog.getInstance().log("record checkpoint: " + name);
    if (!name.startsWith("android_")) {
      throw new RuntimeException("Checkpoint names must start with 'android_'");
    }
    SharedRoom.getInstance().getJanusDao().insertEventInternal(
        new JanusEvent(null, "checkpoint", name, unconditional));
    AnalyticsEventsReceiver.schedulePush(context);
  }

  /**
   * While an override is set, no exposure is recorded. The event name is the experiment's toString
   * lowercased with Locale.US, so it does not depend on the device language.
   */
  public static void recordExposure(Context context, Experiment experiment) {
    if (getJanusOverride(context, experiment) != null) {
      ELog.i("record exposure: " + experiment + " skipped! (overridden)");
      return;
    }

    ELog.i("record exposure: " + experiment);
    CrashLog.getInstance().log("record exposure to " + experiment);
    SharedRoom.getInstance().getJanusDao().insertEventInternal(
        new JanusEvent(null, "exposure", experiment.toString().toLowerCase(Locale.US), false));
    AnalyticsEventsReceiver.schedulePush(context);
  }

  public static Variant variantFor(final Context context, Experiment experiment) {
    Variant forced = getJanusOverride(context, experiment);
    if (forced != null) {
      return forced;
    }

    return realVariantFor(experiment);
  }

  /**
   * True only for Variant.B; null, NOT_ENROLLED and every other variant count as disabled.
   */
  public static boolean isEnabled(final Experiment experiment) {
    return variantFor(SharedApplication.getContext(), experiment) == Variant.B;
  }

  private static final Map<Experiment, Variant> sVariantCache = new HashMap<>();

  /**
   * Null results are cached too: after put(experiment, null), containsKey is true, so an
   * experiment with no enrollment row queries the database once and later calls return null from
   * the map. A row whose variant is null is cached as NOT_ENROLLED.
   */
  public static Variant realVariantFor(Experiment experiment) {
    if (!sVariantCache.containsKey(experiment)) {
      JanusEnrollment enrollment = SharedRoom.getInstance().getJanusDao()
          .getEnrollment(experiment.name());

      if (enrollment == null) {
        sVariantCache.put(experiment, null);
      } else if (enrollment.getVariant() == null) {
        sVariantCache.put(experiment, Variant.NOT_ENROLLED);
      } else {
        sVariantCache.put(experiment, enrollment.getVariant());
      }
    }
    return sVariantCache.get(experiment);
  }

  @VisibleForTesting
  private static void clearVariantCache() {
    sVariantCache.clear();
  }

  /**
   * Every row is deleted before inserting, so enrollments missing from the list disappear.
   * JanusDao_Impl runs these steps inside one transaction.
   */
  public void updateEnrollments(List<JanusEnrollment> enrollments) {
    clearEnrollments();
    insertEnrollments(enrollments);
    clearVariantCache();
  }

  public void deleteAll() {
    clearEnrollments();
    clearPendingEvents();
    clearVariantCache();
  }

  @Insert(onConflict = OnConflictStrategy.ABORT)
  protected abstract void insertEventInternal(JanusEvent event);

  @Insert(onConflict = OnConflictStrategy.ABORT)
  protected abstract void insertEnrollments(List<JanusEnrollment> enrollments);

  @Query("DELETE FROM janus_events")
  public abstract void clearPendingEvents();

  @Query("DELETE FROM janus_enrollments")
  public abstract void clearEnrollments();

  @Query("SELECT * FROM janus_enrollments WHERE experiment = :experimentName")
  @Nullable
  protected abstract JanusEnrollment getEnrollment(String experimentName);

  @Query("SELECT * FROM janus_enrollments")
  public abstract List<JanusEnrollment> allEnrollments();

  @Query("SELECT * FROM janus_events ORDER BY id")
  public abstract List<JanusEvent> getPendingEvents();

  /**
   * An unset or empty preference means no override. Any other stored string goes through
   * Variant.valueOf, which throws IllegalArgumentException if the string is not a constant name.
   */
  public static Variant getJanusOverride(Context context, Experiment experiment) {
    String janusOverride = PreferenceManager.getDefaultSharedPreferences(context)
        .getString(experiment.toString(), "");
    if (TextUtils.isEmpty(janusOverride)) {
      return null;
    }
    return Variant.valueOf(janusOverride);
  }

  /**
   * A null variant removes the key, which getJanusOverride then reads as no override. apply saves
   * the change in the background.
   */
  public static void setJanusOverride(Context context, Experiment experiment, @Nullable Variant variant) {
    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
        .edit();

    if (variant == null) {
      editor.remove(experiment.toString());
    } else {
      editor.putString(experiment.toString(), variant.toString());
    }

    editor.apply();
  }
}
