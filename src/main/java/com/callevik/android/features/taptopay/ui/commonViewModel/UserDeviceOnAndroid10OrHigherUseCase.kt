package com.callevik.android.features.taptopay.ui.commonViewModel

import android.os.Build
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import javax.inject.Inject

/**
 * Will check if User device OS is >= (Android version 10 = Android Q)
 */

@ExcludeFromJacocoGeneratedReport
class UserDeviceOnAndroid10OrHigherUseCase @Inject constructor() {
    /**
     * Returns true on API 29 and above. For example, SDK_INT 28 gives false and 29 gives true.
     */
    operator fun invoke(): Boolean {

        // Android version check
        val androidVersion = Build.VERSION.SDK_INT

        return androidVersion >= Build.VERSION_CODES.Q // API 29
    }
}
