/*
 * Builds SimpleCall objects that make no network request. One returns a fixed value. Two others
 * read a JSON string from a FirebaseFetcher under the key given by the model class's FirebaseModel
 * annotation and parse it with RetrofitTools' Gson. By default, the fetcher is backed by Firebase
 * Remote Config. Reading, parsing and key errors are wrapped in ConnectionException with
 * ResultStatus.UNSUCCESS. All work, including enqueue, runs synchronously on the caller's thread,
 * and cancel does nothing.
 */
package com.callevik.shared.utilities

import com.callevik.legacy.models.utilities.FirebaseModel
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.RetrySimpleCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ResultStatus
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonArray
import com.google.gson.JsonParseException

/**
 * SimpleCall to return a fixed response
 */
fun <T> simpleCall(response: T): SimpleCall<T> {

    // Never fails: both enqueue variants call successCallback immediately on the caller's thread,
    // errorCallback is never used, and the retry methods behave exactly like execute and enqueue.
    return object : SimpleCall<T> {

        override fun execute() = response

        override fun enqueue(
            successCallback: (T) -> Unit,
            errorCallback: (ConnectionException) -> Unit
        ) {
            successCallback(response)
        }

        override fun retryExecute() = response

        override fun retryEnqueue(
            successCallback: (T) -> Unit,
            errorCallback: (ConnectionException) -> Unit
        ) {
            successCallback(response)
        }

        /**
         * The clone wraps the same response reference.
         */
        override fun cloneCall() = simpleCall(response)

        override fun cancel() {}
    }
}

/**
 * SimpleCall to retrieve a model from Firebase
 */
fun <T> firebaseObject(
    klass: Class<T>,
    firebase: FirebaseFetcher = getFirebase()
): SimpleCall<T> {

    // Implements RetrySimpleCall as well, so the retry methods below can delegate to its default
    // implementations through super<RetrySimpleCall>.
    return object : SimpleCall<T>, RetrySimpleCall<T> {

        override fun execute(): T {
            // Any exception from getFromFirebase is reported as "Firebase Error" with the cause
            // attached. This includes a missing annotation from getKey and the rethrown parse
            // failure.
            val response = try {
                getFromFirebase()
            } catch (e: Exception) {
                throw ConnectionException(
                    "Firebase Error",
                    ResultStatus.UNSUCCESS,
                    e,
                    true
                )
            }

            // A null result becomes a not-found error. getKey cannot throw at this point, because
            // getFromFirebase already resolved the same key.
            return response
                ?: throw ConnectionException(
                    "Firebase Not Found Error . Model ${klass.simpleName} not found for  key : ${getKey(
                        klass
                    )}",
                    ResultStatus.UNSUCCESS,
                    0
                )
        }

        override fun enqueue(
            successCallback: (T) -> Unit,
            errorCallback: (ConnectionException) -> Unit
        ) {
            val response = try {
                getFromFirebase()
            } catch (e: Exception) {
                // Returning the callback's Unit ends enqueue here, so the success and not-found
                // branches are skipped.
                return errorCallback(
                    ConnectionException(
                        "Firebase Error",
                        ResultStatus.UNSUCCESS,
                        e,
                        true
                    )
                )

            }

            if (response != null) {
                successCallback(response)
            } else {
                errorCallback(
                    ConnectionException(
                        "Firebase Not Found Error . Model ${klass.simpleName}" +
                            " not found for key: ${getKey(klass)}",
                        ResultStatus.UNSUCCESS,
                        0
                    )
                )
            }
        }

        override fun retryExecute(): T = super<RetrySimpleCall>.retryExecute()

        override fun retryEnqueue(
            successCallback: (T) -> Unit,
            errorCallback: (ConnectionException) -> Unit
        ) {
            super<RetrySimpleCall>.retryEnqueue(successCallback, errorCallback)
        }

        /**
         * The clone reuses the same fetcher, so it reads from the same source.
         */
        override fun cloneCall(): SimpleCall<T> = firebaseObject(klass, firebase)

        override fun cancel() {}

        /**
         * A JsonParseException is rethrown as a plain Exception that carries the raw string.
         * Callers then wrap it as "Firebase Error". A null from fromJson flows into the not-found
         * path.
         */
        private fun getFromFirebase(): T? {
            val key = getKey(klass)
            return firebase.getString(key)?.let {
                try {
                    RetrofitTools.gson().fromJson(it, klass)
                } catch (e: JsonParseException) {
                    throw Exception("JSON parse exception : $it")
                }
            }
        }
    }
}

