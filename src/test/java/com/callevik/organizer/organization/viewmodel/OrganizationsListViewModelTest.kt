package com.callevik.organizer.organization.viewmodel

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.callevik.android.integrations.stripe.usecase.ClearCachedCredentials
import com.callevik.legacy.common.utilities.RefreshUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.organization.Organization
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.di.OrganizerEventEntryPoint
import com.callevik.organizer.organization.contract.OrganizationsListEffect
import com.callevik.organizer.organization.contract.OrganizationsListEvent
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.organizer.sync.IsEnableOfflineSyncEnabled
import com.callevik.shared.activities.SharedApplication
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.mockito.kotlin.never
import org.mockito.kotlin.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Which organization is chosen on start and on a tap: one fresh organization is chosen by itself; a switch drops the
 * previous organization's event and payment choices and downloads the new one's events; the current one is kept as is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrganizationsListViewModelTest.EntryPointApplication::class)
class OrganizationsListViewModelTest {

    /** The current event's cache reaches the app's scope through a Hilt entry point; here that scope runs nothing. */
    class EntryPointApplication : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any =
            mock<OrganizerEventEntryPoint>(extraInterfaces = arrayOf(GeneratedComponent::class)) { on { appScope } doReturn CoroutineScope(Job().apply { cancel() }) }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, OrganizerRoom::class.java).allowMainThreadQueries().build()
    private val clearCachedCredentials = mock<ClearCachedCredentials>()
    private val offlineSync = mock<IsEnableOfflineSyncEnabled> { onBlocking { invoke() } doReturn true }

    init {
        SharedApplication.application = app
        OrganizerRoom.instance = db
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    @After
    fun close() {
        for (instance in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(instance).apply { isAccessible = true }.set(null, null)
        }
        SharedApplication.application = null
        db.close()
    }

    private fun organizations(vararg names: String) =
        db.organizationDao.createOrUpdate(names.map { Organization("org-$it", it, null, "default") })

    private fun model() = OrganizationsListViewModel(mock(), clearCachedCredentials, offlineSync, app)

    /** Lets the model's main-thread and background work run for [millis], or until [done]. */
    private fun runFor(millis: Long, done: () -> Boolean = { false }) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Waits for the screen the model opens, letting its main-thread work run meanwhile. */
    private fun OrganizationsListViewModel.navigation(): OrganizationsListEffect.Navigate {
        val effect = CoroutineScope(Dispatchers.Default).async { effect.first() }
        runFor(5_000) { effect.isCompleted }
        return runBlocking { withTimeout(1) { effect.await() } } as OrganizationsListEffect.Navigate
    }

    private fun prefetchScheduled(orgId: String) =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("prefetch_$orgId").get().isNotEmpty()

    private fun currentEventPk() = SettingsUtils.getString(app, SettingsUtils.StringKey.ORGANIZER_EVENT_PK)

    @Test
    fun theOnlyOrganizationOfAFreshListIsChosenByItself() {
        organizations("Alpha")
        RefreshUtils.markRefreshCompleted(app, RefreshUtils.Timeout.ORGANIZATIONS)

        val model = model()
        runFor(5_000) { OrganizationDao.getCurrentOrganizationId(app) != null }

        assertEquals("org-Alpha", OrganizationDao.getCurrentOrganizationId(app))
        model.navigation()
        assertTrue(prefetchScheduled("org-Alpha"))
    }

    @Test
    fun aListNeverFetchedOrOfSeveralOrganizationsChoosesNone() {
        organizations("Alpha")
        model()
        runFor(500)
        assertNull(OrganizationDao.getCurrentOrganizationId(app))

        organizations("Beta")
        RefreshUtils.markRefreshCompleted(app, RefreshUtils.Timeout.ORGANIZATIONS)
        model()
        runFor(500)
        assertNull(OrganizationDao.getCurrentOrganizationId(app))
    }

    @Test
    fun switchingOrganizationDropsTheEventAndPaymentChoicesAndPrefetchesTheNewOne() {
        organizations("Alpha", "Beta")
        OrganizationDao.setCurrentOrganizationId(app, "org-Alpha")
        SettingsUtils.setString(app, SettingsUtils.StringKey.ORGANIZER_EVENT_PK, "event-of-alpha")
        SettingsUtils.setBoolean(app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY, true)

        val model = model()
        model.event(OrganizationsListEvent.ItemClicked("org-Beta"))
        model.navigation()

        assertEquals("org-Beta", OrganizationDao.getCurrentOrganizationId(app))
        assertNull(currentEventPk())
        assertFalse(SettingsUtils.getBoolean(app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY))
        verify(clearCachedCredentials).invoke()
        assertTrue(prefetchScheduled("org-Beta"))
    }

    @Test
    fun choosingTheCurrentOrganizationAgainKeepsItsEventAndPaymentChoices() {
        organizations("Alpha", "Beta")
        OrganizationDao.setCurrentOrganizationId(app, "org-Alpha")
        SettingsUtils.setString(app, SettingsUtils.StringKey.ORGANIZER_EVENT_PK, "event-of-alpha")
        SettingsUtils.setBoolean(app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY, true)

        val model = model()
        model.event(OrganizationsListEvent.ItemClicked("org-Alpha"))
        model.navigation()

        assertEquals("org-Alpha", OrganizationDao.getCurrentOrganizationId(app))
        assertEquals("event-of-alpha", currentEventPk())
        assertTrue(SettingsUtils.getBoolean(app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY))
        verify(clearCachedCredentials, never()).invoke()
        assertFalse(prefetchScheduled("org-Alpha"))
    }
}
