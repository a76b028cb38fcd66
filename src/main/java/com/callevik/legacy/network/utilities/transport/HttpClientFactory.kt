package com.callevik.legacy.network.utilities.transport

import android.content.Context
import com.callevik.legacy.network.utilities.settings.AuthPref
import com.callevik.legacy.network.utilities.settings.CallevikNetwork
import com.callevik.legacy.network.utilities.transport.interceptor.ApiDeprecationTrackerInterceptor
import com.callevik.legacy.network.utilities.transport.interceptor.AuthorizationInterceptor
import com.callevik.legacy.network.utilities.transport.interceptor.CustomHeadersInterceptor
import java.io.File
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the OkHttp clients for the Callevik API (signed in with the stored token) and for outside
 * services. Timeouts, cache size and HTTP logging come from [CallevikNetwork]'s tweaks, so
 * [CallevikNetwork.init] must have run first.
 */
object HttpClientFactory {

    private const val CACHE_DIRECTORY = "http"

    /** The shared API client; rebuilt on the next request after [resetOkHttpClient]. */
    @Volatile
    private var callevikApiHttpClient: OkHttpClient? = null

    /** One cache for every client, since OkHttp allows a single Cache per directory. */
    @Volatile
    private var cache: Cache? = null

    /**
     * The Authorization header value for the stored token, "Bearer abc", or an empty string when
     * nobody is signed in.
     */
    @JvmStatic
    fun getOauthToken(context: Context): String =
        AuthPref.getAuthToken(context)?.let { "Bearer $it" } ?: ""

    @JvmStatic
    fun getCallevikApiHttpClient(context: Context): OkHttpClient =
        callevikApiHttpClient ?: synchronized(this) {
            callevikApiHttpClient ?: newCallevikApiHttpClient(context, false).also {
                callevikApiHttpClient = it
            }
        }

    /**
     * A client of its own for the Callevik API, with the token added to every request that has no
     * Authorization header yet.
     */
    @JvmStatic
    fun newCallevikApiHttpClient(context: Context, followRedirections: Boolean): OkHttpClient =
        newBuilder(context, followRedirections)
            .addInterceptor(AuthorizationInterceptor(context.applicationContext))
            .addInterceptor(ApiDeprecationTrackerInterceptor())
            .also { addLogging(it) }
            .build()

    /** A client for outside services: no token, only the given [headers]. */
    @JvmStatic
    @JvmOverloads
    fun getExternalOkHttpClient(
        context: Context,
        headers: Map<String, String>? = null,
        followRedirections: Boolean = true
    ): OkHttpClient =
        newBuilder(context, followRedirections)
            .addInterceptor(CustomHeadersInterceptor(headers ?: emptyMap()))
            .also { addLogging(it) }
            .build()

    /** Drops the shared API client, so network tweaks apply to the next request. */
    @JvmStatic
    fun resetOkHttpClient(context: Context) {
        synchronized(this) {
            callevikApiHttpClient?.connectionPool?.evictAll()
            callevikApiHttpClient = null
        }
    }

    /** TLS from the platform's default trust store. */
    @JvmStatic
    fun getSslSocketConfig(): Pair<SSLSocketFactory, X509TrustManager> {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        return Pair(sslContext.socketFactory, trustManager)
    }

    /** OkHttp's own defaults: modern TLS, and plain HTTP for local hosts. */
    @JvmStatic
    fun getConnectionSpecs(): List<ConnectionSpec> = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)

    private fun newBuilder(context: Context, followRedirections: Boolean): OkHttpClient.Builder {
        val tweaks = CallevikNetwork.getInstance().tweaks
        val timeoutInSeconds = tweaks.timeoutInSeconds
        val sslSocketConfig = getSslSocketConfig()
        return OkHttpClient.Builder()
            .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .followRedirects(followRedirections)
            .followSslRedirects(followRedirections)
            .cache(getCache(context, tweaks.cacheSize))
            .sslSocketFactory(sslSocketConfig.first, sslSocketConfig.second)
            .connectionSpecs(getConnectionSpecs())
    }

    private fun getCache(context: Context, cacheSize: Long): Cache =
        cache ?: synchronized(this) {
            cache ?: Cache(File(context.cacheDir, CACHE_DIRECTORY), cacheSize).also { cache = it }
        }

    private fun addLogging(builder: OkHttpClient.Builder) {
        if (CallevikNetwork.getInstance().tweaks.isHttpLoggingEnabled) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
    }
}
