package com.callevik.organizer.di

import javax.inject.Qualifier

/**
 * Qualifier for the [retrofit2.Retrofit] instance that targets the mobile BFF host.
 */
@Qualifier annotation class MobileBFF
