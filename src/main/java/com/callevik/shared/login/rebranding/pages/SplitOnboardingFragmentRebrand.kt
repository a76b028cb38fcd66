/*
 * Declares file-private string keys whose names differ from their values; for example, SKIP holds
 * show_skip.
 */
package com.callevik.shared.login.rebranding.pages

private const val SKIP = "show_skip"

private const val SOCIAL_LOGIN_SUCCESS_PROVIDER = "socialSuccessProvider"

private const val PROVIDER = "provider"

private const val EXTERNAL_TOKEN = "external_provider"

private const val FROM_DEEP_LINK = "fromDeepLink"

private const val GOT_SOFT_ACCOUNT = "gotSoftAccount"
