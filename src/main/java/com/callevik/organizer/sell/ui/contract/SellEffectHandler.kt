/*
 * Maps each SellEffect to a call on the injected SyncAllBarcodes.
 */
package com.callevik.organizer.sell.ui.contract

import com.callevik.organizer.application.receivers.SyncAllBarcodes

import javax.inject.Inject

private const val BARCODE_SYNC_DELAY = 5000L

class SellEffectHandler @Inject constructor(
    val syncAllBarcodes: SyncAllBarcodes,
) {
    fun handle(effect: SellEffect) {
        when (effect) {
            // Passes 5000 as the delay, plus true; this exhaustive when stops compiling if a new
            // effect has no branch.
            SellEffect.ScheduleAttendeeSync -> syncAllBarcodes(BARCODE_SYNC_DELAY, true)
        }
    }
}
