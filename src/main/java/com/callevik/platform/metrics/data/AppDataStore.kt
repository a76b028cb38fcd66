/*
 * Runtime-retained injection qualifier that AppStartsDataStore uses to select its Preferences
 * DataStore.
 */
package com.callevik.platform.metrics.data

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppDataStore
