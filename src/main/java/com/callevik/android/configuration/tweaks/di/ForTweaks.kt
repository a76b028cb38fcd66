/*
 * Dagger qualifier that marks the DataStore injected into the tweaks data source.
 */
package com.callevik.android.configuration.tweaks.di

import javax.inject.Qualifier

@Qualifier
@Retention
annotation class ForTweaks
