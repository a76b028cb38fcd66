package com.callevik.organizer.application.services

import android.app.Application
import android.app.Service
import android.os.Looper
import com.callevik.auth.Authentication
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.MyEventsServiceStatus
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.database.OrganizerEvent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * How often the events service refreshes the open event: every 20 s while it runs, every minute before it starts,
 * never again once it has ended; a stop message halts the refresh and a kick starts it at once; signed out, it stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyEventsServiceTest.ServiceApplication::class)
class MyEventsServiceTest {

    /** Counts the refreshes: each tick asks whether a user is signed in before it syncs and schedules the next. */
    object Login : Authentication {
        var signedIn = true
        var ticks = 0
        override val token = "token"
        override val logged get() = signedIn
        override val notLogged get() = !signedIn
        override fun <T> onLogged(onUnlogged: () -> T, onLogged: (String) -> T): T {
            ticks++
            return if (signedIn) onLogged(token) else onUnlogged()
        }
        override fun onLogged(block: (String) -> Unit) = Unit
        override suspend fun <T> onLoggedAsync(onUnlogged: suspend () -> T, onLogged: suspend (String) -> T): T =
            if (signedIn) onLogged(token) else onUnlogged()
    }

    /** The app's component as the service's Hilt base class reaches it, filling the service's fields. */
    object Component : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint, ServiceComponentBuilder,
        ServiceComponent, MyEventsService_GeneratedInjector {
        override fun serviceComponentBuilder() = this
        override fun service(service: Service) = this
        override fun build() = this
        override fun injectMyEventsService(myEventsService: MyEventsService) {
            MyEventsService_MembersInjector.injectAuthentication(myEventsService, Login)
            MyEventsService_MembersInjector.injectOrganizerEventSync(myEventsService, mock())
            MyEventsService_MembersInjector.injectBarcodesSync(myEventsService, mock())
            MyEventsService_MembersInjector.injectEventSyncService(myEventsService, mock())
        }
    }

    class ServiceApplication : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = Component
    }

    init {
        // The refresh's network sync stays off; only its schedule is looked at.
        TestUtils.isRunningTests = true
        Login.signedIn = true
        Login.ticks = 0
    }

    private val service = Robolectric.buildService(MyEventsService::class.java)

    @After
    fun tearDown() {
        service.destroy()
        TestUtils.isRunningTests = false
    }

    private fun start(): MyEventsService = service.create().get().also { idleFor(0) }

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** An event that started [startDays] ago (in the future when negative) and ends [endDays] from now. */
    private fun opened(startDays: Int, endDays: Int) = OrganizerEvent(Event.newFakeLocationEvent("org-1").copy(eventId = "ev-1").apply {
        start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -startDays) }
        end = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, endDays) }
    })

    @Test
    fun aRunningEventIsRefreshedEvery20SecondsAnEventToComeEveryMinute() {
        start()
        assertEquals(1, Login.ticks)

        EventBusHelper.eventBus.post(opened(startDays = 1, endDays = 1))
        idleFor(60)
        assertEquals(2, Login.ticks)
        idleFor(20)
        assertEquals(3, Login.ticks)

        EventBusHelper.eventBus.post(opened(startDays = -1, endDays = 2))
        idleFor(20)
        assertEquals(4, Login.ticks)
        idleFor(59)
        assertEquals(4, Login.ticks)
        idleFor(1)
        assertEquals(5, Login.ticks)
    }

    @Test
    fun anEndedEventIsNotRefreshedAgain() {
        start()
        EventBusHelper.eventBus.post(opened(startDays = 3, endDays = -1))

        idleFor(60)
        assertEquals(2, Login.ticks)
        idleFor(3600)
        assertEquals(2, Login.ticks)
    }

    @Test
    fun aStopHaltsTheRefreshAndAKickRefreshesAtOnce() {
        start()
        EventBusHelper.eventBus.post(MyEventsServiceStatus.STOP_SYNC_MESSAGE)
        idleFor(3600)
        assertEquals(1, Login.ticks)

        EventBusHelper.eventBus.post(MyEventsServiceStatus.KICK_MESSAGE)
        idleFor(0)
        assertEquals(2, Login.ticks)
        idleFor(60)
        assertEquals(3, Login.ticks)
    }

    @Test
    fun signedOutTheRefreshStops() {
        Login.signedIn = false
        start()
        idleFor(3600)

        assertEquals(1, Login.ticks)
    }
}
