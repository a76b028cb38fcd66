/*
 * Runs the CSV export of a sales summary inside suspendingNetworkCall, so a coroutine can await
 * it.
 */
package com.callevik.organizer.dashboard.utilities

import android.content.Context
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall

suspend fun SalesOnDeviceSummary.exportToCSV(context: Context) {
    suspendingNetworkCall {
        SalesOnDeviceCSVAdapter(this, context).exportToCSV()
    }
}
