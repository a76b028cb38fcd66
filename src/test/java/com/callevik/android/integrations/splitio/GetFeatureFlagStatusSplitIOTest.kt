package com.callevik.android.integrations.splitio

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetOrganizerConfigFeatureFlag
import com.callevik.android.configuration.model.SelectedEventInfo
import com.callevik.android.integrations.stripe.IsEnableStripeM2Enabled
import com.callevik.android.integrations.stripe.enableStripeM2
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import io.split.android.client.SplitClient
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.kotlin.any
import org.mockito.kotlin.doAnswer
import org.mockito.kotlin.mock

/**
 * What the Split client wrappers answer for a flag: the organizer's flag checks (IsEnable...Enabled
 * on GetFeatureFlagStatusSplitIO) and the flag client's single-flag lookup.
 */
class GetFeatureFlagStatusSplitIOTest {

    private var ready = true
    private val treatments = mutableMapOf<String, String>()
    private val asked = mutableListOf<Pair<String, Map<String, Any>>>()
    private val split = mock<SplitClient> {
        on { isReady() } doAnswer { ready }
        on { getTreatment(any(), any()) } doAnswer { invocation ->
            val key = invocation.getArgument<String>(0)
            asked += key to invocation.getArgument<Map<String, Any>>(1)
            // Split's answer for a flag it does not know
            treatments[key] ?: "control"
        }
        on { getTreatments(any(), any()) } doAnswer { invocation ->
            invocation.getArgument<List<String>>(0).filter { it in treatments }.associateWith { treatments.getValue(it) }
        }
    }

    private val organizerConfig = object : GetOrganizerConfigFeatureFlag {
        override val deviceId = "device-1"
        override val appVersion = "1.0"
        override val platform = "organizer"
        override val buildNumber = "100"
        override val locale = "en_AU"
        override val userCountry = "AU"
        override val userId = "7"
        override val email = "organizer@example.com"
        override val organizationId = "42"
        override val selectedEvent: SelectedEventInfo? = SelectedEventInfo("9", "", "AU", "AUD", false)
    }

    private val isStripeM2Enabled = IsEnableStripeM2Enabled(GetFeatureFlagStatusSplitIO(split, organizerConfig))

    @Test
    fun aFlagSplitTurnsOnIsOnForTheOrganizationTheSellerIsIn() = runBlocking {
        treatments[enableStripeM2.key] = "on"

        assertTrue(isStripeM2Enabled())
        val (key, attributes) = asked.single()
        assertEquals(enableStripeM2.key, key)
        assertEquals(listOf("42", "9", "AU", "7"), listOf("organization_id", "event_id", "event_country", "user_id").map { attributes[it] })
    }

    @Test
    fun aFlagSplitDoesNotKnowIsOff() = runBlocking {
        assertFalse(isStripeM2Enabled())
        assertEquals(Status.Disabled, GetFeatureFlagStatusSplitIO(split, organizerConfig)(enableStripeM2))
    }

    @Test
    fun beforeSplitIsReadyTheStatusIsUnknownAndNoTreatmentIsAskedFor() = runBlocking {
        ready = false
        treatments[enableStripeM2.key] = "on"

        assertEquals(Status.Unknown, GetFeatureFlagStatusSplitIO(split, organizerConfig)(enableStripeM2))
        assertFalse(isStripeM2Enabled())
        assertTrue(asked.isEmpty())
    }

    @Test
    fun theFlagClientKeepsAFlagsDefaultWhenSplitGivesNoTreatmentForIt() = runBlocking {
        val onByDefault = FeatureFlag("rflags_on", "On", "On", Status.Enabled, Feature.Payment, LocalDate.of(2025, 11, 24))
        val offByDefault = FeatureFlag("rflags_off", "Off", "Off", Status.Disabled, Feature.Payment, LocalDate.of(2025, 11, 24))
        treatments[offByDefault.key] = "on"
        val client = FeatureFlagClientImpl(split, mock<Logger>(), organizerConfig, CoroutineScope(Dispatchers.Unconfined), setOf(onByDefault, offByDefault))

        assertEquals(Status.Enabled, client.getFeatureFlagStatus(onByDefault).status)
        assertEquals(Status.Enabled, client.getFeatureFlagStatus(offByDefault).status)
    }
}
