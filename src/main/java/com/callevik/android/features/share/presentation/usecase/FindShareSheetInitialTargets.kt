package com.callevik.android.features.share.presentation.usecase

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.collection.ArraySet
import com.callevik.android.features.share.presentation.model.ShareSheetCustomTarget
import javax.inject.Inject

class FindShareSheetInitialTargets @Inject constructor() {

    internal operator fun invoke(
        packageManager: PackageManager,
        ownPackageName: String,
        shareableUrl: String
    ): Array<ShareSheetCustomTarget> {
        val initialPackages = ArraySet<String>()

        val fbAppTargets = packageManager
            .queryIntentActivities(
                Intent(Intent.ACTION_VIEW, Uri.parse(shareableUrl)),
                0
            )
            .filter {
                // Drops this app's own activities so the share sheet never offers sharing back
                // into itself.
                it.activityInfo.packageName != ownPackageName
            }
            .map {
                // Records each package so the base-URL query below can skip apps already matched
                // by the shareable URL.
                initialPackages.add(it.activityInfo.packageName)

                toShareSheetCustomTarget(it, shareableUrl, packageManager)
            }

        // Apps that open the site's base URL, leaving out those already found for the shareable URL
        val browserTargets = packageManager
            .queryIntentActivities(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.callevik.com")),
                0
            )
            .filter {
                // Only packages not already matched by the shareable URL pass; the deep-link
                // targets in fbAppTargets come first in the returned array.
                !initialPackages.contains(it.activityInfo.packageName)
            }
            .map {
                toShareSheetCustomTarget(it, shareableUrl, packageManager)
            }

        // Every returned target opens the shareable URL, including those found through
        // the base URL.
        return (fbAppTargets + browserTargets).toTypedArray()
    }

    private fun toShareSheetCustomTarget(
        resolveInfo: ResolveInfo,
        url: String,
        packageManager: PackageManager
    ) = ShareSheetCustomTarget(
        intentUrl = url,
        targetActivityName = resolveInfo.activityInfo.name,
        targetActivityPackageName = resolveInfo.activityInfo.packageName,
        label = resolveInfo.loadLabel(packageManager)
    )
}
