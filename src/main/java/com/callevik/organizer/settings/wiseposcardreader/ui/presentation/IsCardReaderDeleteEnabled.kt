/*
 * Turns the card-reader deletion flag's status into a plain Boolean for presentation code.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

public class IsCardReaderDeleteEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {

    /**
     * Suspends during the lookup, and any status other than Enabled gives false.
     */
    public suspend operator fun invoke(): Boolean {
        return getFeatureFlagStatus(cardReaderDeleteFeatureFlag) == Status.Enabled
    }
}
