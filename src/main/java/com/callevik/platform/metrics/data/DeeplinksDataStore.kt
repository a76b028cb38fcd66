/*
 * Runtime-retained injection qualifier that tells this binding apart from others of the same type.
 */
package com.callevik.platform.metrics.data

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeeplinksDataStore
