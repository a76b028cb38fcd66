/*
 * Declares an injection qualifier for telling apart bindings tagged with FeatureFlags.
 */
package com.callevik.android.configuration.featureflag.di

import javax.inject.Qualifier

@Qualifier
annotation class FeatureFlags
