/*
 * Gives ViewModelProvider a QRScanViewModel built by the assisted factory from the held ScanScope,
 * whatever class is requested.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callevik.organizer.scanner.utilities.ScanScope

/*
 * Custom ViewModelProvider.Factory that provides QRScanViewModel
 */
internal class ScanViewModelFactory(
    private val assistedFactory: QRScanViewModel.Factory,
    private val scanScope: ScanScope
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the cast to T is unchecked, so a request for another type
        // fails only where the result is used.
        return assistedFactory.create(scanScope) as T
    }
}
