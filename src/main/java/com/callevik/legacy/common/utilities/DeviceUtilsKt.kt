/*
 * Extension helpers that read device and app facts from a Context or Activity: screen size,
 * rotation and orientation, dp conversion, app version, app type from the package name, a
 * PhoneInfo description and the time zone to use. phoneInfo also stores a generated device
 * identifier through SettingsUtils, so the first call writes it and later calls reuse it.
 */
@file:JvmName("DeviceUtilsKt")

package com.callevik.legacy.common.utilities

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import com.callevik.android.configuration.model.PhoneInfo
import com.callevik.legacy.common.R
import com.callevik.legacy.common.logs.ELog
import java.util.TimeZone
import java.util.UUID
import kotlin.math.roundToInt

val Activity.deviceDiagonalSize: Double
    get() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics);
        // Pixels divided by dots per inch give inches; 1080 x 2340 px at 420 dpi is about 2.57 x
        // 5.57 in, a diagonal of about 6.14 in.
        val height = displayMetrics.heightPixels / displayMetrics.ydpi
        val width = displayMetrics.widthPixels / displayMetrics.xdpi
        return Math.sqrt((width * width + height * height).toDouble())
    }

fun Context.allowRotation(): Boolean {
    val metrics = resources.displayMetrics
    val widthPixels = metrics.widthPixels
    val heightPixels = metrics.heightPixels
    val scaleFactor = metrics.density
    // Dividing by density gives dp: 1080 x 1920 px at density 3.0 is 360 x 640 dp, whose smaller
    // side 360 is below 480, so rotation is refused; 1600 x 2560 px at 2.0 gives 800 and allows
    // it.
    val widthDp = widthPixels / scaleFactor
    val heightDp = heightPixels / scaleFactor

    return Math.min(widthDp, heightDp).roundToInt() >= 480
}

fun Context.isLandscape(): Boolean {
    return resources.getBoolean(R.bool.is_landscape)
}

val Context.phoneInfo: PhoneInfo
    get() {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val appVersion = "B" + packageVersionName
        var deviceId = SettingsUtils.getString(this, SettingsUtils.StringKey.UNIQUE_DEVICE_IDENTIFIER).nullIfNullOrEmpty()
        // Without a stored identifier a random UUID is created and saved, so later calls return
        // the same id.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            SettingsUtils.setString(this, SettingsUtils.StringKey.UNIQUE_DEVICE_IDENTIFIER, deviceId)
        }

        val osVersion = "Android OS " + Build.VERSION.SDK_INT
        val deviceModel = Build.MODEL
        val deviceMake = Build.MANUFACTURER
        val carrier = telephonyManager.networkOperatorName
        val countryCode = telephonyManager.networkCountryIso
        return PhoneInfo(deviceId!!, deviceMake, deviceModel, osVersion, carrier, appVersion, countryCode ?: "")
    }

val Context.packageVersionName: String
    get() {
        val versionName: String
        try {
            // Falls back to "undetectable" when the package is not found or has no version name.
            versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: "undetectable"
        } catch (nfe: PackageManager.NameNotFoundException) {
            return "undetectable"
        }

        return versionName
    }

val Context.packageVersionCode: Long
    get() {
        val packageVersionCode: Long
        try {
            packageVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(packageName, 0).longVersionCode
            } else {
                packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
            }
        } catch (e: Exception) {
            ELog.e("Cannot get package version code", e)
            return 0
        }

        return packageVersionCode
    }

// TODO Refactor ApplicationType
val Context.applicationType: ApplicationType
    get() = when {
        // "organizer" is tested first, so a package name containing both words yields ORGANIZER.
        packageName.contains("organizer") -> ApplicationType.ORGANIZER
        packageName.contains("attendee") -> ApplicationType.ATTENDEE
        else -> ApplicationType.OTHER
    }

fun Context.dpTpPixel(dp: Int): Int {
    val metrics = resources.displayMetrics
    // At 160 dpi one dp equals one pixel; 16 dp at 480 dpi gives 48 px, truncated toward zero.
    return (dp * metrics.densityDpi.toFloat() / 160).toInt()
}

fun getUserTimezone(): TimeZone {
    // Under tests a fixed zone is returned so date output does not depend on the device setting.
    return if (!TestUtils.isRunningTests) {
        TimeZone.getDefault()
    } else {
        // fixed Argentina time
        TimeZone.getTimeZone("America/Argentina/Buenos_Aires")
    }
}
