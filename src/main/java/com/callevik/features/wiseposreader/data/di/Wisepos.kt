package com.callevik.features.wiseposreader.data.di

import javax.inject.Qualifier

/**
 * Qualifier for dependencies configured for the WisePOS card reader feature.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Wisepos
