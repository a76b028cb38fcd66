/*
 * Requests the status of every FeatureKey, stores the response through FeatureFlagsDao and posts
 * FeatureFlagsFetched on the event bus. sync returns at once when tests are running or a previous
 * request is still pending.
 */
package com.callevik.shared.sync

import android.content.Context

import com.callevik.common.eventbus.EventBusHelper
import com.callevik.common.logs.ELog
import com.callevik.common.utilities.TestUtils
import com.callevik.models.common.FeatureKey
import com.callevik.shared.database.FeatureFlagsDao
import com.callevik.shared.utilities.CallevikComponent

class FeatureFlagsSync(internal val context: Context) {
    fun sync() {
        if (TestUtils.isRunningTests) {
            ELog.i("in tests")
            return
        }

        if (!syncing) {
            syncing = true
            CallevikComponent.component.featureKeysService
                .getFeatureKeyStatus(FeatureKey.values().asList())
                .retryEnqueue(
                    successCallback = {
                        FeatureFlagsDao.get().store(it)
                        EventBusHelper.eventBus.post(FeatureFlagsFetched())
                        syncing = false
                    }, errorCallback = {
                    syncing = false
                }
                )
        }
    }

    companion object {
        /**
         * Shared by all instances and reset only by the two callbacks, so a request that never
         * calls back blocks every later sync.
         */
        var syncing = false
    }

    class FeatureFlagsFetched
}
