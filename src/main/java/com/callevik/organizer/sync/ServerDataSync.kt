/*
 * Keeps slowly changing server reference data (timezones, formats, categories, regions, countries
 * and the payment key) in local stores. fetchAll decides per data set whether to refresh, either
 * because the whole set is stale or was fetched for another locale or host, or because that one
 * store is empty. Each fetch raises runningCount before enqueueing, and its success or error
 * callback calls finish to lower it. When the count returns to zero, finish records the locale and
 * host used, marks the refresh time and posts ServerDataFetched on the event bus.
 */
package com.callevik.organizer.sync

import android.content.Context
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.RefreshUtils
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.models.common.EncryptionKey
import com.callevik.legacy.network.utilities.settings.getWebHost
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.shared.database.CountryDao
import com.callevik.shared.database.EventCategoryDao
import com.callevik.shared.database.EventFormatDao
import com.callevik.shared.database.RegionDao
import com.callevik.shared.database.TimeZoneDao
import com.callevik.shared.sync.AnalyticsEventsSync
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * For static data from the server that doesn't change very often, like Categories
 */
class ServerDataSync @Inject constructor(
    @ApplicationContext val context: Context
) {

    /**
     * Event posted by finish once the count of outstanding requests drops back to zero, after the
     * locale, host and refresh time are saved.
     */
    class ServerDataFetched

    // drop this count on each response
    private var runningCount: Int = 0

    /**
     * Skipped entirely under tests, and skipped while runningCount is above zero, so a second call
     * during a batch starts nothing.
     */
    suspend fun fetchAll(force: Boolean = false) = withContext(Dispatchers.IO) {
        if (TestUtils.isRunningTests) return@withContext

        if (runningCount > 0) {
            // already running one, don't do anything
            return@withContext
        }

        // Computed once and shared by every branch below, so one stale, locale or host check can
        // refresh all six data sets together.
        val needsUpdate = shouldFetchData()
        if (force || needsUpdate || shouldFetchTimezones()) {
            fetchTimezones()
        }
        if (force || needsUpdate || shouldFetchFormats()) {
            fetchFormats()
        }
        if (force || needsUpdate || shouldFetchCategories()) {
            fetchCategories()
        }
        if (force || needsUpdate || shouldFetchRegions()) {
            fetchRegions()
        }
        // Both branches call fetchCountries; the empty check runs only when neither force nor
        // needsUpdate holds.
        if (force || needsUpdate) {
            fetchCountries()
        } else if (shouldFetchCountries()) {
            fetchCountries()
        }
        if (force || needsUpdate || shouldFetchPaymentKey()) {
            fetchPaymentKeys()
        }

        // Runs even when no fetch was started, in which case finish is never called and no
        // ServerDataFetched is posted.
        AnalyticsEventsSync.maybeSync(context, force)
    }

    @Throws(ConnectionException::class, InterruptedException::class)
    fun initForTesting() {
        // Runs each request synchronously in this order, so the first failure throws and leaves
        // the later stores unfilled; runningCount and finish are not involved.
        TimeZoneDao.get()
                .storeTimeZones(OrganizerComponent.component.systemService.getTimezones().execute().content)
        EventFormatDao.get()
                .storeFormats(
                    OrganizerComponent.component.systemService.getFormats().execute().formats
                        ?: emptyList()
                )
        EventCategoryDao.get()
                .storeCategories(OrganizerComponent.component.systemService.getCategories().execute().content)
        RegionDao.get()
                .store(OrganizerComponent.component.systemService.getRegions().execute().content)
        CountryDao.get()
                .store(OrganizerComponent.component.systemService.getCountries().execute().content)
        OrganizerComponent.component.systemService
                .getPaymentKey()
                .execute()
                .saveToSharedPreferences(context)
    }

    /**
     * Called on completion of each request
     */
    private fun finish() {
        // Guards the count from going below zero if finish is called more often than a fetch was
        // started.
        if (runningCount > 0) {
            runningCount--
        }
        // For example, with six fetches started the count reaches 6, and the sixth callback to
        // arrive, success or error, brings it to 0 and runs this block.
        if (runningCount == 0) {
            // Save when we've done this so it can be age tracked
            // we can also track the locale that we got the data for
            val editor = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            editor.putString("last_category_list_fetch_locale", language)
            editor.putString("last_category_list_fetch_host", context.getWebHost())
            editor.apply()
            // Under tests the refresh time is not recorded, matching shouldFetchData, which skips
            // the staleness check in that case.
            if (!TestUtils.isRunningTests) {
                RefreshUtils.markRefreshCompleted(context, RefreshUtils.Timeout.SERVER_DATA)
            }
            // Posted even when some or all requests failed, because the error callbacks also call
            // finish.
            EventBusHelper.eventBus.post(ServerDataFetched())
        }
    }

    /**
     * Fetches timezones from the server.
     */
    private fun fetchTimezones() {
        // Incremented before enqueueing so fetchAll's running check sees the batch as in progress.
        runningCount++
        OrganizerComponent.component.systemService.getTimezones().retryEnqueue({ result ->
            TimeZoneDao.get().storeTimeZones(result.content)
            finish()
        }, { exception ->
            ELog.w("error fetching Timezones data: $exception")
            finish()
        })
    }

    /**
     * Fetches formats from the server.
     */
    private fun fetchFormats() {
        runningCount++
        OrganizerComponent.component.systemService.getFormats().retryEnqueue({ result ->
            val formats = result.formats
            // A null list leaves the stored formats unchanged; the request still counts as
            // finished.
            if (formats != null)
                EventFormatDao.get().storeFormats(formats)
            finish()
        }, { exception ->
            ELog.w("error fetching Formats data: $exception")
            finish()
        })
    }

    /**
     * Fetches categories from the server.
     */
    fun fetchCategories() {
        runningCount++
        OrganizerComponent.component.systemService.getCategories().retryEnqueue({ result ->
            EventCategoryDao.get().storeCategories(result.content)
            finish()
        }, { exception ->
            ELog.w("error fetching Categories data: $exception")
            finish()
        })
    }

    /**
     * Fetches regions from the server.
     */
    fun fetchRegions() {
        runningCount++
        OrganizerComponent.component.systemService.getRegions().retryEnqueue({ result ->
            RegionDao.get().store(result.content)
            finish()
        }, { exception ->
            ELog.w("error fetching Regions data: $exception")
            finish()
        })
    }

    /**
     * Fetches countries from the server.
     */
    fun fetchCountries() {
        runningCount++
        OrganizerComponent.component.systemService.getCountries().retryEnqueue({ result ->
            CountryDao.get().store(result.content)
            finish()
        }, { exception ->
            ELog.w("error fetching Countries data: $exception")
            finish()
        })
    }

    /**
     * Fetches payment keys from the server.
     */
    fun fetchPaymentKeys() {
        runningCount++
        OrganizerComponent.component.systemService.getPaymentKey().retryEnqueue({ result ->
            result.saveToSharedPreferences(context)
            finish()
        }, { exception ->
            ELog.w("error fetching Payment Keys data: $exception")
            finish()
        })
    }

    /**
     * Whether the server data is stale or was fetched for another locale or host
     */
    private fun shouldFetchData(): Boolean {
        // Reads the same preference file and keys that finish writes when a batch completes.
        val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        val lastLocale = (prefs.getString("last_category_list_fetch_locale", "")
                ?: "")
        val lastHost = (prefs.getString("last_category_list_fetch_host", "")
                ?: "")

        // Staleness is checked first; the locale and host comparisons apply only when the refresh
        // timeout has not expired.
        if (!TestUtils.isRunningTests) {
            if (RefreshUtils.needsRefresh(context, RefreshUtils.Timeout.SERVER_DATA)) {
                ELog.i("server data is stale")
                return true
            }
        }

        // Compares against language as it was saved by the last completed batch, so switching the
        // app language triggers a full refetch.
        if (lastLocale != language) {
            ELog.i("server data locale has changed")
            return true
        }

        // A changed web host makes stored data from another server count as out of date.
        if (lastHost != context.getWebHost()) {
            ELog.i("server data host has changed")
            return true
        }
        return false
    }

    /**
     * Whether or not the local category list needs to be fetched from the server.
     */
    private fun shouldFetchCategories(): Boolean {
        if (EventCategoryDao.get().isEmpty) {
            ELog.i("no categories")
            return true
        }
        return false
    }

    private fun shouldFetchFormats(): Boolean {
        if (EventFormatDao.get().isEmpty) {
            ELog.i("no formats")
            return true
        }
        return false
    }

    private suspend fun shouldFetchCountries(): Boolean {
        if (CountryDao.get().isEmpty) {
            ELog.i("no countries")
            return true
        }
        return false
    }

    private fun shouldFetchRegions(): Boolean {
        if (RegionDao.get().isEmpty()) {
            ELog.i("no regions")
            return true
        }
        return false
    }

    private fun shouldFetchTimezones(): Boolean {
        if (TimeZoneDao.get().isEmpty()) {
            ELog.i("no server timezones")
            return true
        }
        return false
    }

    /**
     * True when no EncryptionKey can be read from shared preferences, which is where
     * fetchPaymentKeys and initForTesting save it.
     */
    private fun shouldFetchPaymentKey(): Boolean = EncryptionKey.fromSharedPreferences(context) == null

    /**
     * Language code of the first configured locale that matches the app's asset locales, or null
     * when none matches.
     */
    private val language: String?
        get() = context.resources.configuration.locales.getFirstMatch(context.resources.assets.locales)?.language

}
