package com.callevik.android.features.settings.tweaks.presentation.mappers

import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.configuration.tweaks.model.TweakStatus
import com.callevik.android.features.settings.presentation.models.PreferenceState.Individual.Toggable.SwitchPreference
import com.callevik.android.language.core.feature.Target
import com.callevik.android.language.core.feature.Team
import org.junit.Assert.assertFalse
import org.junit.Test

class TweaksMapperTest {
    @Test
    fun aNumericTweakIsNotShownAsASwitch() {
        val tweak = Tweak(title = "Retries", description = "", target = Target.Both, team = Team.Platform, defaultValue = 3)

        assertFalse(TweakStatus(tweak, "3").toPreference {} is SwitchPreference)
    }
}
