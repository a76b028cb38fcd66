package com.callevik.platform.engagement.data.di

import kotlin.annotation.Retention

import javax.inject.Qualifier

/**
 * Qualifier for event engagement bindings.
 */
@Qualifier
@Retention
annotation class EventEngagement
