package com.callevik.network.utilities.retrofit

import android.content.Context
import android.util.Pair
import com.callevik.models.common.Pagination
import com.callevik.models.network.CalendarTypeAdapter
import com.callevik.models.network.FlattenTypeAdapterFactory
import com.callevik.network.sparkpost.SparkPostApi
import com.callevik.network.sparkpost.SparkPostCallAdapter
import com.callevik.network.utilities.settings.getApiHost
import com.callevik.legacy.network.utilities.transport.HttpClientFactory
import com.callevik.network.utilities.transport.PaginatedList
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds only static factories; every web service built here shares the same Gson setup from
 * gson(), so a change to naming or adapters reaches all of them.
 */
class RetrofitTools {
    companion object {
        /**
         * Creates and returns an object which implements the given web service. This web service
         * will use the standard API client.
         *
         * @param context The context from which to read properties from.
         * @param webService The interface that describes the REST web service.
         * @param <T> The type of the object that matchs [webService] type parameter.
         * @return An instance of the webservice.
         */
        @JvmStatic
        fun <T> createWebService(context: Context, webService: Class<T>): T {
            // Each call builds a fresh Retrofit instance, so callers should keep the returned
            // service rather than call this per request.
            val retrofit = Retrofit.Builder()
                .baseUrl(context.getApiHost() + "/v3/")
                .client(HttpClientFactory.getCallevikApiHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .addCallAdapterFactory(PaginatedCallAdapter.Factory())
                .addCallAdapterFactory(SimpleCallAdapter.Factory())
                .build()
            // The returned proxy throws at call time for interface methods whose return type no
            // registered adapter accepts.
            return retrofit.create(webService)
        }

        /**
         * Creates and returns an object which implements the given web service. This web service
         * will use a newly created API client.
         *
         * @param context The context from which to read properties from.
         * @param webService The interface that describes the REST web service.
         * @param <T> The type of the object that matchs [webService] type parameter.
         * @return An instance of the webservice.
         */
        @JvmStatic
        fun <T> createExternalCallevikWebService(context: Context, webService: Class<T>): T {
            val retrofit = Retrofit.Builder()
                .baseUrl(context.getApiHost() + "/v3/")
                .client(HttpClientFactory.newCallevikApiHttpClient(context, false))
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .addCallAdapterFactory(PaginatedCallAdapter.Factory())
                .addCallAdapterFactory(SimpleCallAdapter.Factory())
                .build()
            return retrofit.create(webService)
        }

        /**
         * Creates and returns an object which implements the given web service. This web service
         * will use an external client pointed at the base url of the [ExternalApi] annotation.
         *
         * @param context The context from which to read properties from.
         * @param webService The interface that describes the REST web service.
         * @param <T> The type of the object that matchs [webService] type parameter.
         * @return An instance of the webservice.
         */
        @JvmStatic
        fun <T> createExternalWebservice(
            context: Context,
            webService: Class<T>,
            headers: Map<String, String>? = null
        ): T {
            // The base URL comes from the ExternalApi annotation on the interface; a service
            // without it fails here, before any Retrofit setup.
            val baseUrl = webService.getAnnotation(ExternalApi::class.java)?.baseUrl
                ?: throw ExternalApiException("No ExternalApi.baseUrl annotation for service : ${webService.simpleName}")
            // Only SimpleCallAdapter is registered, so external services cannot declare
            // PaginatedCall return types.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HttpClientFactory.getExternalOkHttpClient(context, headers))
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .addCallAdapterFactory(SimpleCallAdapter.Factory())
                .build()
            return retrofit.create(webService)
        }

        /**
         * Creates and returns an object for executing requests against Sparkpost.
         * @param context the android context used to build the client
         */
        fun createSparkPostWebservice(context: Context): SparkPostApi {
            // No converter factory is added, so SparkPostApi methods are limited to the types
            // Retrofit handles built in, adapted by SparkPostCallAdapter.
            return Retrofit.Builder()
                .baseUrl("https://clicks.mailer.example/")
                .client(HttpClientFactory.getExternalOkHttpClient(context, followRedirections = false))
                .addCallAdapterFactory(SparkPostCallAdapter.Factory())
                .build()
                .create(SparkPostApi::class.java)
        }

        /**
         * Builds a [Gson] instance for the API on the Android client. Automatically uses
         * `lower_case_with_underscores` naming conventions for serialization which match the
         * API's conventions.
         *
         * @param validateContract If `true` the returned [Gson] will validate against the API's
         * contract requirements (i.e. that required fields are present and no unknown fields are
         * set).
         * @param contractPolicy If [validateContract] is `true`, this specifies the desired level
         * of strictness of validation.
         * @return A [Gson] instance which complies with the supplied [validateContract] flag.
         */
        @JvmStatic
        @JvmOverloads
        fun gson(
            validateContract: Boolean = true,
            contractPolicy: ValidationPolicy = ValidationPolicy.STRICT
        ): Gson {
            // Each call builds a new Gson; any change to gsonBuilder affects every service created
            // in this file.
            return gsonBuilder(validateContract, contractPolicy).create()
        }

        /**
         * Builds a [GsonBuilder] for the API on the Android client. Automatically uses
         * `lower_case_with_underscores` naming conventions for serialization which match the
         * API's conventions.
         *
         * @param validateContract If `true` the built [Gson] will validate against the API's
         * contract requirements (i.e. that required fields are present and no unknown fields are
         * set).
         * @param contractPolicy If [validateContract] is `true`, this specifies the desired level
         * of strictness of validation.
         * @return A [GsonBuilder] which complies with the supplied [validateContract] flag.
         */
        @JvmStatic
        fun gsonBuilder(
            validateContract: Boolean = true,
            contractPolicy: ValidationPolicy = ValidationPolicy.STRICT
        ): GsonBuilder {
            val gsonBuilder = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .serializeNulls().apply {
                    // Registered ahead of the contract validation factories below
                    registerTypeAdapterFactory(FlattenTypeAdapterFactory())
                    // GregorianCalendar is registered separately because registerTypeAdapter
                    // matches the exact type, and Calendar alone would not cover the subclass.
                    registerTypeAdapter(GregorianCalendar::class.java, CalendarTypeAdapter())
                    registerTypeAdapter(Calendar::class.java, CalendarTypeAdapter())
                    registerTypeAdapter(Date::class.java, JavaDateDeserializer())
                    // The raw android.util.Pair class is registered, so every parameterization of
                    // Pair goes through PairDeserializer.
                    registerTypeAdapter(Pair::class.java, PairDeserializer())
                }

            // Contract validation factories, registered in this order
            if (validateContract && contractPolicy != ValidationPolicy.NONE) {
                // Gson tries later-registered factories first, so validation and policy factories
                // registered after the type adapters above are consulted before them.
                gsonBuilder.registerTypeAdapterFactory(ContractValidationAdapterFactory())
                    .registerTypeAdapterFactory(ContractPolicyAdapterFactory(contractPolicy))
            }
            // The builder is returned uncreated so callers can add more adapters before create();
            // validation is skipped when either validateContract is false or the policy is NONE.
            return gsonBuilder
        }

        /**
         * Synchronously calls each request and returns the result of all pages combined into a [List].
         *
         * @param maxPages The maximum number of pages to traverse
         * @param call A function that given [Pagination] information, returns a
         * [PaginatedCall].
         * @return A [List] of elements of type [T] contained in the traversed pages
         */
        @Deprecated(message = "use getAllPagesSuspending instead")
        fun <T> getAllPagesSynchronous(
            maxPages: Int,
            call: (Pagination?) -> PaginatedCall<T>
        ): List<T> {
            val list = mutableListOf<T>()
            var pagination: Pagination? = null
            var data: PaginatedList<T>
            var pageCount = 0

            // do-while sends at least one request even when maxPages is 0 or less; for example,
            // maxPages 3 with every page reporting more items stops after three pages.
            do {
                data = call(pagination).execute()
                list.addAll(data.list)
                // The pagination from each response is fed into the next call, so call must build
                // the next page request from it.
                pagination = data.pagination
                pageCount++
            } while (data.pagination?.hasMoreItems == true && pageCount < maxPages)

            return list
        }
    }
}
