/*
 * Builds Retrofit service proxies for the Callevik API, a BFF host, annotated external APIs and
 * SparkPost, each with its own base URL and an OkHttp client from HttpClientFactory. Every builder
 * except SparkPost converts bodies with a Gson from gson(), which is configured by gsonBuilder(),
 * and adapts return types through SimpleCallAdapter. The Callevik and BFF builders add
 * PaginatedCallAdapter ahead of SimpleCallAdapter, and Retrofit asks call adapter factories in the
 * order they were added. getAllPagesSynchronous pages through a PaginatedCall by feeding each
 * response's pagination into the next request.
 */
package com.callevik.legacy.network.utilities.retrofit

import android.content.Context
import android.util.Pair
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.network.CalendarTypeAdapter
import com.callevik.legacy.models.network.FlattenTypeAdapterFactory
import com.callevik.legacy.network.sparkpost.SparkPostApi
import com.callevik.legacy.network.sparkpost.SparkPostCallAdapter
import com.callevik.legacy.network.utilities.getNetworkLogger
import com.callevik.legacy.network.utilities.settings.getApiHost
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.HttpClientFactory
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitTools {

    companion object {

        /**
         * The base URL is the configured API host plus /v3/. Retrofit requires a trailing slash,
         * so relative endpoint paths resolve under v3.
         */
        @JvmStatic
        fun <T> createWebService(context: Context, webService: Class<T>): T {
            val host = context.getApiHost()
            return Retrofit.Builder()
                .baseUrl("$host/v3/")
                .client(HttpClientFactory.getCallevikApiHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .addCallAdapterFactory(PaginatedCallAdapter.Factory(context.getNetworkLogger()))
                .addCallAdapterFactory(SimpleCallAdapter.Factory(context.getNetworkLogger()))
                .build()
                .create(webService)
        }

        @JvmStatic
        fun <T> createMobileBFF(context: Context, webService: Class<T>, host: GetHost): T {
            return Retrofit.Builder()
                .baseUrl("https://${host()}.com/")
                .client(HttpClientFactory.getCallevikApiHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .addCallAdapterFactory(PaginatedCallAdapter.Factory(context.getNetworkLogger()))
                .addCallAdapterFactory(SimpleCallAdapter.Factory(context.getNetworkLogger()))
                .build()
                .create(webService)
        }

        /**
         * Same as createWebService, except that the client comes from
         * newCallevikApiHttpClient(context, false) instead of getCallevikApiHttpClient.
         */
        @JvmStatic
        fun <T> createExternalCallevikWebService(context: Context, webService: Class<T>): T {
            val host = context.getApiHost()
            return Retrofit.Builder()
                .baseUrl("$host/v3/")
                .client(HttpClientFactory.newCallevikApiHttpClient(context, false))
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .addCallAdapterFactory(PaginatedCallAdapter.Factory(context.getNetworkLogger()))
                .addCallAdapterFactory(SimpleCallAdapter.Factory(context.getNetworkLogger()))
                .build()
                .create(webService)
        }

        /**
         * The base URL comes from the ExternalApi annotation on the service interface, and headers
         * go to the external client. No PaginatedCallAdapter is registered here.
         */
        @JvmStatic
        @Throws(ExternalApiException::class)
        fun <T> createExternalWebservice(
            context: Context,
            webService: Class<T>,
            headers: Map<String, String> = emptyMap()
        ): T {
            val externalApi = webService.getAnnotation(ExternalApi::class.java)
            val baseUrl = if (externalApi != null) {
                externalApi.baseUrl
            } else {
                null
            }

            if (baseUrl != null) {
                return Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(HttpClientFactory.getExternalOkHttpClient(context, headers))
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .addCallAdapterFactory((SimpleCallAdapter.Factory(context.getNetworkLogger())))
                    .build()
                    .create(webService)
            }
            throw ExternalApiException("No ExternalApi.baseUrl annotation for service : ${webService.simpleName}")
        }

        /**
         * No converter factory is added, so SparkPostApi bodies are limited to types Retrofit
         * handles by default, such as ResponseBody.
         */
        fun createSparkPostWebservice(context: Context): SparkPostApi {
            return Retrofit.Builder()
                .baseUrl("https://clicks.mail-tracking.example/")
                .client(HttpClientFactory.getExternalOkHttpClient(context, null, false))
                .addCallAdapterFactory(SparkPostCallAdapter.Factory(context.getNetworkLogger()))
                .build()
                .create(SparkPostApi::class.java)
        }

        @JvmStatic
        @JvmOverloads
        fun gson(
            validateContract: Boolean = true,
            contractPolicy: ValidationPolicy = ValidationPolicy.STRICT
        ): Gson = gsonBuilder(validateContract, contractPolicy).create()

        /**
         * The first request gets null pagination, and each later request gets the previous
         * response's pagination. At least one page is fetched even when maxPages is 0. For
         * example, maxPages 3 against five available pages returns the items of pages 1 to 3.
         */
        @Deprecated(message = "use getAllPagesSuspending instead")
        @Throws(ConnectionException::class, InterruptedException::class)
        fun <T> getAllPagesSynchronous(
            maxPages: Int,
            call: (pagination: Pagination?) -> PaginatedCall<T>
        ): MutableList<T> {
            var pages = 0
            var pagination: Pagination? = null
            val out: MutableList<T> = mutableListOf()
            do {
                val result = call(pagination).execute() // block here

                out.addAll(result.list)
                // A null pagination ends the loop, because null == true is false.
                pagination = result.pagination
                pages++
            } while (pages < maxPages && pagination?.hasMoreItems == true)

            return out
        }

        /**
         * Snake-case naming maps a field like firstName to first_name, and serializeNulls writes
         * null fields instead of omitting them.
         */
        @JvmStatic
        fun gsonBuilder(
            validateContract: Boolean = true,
            contractPolicy: ValidationPolicy = ValidationPolicy.STRICT
        ): GsonBuilder {
            val builder = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .serializeNulls()
                .apply {
                    registerTypeAdapterFactory(FlattenTypeAdapterFactory())
                    // registerTypeAdapter matches only the exact declared type, so Calendar and
                    // GregorianCalendar fields each need their own registration.
                    registerTypeAdapter(GregorianCalendar::class.java, CalendarTypeAdapter())
                    registerTypeAdapter(Calendar::class.java, CalendarTypeAdapter())
                    registerTypeAdapter(Date::class.java, JavaDateDeserializer())
                    // Registering the raw Pair class also routes parameterized types such as
                    // Pair<String, Int> to PairDeserializer.
                    registerTypeAdapter(Pair::class.java, PairDeserializer())

                    // Gson gives later registrations precedence, so these two factories are
                    // consulted before the adapters above. Passing validateContract false or
                    // ValidationPolicy.NONE leaves both of them out.
                    if (validateContract && contractPolicy != ValidationPolicy.NONE) {
                        registerTypeAdapterFactory(ContractValidationAdapterFactory())
                        registerTypeAdapterFactory(ContractPolicyAdapterFactory(contractPolicy))
                    }
                }
            return builder
        }
    }
}
