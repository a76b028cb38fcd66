/*
 * Qualifier that keeps the Stripe preferences DataStore apart from other DataStore<Preferences>
 * bindings.
 */
package com.callevik.android.integrations.stripe.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Stripe
