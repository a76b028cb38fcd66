/*
 * Qualifier selecting the injected DataStore that holds the invitation flag.
 */
package com.callevik.android.platform.storage.data.rebranding

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserStochasticInvitationDataStore
