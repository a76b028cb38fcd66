package com.callevik.android.shared.presentation.share

private const val KILOBYTE = 8 * 1024 // 8KB

private const val ADD_TO_PASSBOOK_NOTIFICATION_ID = 90284

private const val PKPASS_MIME_TYPE = "application/vnd.apple.pkpass"
private const val PASSWALLET_PACKAGE = "com.attidomobile.passwallet"
/**
 * Fully qualified activity class name, built from the package constant.
 */
private const val PASSWALLET_ACTIVITY = "$PASSWALLET_PACKAGE.ui.main.MainActivity"