/**
 * SimpleCall to retrieve a list of models from Firebase
 */
fun <T> firebaseList(
    klass: Class<T>,
    firebase: FirebaseFetcher = getFirebase()
): SimpleCall<List<T>> {

    return object : SimpleCall<List<T>>, RetrySimpleCall<List<T>> {

        /**
         * Unlike the single-object call, a null result gives an empty list here. enqueue still
         * reports that same case through errorCallback, so the two entry points differ on a
         * missing value.
         */
        override fun execute(): List<T> {
            return try {
                getFromFirebase()
            } catch (e: Exception) {
                throw ConnectionException(
                    "Firebase Error",
                    ResultStatus.UNSUCCESS,
                    e,
                    true
                )
            } ?: listOf()
        }

        override fun enqueue(
            successCallback: (List<T>) -> Unit,
            errorCallback: (ConnectionException) -> Unit
        ) {
            val response = try {
                getFromFirebase()
            } catch (e: Exception) {
                return errorCallback(
                    ConnectionException(
                        "Firebase Error",
                        ResultStatus.UNSUCCESS,
                        e,
                        true
                    )
                )
            }

            if (response != null) {
                successCallback(response)
            } else {
                errorCallback(
                    ConnectionException(
                        "Firebase Not Found Error . Model ${klass.simpleName}" +
                            " not found for key: ${getKey(klass)}",
                        ResultStatus.UNSUCCESS,
                        0
                    )
                )
            }
        }

        override fun retryExecute(): List<T> = super<RetrySimpleCall>.retryExecute()

        override fun retryEnqueue(
            successCallback: (List<T>) -> Unit,
            errorCallback: (ConnectionException) -> Unit
        ) {
            super<RetrySimpleCall>.retryEnqueue(successCallback, errorCallback)
        }

        override fun cloneCall(): SimpleCall<List<T>> = firebaseList(klass, firebase)

        override fun cancel() {}

        private fun getFromFirebase(): List<T>? {
            val key = getKey(klass)
            return firebase.getString(key)?.let {
                try {
                    val gson = RetrofitTools.gson()
                    // The string is parsed as a JsonArray first, and then each element is parsed
                    // into klass on its own. For example, "[{...},{...}]" yields a list of two
                    // items.
                    gson.fromJson(it, JsonArray::class.java)?.map { jsonElement ->
                        gson.fromJson(jsonElement, klass)
                    }
                } catch (e: JsonParseException) {
                    throw Exception("JSON parse exception : $it")
                }
            }
        }
    }
}

/**
 * The key comes only from the class's FirebaseModel annotation. A class without the annotation
 * throws a plain Exception, which execute and enqueue wrap.
 */
private fun <T> getKey(klass: Class<T>): String {
    return klass.getAnnotation(FirebaseModel::class.java)?.key
        ?: throw Exception("No FirebaseModel annotation for model ${klass.simpleName}")
}

/**
 * A default argument builds a new fetcher for each firebaseObject or firebaseList call. Reads
 * return Remote Config's currently activated values, and no fetch is triggered here.
 */
private fun getFirebase(): FirebaseFetcher {
    return object : FirebaseFetcher {

        val instance = FirebaseRemoteConfig.getInstance()

        override fun getString(key: String): String {
            return instance.getString(key)
        }
    }
}
