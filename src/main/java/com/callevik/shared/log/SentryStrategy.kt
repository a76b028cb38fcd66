/*
 * Forwards the app's crash-log calls to Sentry. Init starts the SDK tagged with the build type,
 * and the other calls add named contexts, set or clear the user, record breadcrumbs, and capture
 * exceptions or messages. Contexts and the user go on the shared Sentry scope, so they attach to
 * every event captured after they are set.
 */
package com.callevik.shared.log

import com.callevik.common.utilities.getPhoneInfo
import com.callevik.models.common.UserProfile
import com.callevik.network.utilities.networking.launchInBackground
import com.callevik.shared.activities.SharedApplication

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User

class SentryStrategy : CrashLogStrategy() {

    override fun init(application: SharedApplication, buildType: String) {
        // The build type passed in becomes the Sentry environment, which separates events per
        // build.
        SentryAndroid.init(application) { options ->
            options.environment = buildType
        }

        // Attach the phone details to the scope from a background coroutine.
        launchInBackground {
            // The phone context is added only when this coroutine runs, so events captured earlier
            // lack it.
            val phoneInfo = application.getPhoneInfo()
            Sentry.configureScope { scope ->
                scope.setContexts("Phone info", phoneInfo)
            }
        }
    }

    override fun setSection(sectionName: String, data: Map<String, String>) {
        // Reusing a section name replaces that context's earlier data.
        Sentry.configureScope { scope -> scope.setContexts(sectionName, data) }
    }

    override fun setUser(userProfile: UserProfile?) {
        if (userProfile == null) {
            // A null profile clears the user, so later events carry no user.
            Sentry.setUser(null)
        } else {
            Sentry.setUser(User().apply {
                email = userProfile.email
                id = userProfile.id
            })
        }
    }

    /**
     * Adds breadcrumb
     */
    override fun log(message: String) {
        Sentry.addBreadcrumb(message)
    }

    override fun log(message: String, throwable: Throwable) {
        Sentry.addBreadcrumb(message)
        // The breadcrumb is added first, so the captured exception's trail ends with the same
        // message.
        Sentry.captureException(throwable, message)
    }

    override fun logNetworkError(message: String, data: Map<String, String>) {
        // Each map entry is copied into the breadcrumb's data under the http type and category.
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                type = "http"
                category = "http"
                data.forEach { entry ->
                    setData(entry.key, entry.value)
                }
            },
            message
        )
        // The breadcrumb and context are set before capture so that the captured message carries
        // both.
        setSection("Network Error", data)
        Sentry.captureMessage(message)
    }
}
