package com.callevik.organizer.di

import javax.inject.Qualifier

/**
 * Qualifier for the [retrofit2.Retrofit], Moshi and converter factory whose bodies are read with
 * the reflective Kotlin adapters.
 */
@Qualifier annotation class ApiV3
