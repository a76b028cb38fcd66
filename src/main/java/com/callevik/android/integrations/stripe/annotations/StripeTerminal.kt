/*
 * Runtime-retained javax.inject qualifier that distinguishes bindings tagged as StripeTerminal.
 */
package com.callevik.android.integrations.stripe.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StripeTerminal
