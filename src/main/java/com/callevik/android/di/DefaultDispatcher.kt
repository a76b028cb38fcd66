/*
 * Marks the dispatcher that CoroutineModule binds to Dispatchers.Default.
 */
package com.callevik.android.di

import javax.inject.Qualifier

@Qualifier
annotation class DefaultDispatcher
