/*
 * Runs the HTML export of a sales summary inside suspendingNetworkCall, so a coroutine can await
 * the report being built and shared.
 */
package com.callevik.organizer.dashboard.utilities

import android.content.Context
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall

suspend fun SalesOnDeviceSummary.exportToHTML(context: Context) {
    suspendingNetworkCall {
        SalesOnDeviceHTMLAdapter(this, context).exportToHTML()
    }
}
