package com.callevik.network.sparkpost

import android.content.Context
import android.net.Uri
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.map
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.ResultStatus
import com.callevik.network.utilities.transport.isCallevikUrl

/**
 * Resolves a SparkPost link to the deep link it points at, accepting only URLs that pass
 * isCallevikUrl.
 */
open class SparkPostService (private val context: Context, private val api: SparkPostApi) {

    open fun getDeeplinkUrl(sparkpostUrl: String): SimpleCall<Uri> = api
        .getDeeplinkUrl(sparkpostUrl)
        .map {
            // Any resolved URL outside Callevik fails the call with NO_RESULTS instead of being
            // returned, so callers never open an external address.
            if (!it.toString().isCallevikUrl(context)) {
                throw ConnectionException(
                    "sparkpost error : got external url $it",
                    ResultStatus.NO_RESULTS,
                    Throwable(),
                    true
                )
            }
            it
        }

    companion object {
        /**
         * Builds the service with the dedicated SparkPost webservice rather than the shared system
         * one.
         */
        fun buildForInjection(context: Context): SparkPostService {
            val api = RetrofitTools.createSparkPostWebservice(context)
            return SparkPostService(context, api)
        }
    }
}
