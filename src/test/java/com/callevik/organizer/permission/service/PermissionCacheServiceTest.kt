package com.callevik.organizer.permission.service

import android.app.Application
import androidx.room.Room
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.permission.PermissionName.EVENT_ORDERS_MANUAL
import com.callevik.legacy.models.permission.PermissionName.EVENT_ORDERS_READ
import com.callevik.legacy.models.permission.PermissionName.EVENT_ORDERS_REFUND
import com.callevik.legacy.models.permission.PermissionName.USER_CREATE_EVENT
import com.callevik.legacy.models.permission.PermissionName.USER_MANAGE_ASSORTMENTS
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.shared.activities.SharedApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.any
import org.mockito.kotlin.anyOrNull
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the synced permissions let a member do: per event, per organization, and what a denial takes away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionCacheServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, OrganizerRoom::class.java).allowMainThreadQueries().build()

    init {
        SharedApplication.application = app
        OrganizerRoom.instance = db
    }

    @After
    fun close() {
        SharedApplication.application = null
        db.close()
    }

    private fun entity(id: String?, type: String, granted: List<PermissionName>, denied: List<PermissionName> = emptyList()) =
        PermissionEntity(id, type, granted, if (denied.isEmpty()) emptyMap() else mapOf("role" to denied))

    /** Syncs the organization "org" and its event "e1" against a server that answers [entities]. */
    private fun sync(vararg entities: PermissionEntity): PermissionCacheService {
        val call = mock<SimpleCall<PermissionList?>> { on { execute() } doReturn PermissionList(entities.toList()) }
        val service = mock<PermissionService> { onBlocking { getPermissions(anyOrNull(), anyOrNull(), any()) } doReturn call }
        return PermissionCacheService(app, service).also { runBlocking { it.syncPermissions("org", listOf("e1")) } }
    }

    @Test
    fun aGrantAnswersForItsOwnEventOrOrganizationOnly() {
        val cache = sync(
            entity("e1", "event", listOf(EVENT_ORDERS_REFUND)),
            entity("org", "user", listOf(USER_CREATE_EVENT)),
            entity(null, "global", listOf(EVENT_ORDERS_READ)),
        )

        assertTrue(cache.hasPermissionForEvent("e1", EVENT_ORDERS_REFUND))
        assertFalse(cache.hasPermissionForEvent("e2", EVENT_ORDERS_REFUND))
        assertFalse(cache.hasPermissionForEvent("e1", EVENT_ORDERS_MANUAL))
        assertFalse(cache.hasPermissionForEvent(null, EVENT_ORDERS_REFUND))
        assertTrue(cache.hasPermissionForOrganization("org", USER_CREATE_EVENT))
        assertFalse(cache.hasPermissionForOrganization("org", USER_MANAGE_ASSORTMENTS))
        assertTrue(cache.hasGlobalPermission(EVENT_ORDERS_READ))
        assertFalse(cache.hasGlobalPermission(EVENT_ORDERS_REFUND))
    }

    @Test
    fun aDenialWinsOverAGrantInTheSameAnswer() {
        val cache = sync(entity("e1", "event", listOf(EVENT_ORDERS_REFUND, EVENT_ORDERS_READ), denied = listOf(EVENT_ORDERS_REFUND)))

        assertFalse(cache.hasPermissionForEvent("e1", EVENT_ORDERS_REFUND))
        assertTrue(cache.hasPermissionForEvent("e1", EVENT_ORDERS_READ))
    }

    @Test
    fun aLaterDenialTakesAwayAPermissionAlreadyAskedFor() {
        val granted = sync(entity("e1", "event", listOf(EVENT_ORDERS_REFUND)))
        assertTrue(granted.hasPermissionForEvent("e1", EVENT_ORDERS_REFUND))

        val revoked = sync(entity("e1", "event", emptyList(), denied = listOf(EVENT_ORDERS_REFUND)))

        assertFalse(revoked.hasPermissionForEvent("e1", EVENT_ORDERS_REFUND))
    }
}
