package com.callevik.common.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabsIntent
import com.callevik.legacy.common.logs.ELog

/**
 * Opens an http(s) url in a custom tab. In multi-window mode, or for other urls,
 * hands the url to the default handler instead.
 */
fun Context.openUrlInChromeCustomTab(url: String, tryMultiWindow: Boolean) {
    val parsedUrl = Uri.parse(url)
    // isInMultiWindowMode exists only from API 24 and only on an Activity, so both checks must
    // pass before it is read.
    val isInMultiWindow = tryMultiWindow && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && this is Activity && this.isInMultiWindowMode
    // The "https" test is covered by "http"; any scheme that does not start with "http" goes to
    // the default handler.
    if (isInMultiWindow || !url.startsWith("https") && !url.startsWith("http")) { // Avoid urls that may cause an error, ie: fb://page
        // open with the default handler
        val browserIntent = Intent(Intent.ACTION_VIEW, parsedUrl)
        // Without a matching activity, startActivity would throw ActivityNotFoundException, so
        // nothing is opened in that case.
        if (browserIntent.resolveActivity(packageManager) != null) {
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT)
            this.startActivity(browserIntent)
        }
    } else {
        val customTabsIntent = CustomTabsIntent.Builder()
        customTabsIntent.setShowTitle(true)
        customTabsIntent.addDefaultShareMenuItem()
        val customTabsParsedWebURL = customTabsIntent.build()

        val webheader = "http://www.callevik.com"
        // A fixed http url is queried only to list the apps that can handle web links; the user's
        // url is opened afterwards.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webheader))
        val resInfo = packageManager.queryIntentActivities(intent, 0)

        // Exclude callevik's own packages from the apps offered to open the url
        val excludedCustomTabsPackagePrefix = "com.callevik"

        val customTabIntents = ArrayList<Intent>()

        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            // Matched with contains, so any package name holding this text is left out, not only
            // names that start with it.
            if (!packageName.contains(excludedCustomTabsPackagePrefix)) {
                val customTabOptionIntent = Intent(Intent.ACTION_VIEW, parsedUrl)
                customTabOptionIntent.setPackage(packageName)
                customTabOptionIntent.data = parsedUrl
                // Copies the custom tab extras, such as title and share menu, onto each
                // per-package intent.
                customTabOptionIntent.putExtras(customTabsParsedWebURL.intent.extras!!)
                customTabIntents.add(customTabOptionIntent)
            }
        }

        when {
            customTabIntents.size == 0 -> // give up
                ELog.i("no browser installed, giving up")
            customTabIntents.size == 1 -> // just one, don't bother with chooser
                with(customTabIntents[0]) {
                    // Starting an activity from a context that is not an Activity needs NEW_TASK,
                    // or the call throws.
                    if (this@openUrlInChromeCustomTab !is Activity) this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    this@openUrlInChromeCustomTab.startActivity(this)
                }
            else -> {
                // pass extra intents into the chooser so that custom tabs capable packages, like com.sec.android.app.sbrowser,
                // can be launched automatically without manual selecting the option in chooser
                val chooser = Intent.createChooser(customTabIntents.removeAt(0), "").apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, customTabIntents.toTypedArray<Parcelable>())
                    if (this@openUrlInChromeCustomTab !is Activity) this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                this@openUrlInChromeCustomTab.startActivity(chooser)
            }
        }
    }

}
