package com.callevik.organizer.mlkit.client

sealed class BarScanState {
    /**
     * Both values are nullable because a scan result may lack a raw value or a known format.
     */
    data class ScanSuccess(val rawValue: String?, val format: String? = null) : BarScanState()
    object Loading : BarScanState()

    /**
     * Generic Error from the bar/qr code scanning library
     */
    data class Error(val message: String) : BarScanState()
}
