/*
 * Reports whether the device runs Android 10 (API level 29, Q) or newer.
 */
package com.callevik.android.features.taptopay.ui.domain.usecase

import android.os.Build

import javax.inject.Inject

class UserDeviceOnAndroid10OrHigherUseCase @Inject constructor() {

    operator fun invoke(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
