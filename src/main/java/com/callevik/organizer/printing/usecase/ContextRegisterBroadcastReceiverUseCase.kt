/*
 * Registers a broadcast receiver on the injected context. On API 33 and above it calls the
 * overload that takes an export flag; on older versions it calls the overload without one.
 */
package com.callevik.organizer.printing.usecase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import javax.inject.Inject

class ContextRegisterBroadcastReceiverUseCase @Inject constructor(
    val context: Context,
    val isSDKVersionGreaterOrEqualTiramisuUseCase: IsSDKVersionGreaterOrEqualTiramisuUseCase
) {

    operator fun invoke(
        broadcastReceiver: BroadcastReceiver,
        intentFilter: IntentFilter,
        isExported: Boolean
    ) {
        if (isSDKVersionGreaterOrEqualTiramisuUseCase.invoke()) {
            // A false isExported maps to RECEIVER_NOT_EXPORTED, so other apps cannot send
            // broadcasts to this receiver.
            val receiverFlags = if (isExported.not()) {
                Context.RECEIVER_NOT_EXPORTED
            } else {
                Context.RECEIVER_EXPORTED
            }
            context.registerReceiver(broadcastReceiver, intentFilter, receiverFlags)
        } else {
            // Below Tiramisu no flag is passed, so isExported has no effect here.
            context.registerReceiver(broadcastReceiver, intentFilter)
        }
    }
}
