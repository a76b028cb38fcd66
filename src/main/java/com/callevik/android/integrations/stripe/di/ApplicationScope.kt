/*
 * Qualifier that separates the application CoroutineScope binding from any other CoroutineScope in
 * the graph.
 */
package com.callevik.android.integrations.stripe.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
