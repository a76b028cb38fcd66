/*
 * Declares string key constants: the seven public ones are usable from other code, while the
 * private ones are visible only inside this file.
 */
package com.callevik.shared.login

/**
 * Public const values are inlined at each use, so changing a string changes the key that every
 * caller reads or writes.
 */
const val NEXT = "next_screen"
const val SKIP = "show_skip"
const val SKIP_TO_NEXT_SCREEN = "skip_to_next_screen"
const val ONBOARDING_FROM_STARTUP = "onboarding_from_startup"
const val NEXT_SCREEN_DEEPLINK = "next_screen_deeplink"
const val ENABLE_ONBOARDING_AFTER_LOGIN = "enable_onboarding_after_login"
const val FORCE_SOCIAL_ONBOARDING_AFTER_LOGIN = "force_social_onboarding_after_login"
private const val PAGES_NAVIGATION = "pagesNavigation"
private const val FROM_DEEP_LINK = "fromDeepLink"
private const val SHOW_TOS_FOR_PASSWORDLESS = "showPasswordlessTos"
private const val PASSWORDLESS_IS_HARD_ACCOUNT = "passwordlessIsHardAccount"
private const val PASSWORDLESS_TOKEN = "passwordlessToken"
private const val PROVIDER = "provider"
private const val EXTERNAL_TOKEN = "external_provider"
