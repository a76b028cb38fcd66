/*
 * Declares a runtime-retained qualifier that marks the user UUID preferences DataStore binding.
 */
package com.callevik.android.platform.storage.data.rebranding

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class UserStochasticUserUUIDDataStore
