package com.callevik.android.configuration.tweaks

/**
 * This is just a marker annotation to show a val should be a tweak.
 */
@Retention(value = AnnotationRetention.RUNTIME)
annotation class IsATweak
