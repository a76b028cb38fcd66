/*
 * Turns organizer deep links into navigation actions. Native URI paths are cut at the first "?",
 * split on "/" and matched on their lowercased first segment; unknown or incomplete links fall
 * back to the SharedDeepLinkActivity handling. HTTP URIs are matched on their first segment, or on
 * the second one under "organizer", for sign-in and password reset, and anything else yields
 * navigation with an empty screen list. The companion factory builds an instance bound to a given
 * context.
 */
package com.callevik.organizer.application.activities

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.application.fragments.LoadingEventFragment
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.organizer.printing.fragments.BulkStatusFragment
import com.callevik.shared.activities.DeepLinkAction
import com.callevik.shared.activities.SharedDeepLinkActivity
import com.callevik.shared.activities.normalizedUriPath
import com.callevik.shared.fragments.InnerSettingsPushFragment
import java.util.Locale

class OrganizerDeepLinkActivity : SharedDeepLinkActivity() {

    override fun screenForNativeUri(
        path: String,
        data: Uri?,
        uriParams: Bundle?,
        linkFromExternal: Boolean
    ): DeepLinkAction {
        // For example, "guest/12/34?x=1" gives ["guest/12/34", "x=1"]. An empty path gives an
        // empty list once trailing empty pieces are dropped, which is why the next step checks
        // isNotEmpty.
        val actions: List<String> = path.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
        //do truncation only looking at first action
        val checkActions =
            if (actions.isNotEmpty()) (actions[0]).split("/".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray() else arrayOf()

        // A missing first segment becomes "", which matches no branch. Missing targets are null.
        val action = (checkActions.firstOrNull() ?: "").lowercase(Locale.US)
        val actionTarget1 = checkActions.getOrNull(1)
        val actionTarget2 = checkActions.getOrNull(2)

        when (action) {
            "bulk-status" -> {
                // Bulk-status and settings-push ignore any further segments.
                return DeepLinkAction.ScreenBuilderNavigation(
                    listOf(
                        null,
                        BulkStatusFragment.screenBuilder()
                    )
                )
            }
            "settings-push" -> {
                return DeepLinkAction.ScreenBuilderNavigation(
                    listOf(
                        null,
                        InnerSettingsPushFragment.SettingsPushFragment.screenBuilder()
                    )
                )
            }
            "guest" -> {
                // Both targets are required. With only one present, the "guest" link falls through
                // to the superclass. The first target is passed to the order screen builder and
                // also to LoadingEventFragment, which wraps the order builder.
                if (actionTarget1 != null && actionTarget2 != null) {
                    val orderBuilder =
                        OrderDetailsFragment.screenBuilder(
                            actionTarget1,
                            actionTarget2,
                            AnalyticsCategory.GUEST_LIST
                        )
                    return DeepLinkAction.ScreenBuilderNavigation(
                        listOf(LoadingEventFragment.screenBuilder(actionTarget1, orderBuilder))
                    )
                }
            }
            "myevent" -> {
                // The return inside let exits screenForNativeUri. "myevent" without an id falls
                // through to the superclass.
                actionTarget1?.let { eventId ->
                    return DeepLinkAction.ScreenBuilderNavigation(
                        listOf(LoadingEventFragment.screenBuilder(eventId, null))
                    )
                }
            }


        }

        // Reached for unknown actions and for incomplete "guest" or "myevent" links.
        return super.screenForNativeUri(path, data, uriParams, linkFromExternal)
    }

    override fun screenForHttpUri(data: Uri?, uriParams: Bundle?): DeepLinkAction {
        // data must be non-null. The path is cut at the first "?" and then at the first "#", so
        // "signin#x?y" becomes "signin".
        val actions =
            data!!.normalizedUriPath().split("\\?".toRegex())[0]
                .split("#".toRegex())[0]

        // Trailing empty segments are kept here, unlike the native path: "organizer/signin/" gives
        // ["organizer", "signin", ""].
        val actionParts = actions.split("/".toRegex()).toTypedArray()
        // Only the first segment is lowercased; the second segment under "organizer" is matched
        // case-sensitively, and when it is missing nothing matches.
        val action = actionParts[0].lowercase(Locale.US)

        ELog.i("got $action action")
        when (action) {
            "organizer" -> when (actionParts.getOrNull(1)) {
                "signin" -> {
                    // "organizer/signin" and a bare "signin" reach the same handler with the full
                    // segment array, so forSignInSection sees either layout.
                    return forSignInSection(actionParts, uriParams, data)
                }

                "resetpassword" -> {
                    return screenForResetPassword(uriParams, data, AnalyticsLabel.DEEPLINK_HTTP)
                }
            }

            "signin" -> {
                return forSignInSection(actionParts, uriParams, data)
            }

            "resetpassword" -> {
                return screenForResetPassword(uriParams, data, AnalyticsLabel.DEEPLINK_HTTP)
            }

        }
        // Unmatched HTTP links produce navigation with no screens instead of deferring to the
        // superclass.
        return DeepLinkAction.ScreenBuilderNavigation(emptyList())
    }

    companion object {
        @JvmStatic
        fun instance(context: Context): OrganizerDeepLinkActivity {
            // The instance is constructed directly rather than launched by the system, with the
            // given context attached as its base context.
            return OrganizerDeepLinkActivity().apply { attachBaseContext(context) }
        }
    }
}
