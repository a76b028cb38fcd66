package com.callevik.android.di

import javax.inject.Qualifier

/**
 * Qualifier for a main coroutine dispatcher.
 */
@Qualifier
annotation class MainDispatcher
