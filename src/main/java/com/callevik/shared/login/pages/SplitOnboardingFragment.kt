/*
 * Holds private string keys for onboarding extras and saved state, visible only inside this file.
 */
package com.callevik.shared.login.pages

private const val SKIP = "show_skip"

private const val EXTERNAL_TOKEN = "external_provider"

private const val PROVIDER = "provider"

private const val SOCIAL_LOGIN_SUCCESS_PROVIDER = "socialSuccessProvider"

private const val GOT_SOFT_ACCOUNT = "gotSoftAccount"

private const val FROM_DEEP_LINK = "fromDeepLink"
