/*
 * Lets Retrofit return SparkPostCall for methods declared as SimpleCall<Uri>. The factory returns
 * null for any other raw return type, so other adapters can handle it. It throws for a SimpleCall
 * that is raw or has another type argument. The adapter asks Retrofit for the raw ResponseBody and
 * passes Retrofit's callback executor to each call.
 */
package com.callevik.network.sparkpost

import android.net.Uri
import com.callevik.network.utilities.retrofit.SimpleCall
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class SparkPostCallAdapter(val callbackExecutor: Executor?) :
	CallAdapter<ResponseBody, SimpleCall<Uri>> {

	override fun responseType() = ResponseBody::class.java

	override fun adapt(call: Call<ResponseBody>): SimpleCall<Uri> {
		return SparkPostCall(call, callbackExecutor)
	}

	internal class Factory : CallAdapter.Factory() {
		override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
			val rawType = getRawType(returnType)
			if (rawType != SimpleCall::class.java) {
				return null
			}
			if (returnType !is ParameterizedType || getParameterUpperBound(0, returnType) != Uri::class.java) {
				throw IllegalStateException("must always be SimpleCall<Uri>")
			}
			return SparkPostCallAdapter(retrofit.callbackExecutor())
		}

	}
}
