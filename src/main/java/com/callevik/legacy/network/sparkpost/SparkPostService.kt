/*
 * Resolves a SparkPost link to its target Uri through SparkPostApi. The result is accepted only
 * when it is a Callevik URL or contains "passwordless"; any other result raises
 * ConnectionException with NO_RESULTS. buildForInjection wires the service to a webservice built
 * by RetrofitTools.
 */
package com.callevik.legacy.network.sparkpost

import android.content.Context
import android.net.Uri

import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.map
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.isCallevikUrl
import com.callevik.legacy.network.utilities.transport.ResultStatus

open class SparkPostService(
    private val context: Context,
    private val api: SparkPostApi
) {
    @Throws(ConnectionException::class)
    open fun getDeeplinkUrl(sparkpostUrl: String): SimpleCall<Uri> {
        return api.getDeeplinkUrl(sparkpostUrl)
            .map { response ->
                val callevikUrl = response.toString().isCallevikUrl(context)
                // This is a plain substring test on the whole Uri text, so "passwordless" anywhere
                // in host, path or query passes.
                val passwordLess = response.toString().contains("passwordless")
                // A link is rejected only when both tests fail, so an external link with
                // "passwordless" in its query is still returned.
                if (!callevikUrl && !passwordLess) {
                    throw ConnectionException(
                        "sparkpost error : got external url $response",
                        ResultStatus.NO_RESULTS,
                        Throwable(),
                        true
                    )
                }
                response
            }
    }

    companion object {
        fun buildForInjection(context: Context): SparkPostService {
            val api: SparkPostApi = RetrofitTools.createSparkPostWebservice(context)
            return SparkPostService(context, api)
        }
    }
}
