package com.callevik.android.di

import javax.inject.Qualifier

/**
 * Qualifier for a main coroutine scope.
 */
@Qualifier
annotation class MainScope
