package com.callevik.common.utilities

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import com.callevik.common.R
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ApplicationType
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TimeZone
import java.util.UUID
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

fun Activity.getDeviceDiagonalSize(): Double {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)

    // Pixels over dpi gives inches per side, so the result is the diagonal in inches.
    val y = (displayMetrics.heightPixels / displayMetrics.ydpi)
    val x = (displayMetrics.widthPixels / displayMetrics.xdpi)

    return sqrt((x * x + y * y).toDouble())
}

/**
 * Determines if we should allow rotation based on the smallest screen dimension in dp
 */
inline fun Context.allowRotation(): Boolean {
    val displayMetrics = resources.displayMetrics

    // The smaller side is used so the result is the same in portrait and landscape; dividing by
    // density turns pixels into dp.
    val dpWidth = min(displayMetrics.widthPixels, displayMetrics.heightPixels) / displayMetrics.density
    return dpWidth.roundToInt() >= 480
}

fun Context.isLandscape() = resources.getBoolean(R.bool.is_landscape)

fun Context.getPhoneInfo(): PhoneInfo {
    val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val versionName = "B" + packageVersionName
    // An empty stored value counts as missing, so a new random identifier is generated once and
    // persisted for later calls.
    var uniqueDeviceIdentifier = SettingsUtils.getString(this, SettingsUtils.StringKey.UNIQUE_DEVICE_IDENTIFIER).nullIfNullOrEmpty()
    if (uniqueDeviceIdentifier == null) {
        uniqueDeviceIdentifier = UUID.randomUUID().toString()
        SettingsUtils.setString(this, SettingsUtils.StringKey.UNIQUE_DEVICE_IDENTIFIER, uniqueDeviceIdentifier)
    }
    val androidVersion = "Android OS ${Build.VERSION.SDK_INT}"
    val model = Build.MODEL
    val manufacturer = Build.MANUFACTURER
    val provider = manager.networkOperatorName
    return PhoneInfo(uniqueDeviceIdentifier, androidVersion, model, manufacturer, provider, versionName)
}

val Context.packageVersionName: String
    get() = try {
        "${packageManager.getPackageInfo(packageName, 0).versionName}"
    } catch (e: PackageManager.NameNotFoundException) {
        "undetectable"
    }

@Suppress("deprecation")
inline val Context.packageVersionCode: Long
    get() = try {
        // From API 28 the version code is a Long that may carry a major part; older platforms only
        // have the int form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageManager.getPackageInfo(packageName, 0).longVersionCode
        } else {
            packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
        }
    } catch (t : Exception) {
        // Any lookup failure yields 0 rather than throwing.
        ELog.e("Cannot get package version code", t)
        0L
    }

/**
 * Returns the type of this application, or [ApplicationType.OTHER] if it doesn't match any.
 */
val Context.applicationType: ApplicationType
    get() {
        // The order of checks matters: a package name holding both "organizer" and "attendee" is
        // reported as ORGANIZER.
        return when {
            packageName.contains("organizer") -> ApplicationType.ORGANIZER
            packageName.contains("attendee") -> ApplicationType.ATTENDEE
            packageName.contains("eds") -> ApplicationType.EDS_VIEWER
            else -> ApplicationType.OTHER
        }
    }

/**
 * Convert dp to pixels, taking the device's pixel density into consideration.
 * @return an int value for the converted pixels
 */
fun Context.dpTpPixel(dp: Int): Int {
    val density = resources.displayMetrics.densityDpi
    // 160 dpi is the baseline where one dp is one pixel, e.g. 10 dp at 480 dpi gives 30 px; the
    // fraction is truncated.
    return (dp.toFloat() * density / 160).toInt()
}

val Context.certificateSha1Fingerprint: String?
    @Throws(
        PackageManager.NameNotFoundException::class,
        IOException::class,
        NoSuchAlgorithmException::class)
    get() {
        // Only the first signer is hashed; with no signer the property is null.
        val signature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val signingInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
            signingInfo?.apkContentsSigners?.firstOrNull()
        } else {
            @Suppress("deprecation")
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()
        } ?: return null

        // Each byte is masked with 0xff so negative bytes print as two hex digits instead of a
        // sign-extended value.
        val md = MessageDigest.getInstance("SHA")
        return md
            .digest(signature.toByteArray()) // signature as byte array
            .joinToString("") { String.format("%1\$02x", it.toInt() and 0xff) /* converting the byte array to hex string */ }
    }

/**
 * @return true if this is an alpha build of the app
 */
fun Context.isAlpha(): Boolean {
    return packageName.contains("alpha")
}

/**
 * @return true if this is a beta build of the app
 */
fun Context.isBeta(): Boolean {
    return packageName.contains("beta")
}

/**
 * @return true if this is production build of the app
 */
fun Context.isRelease(): Boolean {
    // Any package name without "alpha" or "beta" counts as release.
    return !isBeta() && !isAlpha()
}

/**
 * @return TimeZone.getDefault when not running tests
 * Else a fixed America/Argentina/Buenos_Aires time zone, so tests don't depend on the device time zone
 */
fun getUserTimezone(): TimeZone {
    return if(!TestUtils.isRunningTests) {
        TimeZone.getDefault()
    } else {
        TimeZone.getTimeZone("America/Argentina/Buenos_Aires")
    }
}
