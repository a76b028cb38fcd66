package com.callevik.android.features.share.presentation.mapper

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import com.callevik.android.features.share.presentation.model.ShareSheetCustomTarget

/**
 * Builds a labeled VIEW intent for the target's URL, aimed directly at the target's activity.
 */
@Suppress("UseOrLet")
fun ShareSheetCustomTarget.toIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl))
    .also {
        // An explicit component sends the VIEW intent straight to that activity instead of letting
        // the system resolve a handler.
        it.component = ComponentName(targetActivityPackageName, targetActivityName)
    }.let {
        // The label is shown as given, not localized, and icon 0 passes no icon resource.
        LabeledIntent(
            /* origIntent = */ it,
            /* sourcePackage = */ targetActivityPackageName,
            /* nonLocalizedLabel = */ label,
            /* icon = */ 0
        )
    }
