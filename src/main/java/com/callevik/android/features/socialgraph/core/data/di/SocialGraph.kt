/*
 * Qualifier telling the social graph's Moshi, converter and Retrofit bindings apart.
 */
package com.callevik.android.features.socialgraph.core.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
public annotation class SocialGraph
