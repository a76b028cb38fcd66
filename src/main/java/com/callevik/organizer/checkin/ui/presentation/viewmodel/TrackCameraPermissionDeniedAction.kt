/*
 * Stateless singleton that returns the TrackCameraPermissionDenied effect each time it is invoked.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.QRScanEffect

internal object TrackCameraPermissionDeniedAction : () -> QRScanEffect {
    override fun invoke(): QRScanEffect = QRScanEffect.TrackCameraPermissionDenied
}
