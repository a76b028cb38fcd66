package com.callevik.android.di

import javax.inject.Qualifier

/**
 * Qualifier for a IO coroutine dispatcher.
 */
@Qualifier
annotation class IoDispatcher
