package com.callevik.android.di

import javax.inject.Qualifier

/**
 * Qualifier for a IO coroutine scope.
 */
@Qualifier
annotation class IoScope
