/*
 * Returns true when the device runs API level 33 (Tiramisu) or newer.
 */
package com.callevik.organizer.printing.usecase

import android.os.Build

import javax.inject.Inject

class IsSDKVersionGreaterOrEqualTiramisuUseCase @Inject constructor() {

    operator fun invoke(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }
}
