/*
 * Builds share sheet content in one of two ways, chosen by the shareable's subclass. Events go
 * through GetShareInfo, which gets the package names of apps that handle mailto: and smsto: send
 * intents along with the optional sharing user id; its result is then mapped with resources.
 * Organizers and collections skip that path. Their URL is resolved to custom initial targets,
 * which are mapped straight into the sheet info.
 */
package com.callevik.android.features.share.presentation.usecase

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import com.callevik.android.features.share.domain.model.Shareable
import com.callevik.android.features.share.domain.usecase.GetShareInfo
import com.callevik.android.features.share.presentation.mapper.toShareSheetInfo
import com.callevik.android.features.share.presentation.model.ShareSheetInfo
import javax.inject.Inject

class GetShareSheetInfo @Inject constructor(
    val findAppsHandlingIntent: FindAppsHandlingIntent,
    val findShareSheetInitialTargets: FindShareSheetInitialTargets,
    val getShareInfo: GetShareInfo
) {
    internal operator fun invoke(
        shareable: Shareable,
        sharingUserId: String?,
        packageManager: PackageManager,
        resources: Resources,
        packageName: String
    ): ShareSheetInfo {
        // The when is used as an expression with no else branch, so it must cover every Shareable
        // subclass, and adding a subclass means routing it here.
        return when (shareable) {
            is Shareable.Event -> getEventShareSheetInfo(
                shareable,
                sharingUserId,
                packageManager,
                resources
            )
            is Shareable.Organizer,
            is Shareable.Collection -> getBasicShareSheetInfo(
                shareable,
                packageManager,
                packageName
            )
        }
    }

    private fun getEventShareSheetInfo(
        shareable: Shareable.Event,
        sharingUserId: String?,
        packageManager: PackageManager,
        resources: Resources
    ): ShareSheetInfo {
        // When no app matches, the query yields an empty list, and GetShareInfo still receives it.
        val availableEmailApps = findAppsHandlingIntent(
            packageManager,
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        )

        val availableSmsApps = findAppsHandlingIntent(
            packageManager,
            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
        )

        val shareInfo = getShareInfo(
            shareable,
            sharingUserId,
            availableEmailApps,
            availableSmsApps
        )

        return shareInfo.toShareSheetInfo(resources)
    }

    private fun getBasicShareSheetInfo(
        shareable: Shareable,
        packageManager: PackageManager,
        packageName: String
    ): ShareSheetInfo {
        // The own package name is passed so the app's own activities are dropped from the matches
        // for the shareable URL.
        val initialTargets = findShareSheetInitialTargets(
            packageManager,
            packageName,
            shareable.url
        )

        return shareable.toShareSheetInfo(initialTargets)
    }
}
