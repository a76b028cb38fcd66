/*
 * Resolves a tracking link through sparkPostService and shows the resulting Uri in a toast and
 * log. The call runs through suspendingNetworkCall and executeSparkPostDeeplink; a
 * ConnectionException becomes an error toast with its message, error code and HTTP status.
 */
package com.callevik.shared.debug

import android.net.Uri
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.showToast

internal suspend fun SharedDebugFragment.getSparkPostUrl(link: String) {
    try {
        // A null call becomes a RuntimeException, which the ConnectionException handler below does
        // not catch.
        val deeplinkUrl = CallevikComponent.component
                .sparkPostService
                .getDeeplinkUrl(link) ?: throw RuntimeException("SimpleCall<Uri> is null. Did you mock it properly? ")

        val uri = suspendingNetworkCall<Uri?> {
            executeSparkPostDeeplink(deeplinkUrl)
        }

        showToast("Received $uri ", LegacyToastManager.ToastMode.SUCCESS)
        ELog.i("SparkPost got : $uri")
    } catch (e: ConnectionException) {
        val message = "SparkPost error " + e.message + " ,  " + e.errorCode + ", " + e.httpStatusCode
        ELog.e("SparkPost error ", e)
        showToast(message, LegacyToastManager.ToastMode.ERROR)
    }

}
