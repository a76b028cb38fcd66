/*
 * Opens a URL either as a Custom Tab or as a plain view intent, and logs failures instead of
 * throwing. openUrlInChromeCustomTab picks the route. Activities in multi-window mode and URLs
 * that don't start with "http" go to openInMultipleWindow. Other URLs go to openChromeCustomTab,
 * which builds one package-targeted intent per matching app and starts it directly or through a
 * chooser. openUrlInExternalBrowser skips app selection and sends a single browsable view intent.
 */
package com.callevik.shared.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_MULTIPLE_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.callevik.legacy.common.logs.ELog

fun Context.openUrlInChromeCustomTab(url: String, tryMultiWindow: Boolean) {
    val uri = Uri.parse(url)
    // Multi-window only counts when the caller asks for it and the receiver is an Activity, so an
    // application context always takes the Custom Tab path for http URLs.
    val isMultiWindow = tryMultiWindow && this is Activity && this.isInMultiWindowMode
    // This is a prefix check only: "https" also passes, while "mailto:" or relative strings fall
    // through to the plain view intent.
    val startsWithHttp = url.startsWith("http")
    if (isMultiWindow || !startsWithHttp){
        openInMultipleWindow(uri, this)
    } else {
        openChromeCustomTab(uri,this)
    }
}

fun Context.openUrlInExternalBrowser(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
    // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag
    // is added only in that case.
    if (this !is Activity) {
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(intent)
    } catch (ex: Exception) {
        ELog.e("Error opening external browser, uri: $uri", ex)
    }
}
private fun openInMultipleWindow(uri: Uri, context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
        .addFlags(
            FLAG_ACTIVITY_MULTIPLE_TASK or
                FLAG_ACTIVITY_NEW_TASK
        )
    try {
        context.startActivity(intent)
    } catch (ex: Exception) {
        ELog.e("Error opening Chrome custom tab in MultiWindow, uri: $uri", ex)
    }
}

private fun openChromeCustomTab(uri: Uri, context: Context) {
    val builder = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .setShareState(CustomTabsIntent.SHARE_STATE_ON)
    val customTabIntent = builder.build()
    val baseIntent = Intent(Intent.ACTION_VIEW, uri)
    val pm = context.packageManager
    // Flags 0 queries every activity that resolves a plain ACTION_VIEW for this URI.
    val browsers = pm.queryIntentActivities(baseIntent, 0)
    val intents = mutableListOf<Intent>()
    // Offer every app that can view the URL except our own
    for (info in browsers) {
        val packageName = info.activityInfo.packageName
        // Substring match, so any package whose name contains "com.callevik" is excluded, not
        // only this app.
        if (!packageName.contains("com.callevik")) {
            val browserIntent = Intent(Intent.ACTION_VIEW, uri)
            browserIntent.setPackage(packageName)
            browserIntent.data = uri
            // Copying the Custom Tab extras gives each targeted intent the title and share
            // settings built above, for apps that read them.
            browserIntent.putExtras(customTabIntent.intent.extras!!)
            intents.add(browserIntent)
        }
    }
    try {
        // With three matching apps, the first becomes the chooser target and the other two become
        // initial intents. With one app, it is started directly. With zero, the call only logs.
        when (intents.size) {
            NO_APP_CAN_HANDLE -> {
                ELog.e("Error opening Chrome custom tab. No browser installed, giving up", Throwable())
            }
            ONE_APP_CAN_HANDLE -> {
                val intent = intents.first()
                if (context !is Activity) {
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            else -> {
                // removeAt(0) keeps the first app out of EXTRA_INITIAL_INTENTS, so it is not
                // listed twice in the chooser.
                val defaultBrowser = intents.removeAt(0)
                val intent = Intent.createChooser(defaultBrowser, "")
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
                if (context !is Activity) {
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    } catch (ex: Exception) {
        ELog.e("Error opening Chrome custom tab.", ex)
    }
}

private const val NO_APP_CAN_HANDLE = 0
private const val ONE_APP_CAN_HANDLE = 1
