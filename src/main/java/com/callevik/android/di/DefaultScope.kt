package com.callevik.android.di

import javax.inject.Qualifier

/**
 * Qualifier for a default coroutine scope.
 */
@Qualifier
annotation class DefaultScope
