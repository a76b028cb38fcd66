package com.callevik.android.pushnotifications.data.repository

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NoInternet
import com.callevik.android.pushnotifications.data.ApplicationInfo
import com.callevik.android.pushnotifications.data.datasource.network.PushNotificationsNetworkDatasource
import com.callevik.android.pushnotifications.data.datasource.network.dto.PushChannelPreferenceDto
import com.callevik.android.pushnotifications.data.datasource.network.dto.PushChannelPreferencesDto
import com.callevik.android.pushnotifications.data.datasource.storage.PushChannelPreferencesSerializer
import com.callevik.android.pushnotifications.data.datasource.storage.PushChannelsStorageDatasource
import com.callevik.android.pushnotifications.domain.model.PushChannelPreference
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.mockito.kotlin.any
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.mockito.kotlin.times
import org.mockito.kotlin.verifyBlocking
import org.mockito.kotlin.whenever
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The push channels as the settings screen saves and shows them: what a toggle sends and keeps, what a refused save
 * keeps, and what a sync keeps for a signed-in and a signed-out user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataPushNotificationsRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + Job())
    private val network = mock<PushNotificationsNetworkDatasource>()
    private var loggedIn = true

    private val repository by lazy {
        val store = DataStoreFactory.create(PushChannelPreferencesSerializer, scope = scope) { File(folder.root, "push_channel.pb") }
        DataPushNotificationsRepository(
            context = mock(),
            pushNotificationsNetworkDatasource = network,
            pushChannelsStorageDatasource = PushChannelsStorageDatasource(store),
            getApplicationInfo = { ApplicationInfo("organizer", "1") },
            getPhoneInfo = mock(),
            localeResolver = mock(),
            timeZoneResolver = mock(),
            isUserAuthenticated = { loggedIn },
            dispatcher = Dispatchers.IO,
            logger = mock(),
            develytics = mock(),
        )
    }

    @After
    fun tearDown() = scope.cancel()

    private fun serverSends(vararg channels: Pair<String, Boolean>) = runBlocking {
        whenever(network.getPushPreferences("organizer")).doReturn(
            Either.Right(PushChannelPreferencesDto(channels.map { (id, on) -> PushChannelPreferenceDto(id, id.uppercase(), null, on) }))
        )
    }

    private fun shown(): List<Pair<String, Boolean>> = runBlocking {
        repository.observePushPreferences().first().map { it.id to it.isEnabled }
    }

    @Test
    fun aSyncKeepsTheServersChannelsInItsOrderAndDropsTheRest() {
        serverSends("my_events" to true, "printer" to true, "news" to false)
        runBlocking { repository.syncPushPreferences() }
        serverSends("printer" to false, "my_events" to true)

        val synced = runBlocking { repository.syncPushPreferences() }

        assertEquals(Either.Right(listOf(PushChannelPreference("printer", "PRINTER", null, false), PushChannelPreference("my_events", "MY_EVENTS", null, true))), synced)
        assertEquals(listOf("printer" to false, "my_events" to true), shown())
    }

    @Test
    fun aChannelTurnedOffIsSentAloneAndKeptInItsPlace() {
        serverSends("my_events" to true, "printer" to true, "news" to true)
        runBlocking { repository.syncPushPreferences() }
        runBlocking { whenever(network.setPushPreferences(any(), any())).doReturn(Either.Right(Unit)) }

        val saved = runBlocking { repository.setPushPreferences(listOf("my_events" to false)) }

        assertEquals(Either.Right(Unit), saved)
        verifyBlocking(network) { setPushPreferences("organizer", listOf("my_events" to false)) }
        assertEquals(listOf("my_events" to false, "printer" to true, "news" to true), shown())
    }

    @Test
    fun aRefusedSaveKeepsTheChannelsAsTheyWere() {
        serverSends("my_events" to true, "printer" to true)
        runBlocking { repository.syncPushPreferences() }
        val offline = NoInternet("offline")
        runBlocking { whenever(network.setPushPreferences(any(), any())).doReturn(Either.Left(offline)) }

        val saved = runBlocking { repository.setPushPreferences(listOf("printer" to false)) }

        assertEquals(Either.Left(offline), saved)
        assertEquals(listOf("my_events" to true, "printer" to true), shown())
    }

    @Test
    fun aSyncWhileSignedOutDropsTheChannelsWithoutAskingTheServer() {
        serverSends("my_events" to true)
        runBlocking { repository.syncPushPreferences() }
        loggedIn = false

        val synced = runBlocking { repository.syncPushPreferences() }

        assertEquals(Either.Right(emptyList<PushChannelPreference>()), synced)
        assertTrue(shown().isEmpty())
        verifyBlocking(network, times(1)) { getPushPreferences("organizer") }
    }
}
