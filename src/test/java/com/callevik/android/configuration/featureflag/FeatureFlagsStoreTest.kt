package com.callevik.android.configuration.featureflag

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.callevik.android.configuration.featureflag.datasource.FeatureFlagDataSourceImpl
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlagStatus
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag
import com.callevik.android.integrations.splitio.FeatureFlagClientImpl
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import io.split.android.client.SplitClient
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.kotlin.any
import org.mockito.kotlin.doAnswer
import org.mockito.kotlin.mock

/**
 * Which status a flag has in the feature flag store: the Split treatment once the client is ready,
 * the flag's default until then, and a flag set from the debug menu over either until reset.
 */
class FeatureFlagsStoreTest {

    private val offByDefault = flag("rflags_off_by_default", Status.Disabled)
    private val onByDefault = flag("rflags_on_by_default", Status.Enabled)
    private val flags = setOf(offByDefault, onByDefault)

    private var ready = false
    private val treatments = mutableMapOf<String, String>()
    private val readyTasks = mutableListOf<SplitEventTask>()
    private val split = mock<SplitClient> {
        on { isReady() } doAnswer { ready }
        on { getTreatments(any(), any()) } doAnswer { invocation ->
            invocation.getArgument<List<String>>(0).filter { it in treatments }.associateWith { treatments.getValue(it) }
        }
        on { on(any(), any()) } doAnswer { invocation ->
            if (invocation.getArgument<SplitEvent>(0) == SplitEvent.SDK_READY) readyTasks += invocation.getArgument<SplitEventTask>(1)
            Unit
        }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val dir = File.createTempFile("flags", "").apply { delete(); mkdirs() }
    private val logger = mock<Logger>()
    private val config = object : GetConfigFeatureFlag {
        override val deviceId = "device"
        override val appVersion = "1"
        override val platform = "organizer"
        override val buildNumber = "1"
        override val locale = "en_US"
        override val userCountry = "US"
        override val userId = "1"
        override val email = "organizer@example.com"
    }

    private val store = FeatureFlagsStore(
        FeatureFlagDataSourceImpl(
            PreferenceDataStoreFactory.create(scope = scope) { File(dir, "feature_flags.preferences_pb") },
            logger,
            flags.toFlagsMap()
        ),
        FeatureFlagClientImpl(split, logger, config, scope, flags),
        scope,
        Dispatchers.Unconfined,
        FeatureFlagsState(flags.map(FeatureFlag::toStatus).toStatusMap())
    )

    @After
    fun tearDown() {
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun beforeSplitIsReadyTheDefaultsHoldAndTheTreatmentsReplaceThemOnceItIs() = runBlocking {
        treatments[offByDefault.key] = "on"
        treatments[onByDefault.key] = "off"

        store.event(FeatureFlagActions.Fetch)
        awaitStatuses(Status.Disabled, Status.Enabled)

        ready = true
        readyTasks.toList().forEach { it.onPostExecution(split) }

        awaitStatuses(Status.Enabled, Status.Disabled)
    }

    @Test
    fun aFlagSetFromTheDebugMenuWinsOverLaterTreatmentsUntilReset() = runBlocking {
        ready = true
        treatments[offByDefault.key] = "on"
        treatments[onByDefault.key] = "on"
        store.event(FeatureFlagActions.Fetch)
        awaitStatuses(Status.Enabled, Status.Enabled)

        store.event(FeatureFlagActions.Set(onByDefault, Status.Disabled))
        awaitStatuses(Status.Enabled, Status.Disabled)

        // Split answers again (an update after a login, say): the flag set by hand stays
        store.event(FeatureFlagActions.Fetch)
        awaitStatuses(Status.Enabled, Status.Disabled)

        store.event(FeatureFlagActions.Default)
        awaitStatuses(Status.Enabled, Status.Enabled)
    }

    private suspend fun awaitStatuses(offByDefaultStatus: Status, onByDefaultStatus: Status) {
        val expected = listOf(offByDefaultStatus, onByDefaultStatus)
        try {
            withTimeout(5_000) { store.state.first { statusesIn(it) == expected } }
        } catch (timeout: Exception) {
            assertEquals(expected, statusesIn(store.state.value))
        }
        assertEquals(expected, listOf(store[offByDefault], store[onByDefault]).map(FeatureFlagStatus::status))
    }

    private fun statusesIn(state: FeatureFlagsState) = listOf(state[offByDefault].status, state[onByDefault].status)

    private fun flag(key: String, default: Status) =
        FeatureFlag(key, key, key, default, Feature.Payment, LocalDate.of(2025, 11, 24))
}
