package com.callevik.android.shared.presentation.share

import android.content.Context
import android.content.pm.PackageManager
import com.callevik.android.pushnotifications.presentation.NotificationPresenter
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

private const val KILOBYTE = 8 * 1024 // 8KB

private const val ADD_TO_PASSBOOK_NOTIFICATION_ID = 90284

private const val PKPASS_MIME_TYPE = "application/vnd.apple.pkpass"
private const val PASSWALLET_PACKAGE = "com.attidomobile.passwallet"
/**
 * Fully qualified activity class name, built from the package constant.
 */
private const val PASSWALLET_ACTIVITY = "$PASSWALLET_PACKAGE.ui.main.MainActivity"

/**
 * Adds ticket passes (.pkpass files) to a wallet app: [client] downloads them in [scope] and
 * [presenter] reports progress, [packageManager] finds the app that opens them. The app's code only
 * builds it (AddToWalletBinding) so far.
 */
class AddToPassbook(
    private val context: Context,
    private val packageManager: PackageManager,
    private val client: OkHttpClient,
    private val presenter: NotificationPresenter,
    private val scope: CoroutineScope,
)
