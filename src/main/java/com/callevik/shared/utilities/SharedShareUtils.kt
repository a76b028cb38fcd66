/*
 * Shares a link through the system chooser. If the link parses as an http(s) URL, it is first
 * tagged with an "aff" query parameter holding the current affiliate code. The chooser is seeded
 * with direct view intents: apps that resolve the link come first, then browsers not already
 * listed. The affiliate use case is resolved lazily through a Hilt entry point on
 * SharedApplication.context, so that context must be available before the first tagged share.
 */
package com.callevik.shared.utilities

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import androidx.collection.ArraySet
import com.callevik.platform.affiliatecode.domain.usecase.GetAffiliateCode
import com.callevik.shared.activities.SharedApplication
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Tooling for sharing links.
 */
open class SharedShareUtils {
    companion object {
        /**
         * Utility method to share a link.
         *
         * @param activity Activity to pull your Context from.
         * @param title Title of your link's content to appear in the share sheet.
         * @param link The link to share.
         */
        @JvmStatic
        fun shareLink(activity: Activity, title: String?, link: String) {
            var shareLinkWithTag = link
            val httpUrl = link.toHttpUrlOrNull()

            // Tag the link with an affiliate code
            if (httpUrl != null) {
                shareLinkWithTag = httpUrl.newBuilder()
                    .setQueryParameter("aff", affiliateCodeUseCase.invoke().affiliateCode)
                    .toString()
            }

            var sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                title?.let {
                    putExtra(Intent.EXTRA_SUBJECT, it)
                }
                putExtra(Intent.EXTRA_TEXT, shareLinkWithTag)
            }

            // The chooser is titled with the tagged link. Because sendIntent is reassigned here,
            // the initial intents added later go on the chooser and not on the inner send intent.
            sendIntent = Intent.createChooser(sendIntent, shareLinkWithTag)
            // Collects the packages already offered as link handlers, so the browser loop can skip
            // them and list each package once.
            val packageNames = ArraySet<String>()
            val customAppsList: ArrayList<LabeledIntent?> = arrayListOf()

            // Suggestions' handling.
            val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(shareLinkWithTag))
            val packageManager = activity.packageManager
            val linkInfoList = packageManager
                .queryIntentActivities(linkIntent, 0)

            for (linkInfo in linkInfoList) {
                val packageName = linkInfo.activityInfo.packageName
                // The calling app is left out here, but it is not added to packageNames, so it can
                // still appear in the browser list if it also resolves the browser query.
                if (packageName != activity.packageName) {
                    // Add these at the top (with the LabeledIntent).
                    packageNames.add(packageName)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(shareLinkWithTag))
                    // The explicit component makes choosing this entry open the link directly in
                    // that activity.
                    intent.component = ComponentName(packageName, linkInfo.activityInfo.name)
                    customAppsList.add(
                        LabeledIntent(
                            intent,
                            packageName,
                            linkInfo.loadLabel(packageManager),
                            0
                        )
                    )
                }
            }

            // Browsers' handling.
            val browser = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.host.example"))
            // Resolving a fixed https address finds browser activities. That address is never
            // shared, because each browser intent built below carries the tagged link.
            val browserInfoList = packageManager.queryIntentActivities(browser, 0)

            // Includes all browsers we are not already adding essentially (we filter by package
            // name).
            val browserSuggestions: ArrayList<LabeledIntent?> = arrayListOf()

            for (browserInfo in browserInfoList) {
                val packageName = browserInfo.activityInfo.packageName
                if (!packageNames.contains(packageName)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(shareLinkWithTag)).apply {
                        component = ComponentName(packageName, browserInfo.activityInfo.name)
                    }

                    browserSuggestions.add(
                        LabeledIntent(
                            intent,
                            packageName,
                            browserInfo.loadLabel(packageManager),
                            0
                        )
                    )
                }
            }

            // Suggestions are ordered as link-handling apps first, then the remaining browsers.
            sendIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                (customAppsList + browserSuggestions).toTypedArray()
            )
            activity.startActivity(sendIntent)
        }

        /**
         * Resolved on first use and then cached for the lifetime of the companion.
         */
        private val affiliateCodeUseCase by lazy {
            EntryPoints.get(SharedApplication.context, AffiliateCodeProvider::class.java)
                .providesGetAffiliateCode()
        }

        /**
         * @suppress
         */
        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface AffiliateCodeProvider {
            fun providesGetAffiliateCode(): GetAffiliateCode
        }
    }
}
