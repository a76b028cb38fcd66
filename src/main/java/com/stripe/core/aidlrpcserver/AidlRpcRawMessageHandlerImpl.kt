/*
 * Answers AIDL RPC calls: makeRequest decodes raw bytes into an RpcRequest, hands it to
 * AidlRpcRequestHandler and encodes the RpcResponse back to the caller's listener. When decoding
 * or the handler fails, the caller still gets an encoded response with transport code RPC_OK and
 * the problem in app_ec. setUpdateListener registers a wrapped callback handler for each package
 * and service, and the wrapper applies the same id normalization, metrics and error conversion.
 * The two normalize helpers give requests and responses matching ids. A RequestHandlerObserver
 * metric tracks each request from receipt to completion.
 */
package com.stripe.core.aidlrpcserver

import android.os.RemoteException
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse

class AidlRpcRawMessageHandlerImpl(
    private val aidlRpcRequestHandler: AidlRpcRequestHandler,
    private val callbackFactory: AidlRpcCallbackHandlerFactory,
    private val observer: RequestHandlerObserver,
    private val logger: Log
) : AidlRpcRawMessageHandler {
    override fun makeRequest(
        callingPackageName: String?,
        request: ByteArray,
        listener: AidlRpcListener
    ) {
        // The metric is taken before decoding so that decode failures are recorded as well.
        val metric = observer.onReceived(callingPackageName)

        // Normalization runs inside runCatching too, so an exception from either decoding or id
        // generation counts as a deserialization failure.
        val decodedRequest = runCatching {
            RpcRequest
                .ADAPTER
                .decode(request)
                .normalize()
        }.getOrElse { throwable ->
            metric.onPreProcessingFailure("deserialization")
            logger.e(throwable)

            // No request_id is set because the request could not be read.
            val errorResponse = RpcResponse(
                ec = RpcEC.RPC_OK,
                app_ec = ApplicationEC.INVALID_REQUEST,
                debug_message = "Failed to parse request with error: ${throwable.message}"
            )
            listener.onComplete(errorResponse.encode())

            // Returning here skips onStart and onComplete, so onPreProcessingFailure is the only
            // metric event for an undecodable request.
            return
        }
        metric.onStart(decodedRequest)

        // AidlRequestException gives a Success result and passes no throwable to the metric. Any
        // other Throwable, Errors included, gives a Failure carrying its cause.
        val result = try {
            aidlRpcRequestHandler
                .handleRequest(callingPackageName, decodedRequest)
                .normalize(requestId = decodedRequest.id)
                .toResult()
        } catch (ex: AidlRequestException) {
            logger.e(ex)

            RpcResponse(
                request_id = decodedRequest.id,
                ec = RpcEC.RPC_OK,
                app_ec = ApplicationEC.SERVER_ERROR,
                debug_message = "An unexpected error has occurred: ${ex.message}"
            ).toResult()
        } catch (throwable: Throwable) {
            logger.e(throwable)

            RpcResponse(
                request_id = decodedRequest.id,
                ec = RpcEC.RPC_OK,
                app_ec = ApplicationEC.SERVER_ERROR,
                debug_message = "An unknown error has occurred: ${throwable.message}"
            ).toResult(throwable)
        }

        // The metric completes before delivery, so a failure to reach the listener is not
        // reflected in it.
        metric.onComplete(
            request = decodedRequest,
            response = result.response,
            throwable = (result as? RpcProcessingResult.Failure)?.cause
        )

        // Delivery errors, such as a RemoteException when the caller's process is gone, are logged
        // and swallowed so makeRequest returns normally.
        runCatching {
            listener.onComplete(result.response.encode())
        }.onFailure { throwable ->
            when (throwable) {
                is RemoteException -> logger.e(throwable)
                else -> logger.e(throwable)
            }
        }
    }

    /**
     * The factory's handler forwards updates to the AIDL listener. It is registered wrapped, and
     * any exception from creating or registering it is logged, not rethrown.
     */
    override fun setUpdateListener(
        callingPackageName: String?,
        service: String,
        updateListener: AidlRpcUpdateListener
    ) {
        try {
            callbackFactory
                .create(service = service, updateListener = { update -> updateListener.onUpdate(update) })
                .let { callbackHandler ->
                    aidlRpcRequestHandler.setCallbackHandler(
                        callingPackageName = callingPackageName,
                        service = service,
                        callbackHandler = object : AidlRpcCallbackHandler {
                            override fun handleCallback(request: RpcRequest): RpcResponse {
                                val metric = observer.onCallbackStart(callingPackageName)
                                val normalizedRequest = request.normalize()
                                metric.onStart(normalizedRequest)

                                val result = try {
                                    // The handler gets the original request, not the normalized
                                    // one, and its response takes normalizedRequest.id only when
                                    // it carries no id. The error responses below use request.id,
                                    // which stays 0 when the request had none.
                                    callbackHandler
                                        .handleCallback(request)
                                        .normalize(requestId = normalizedRequest.id)
                                        .toResult()
                                } catch (ex: RemoteException) {
                                    logger.e(ex)

                                    RpcResponse(
                                        request_id = request.id,
                                        ec = RpcEC.RPC_ERROR,
                                        debug_message = "Failed to make AIDL request with error: ${ex.message}"
                                    ).toResult()
                                } catch (throwable: Throwable) {
                                    logger.e(throwable)

                                    RpcResponse(
                                        request_id = request.id,
                                        ec = RpcEC.RPC_OK,
                                        app_ec = ApplicationEC.SERVER_ERROR,
                                        debug_message = "An unknown error has occurred: ${throwable.message}"
                                    ).toResult(throwable)
                                }

                                metric.onComplete(
                                    request = normalizedRequest,
                                    response = result.response,
                                    throwable = (result as? RpcProcessingResult.Failure)?.cause
                                )

                                return result.response
                            }
                        }
                    )
                }
        } catch (ex: Exception) {
            logger.e("failed to set update listener", ex)
        }
    }

    override fun clearUpdateListener(callingPackageName: String?, service: String) {
        // Failures are logged and not rethrown, so clearing an unknown or already-cleared
        // registration never reaches the caller.
        try {
            aidlRpcRequestHandler.clearCallbackHandler(callingPackageName, service)
        } catch (ex: Exception) {
            logger.e("failed to clear update listener", ex)
        }
    }

    // A request without an id gets a freshly generated one
    private fun RpcRequest.normalize(): RpcRequest {
        // Example: id 0 is replaced by AidlRpcUtils.requestId(), while id 42 is returned
        // unchanged. copy builds a new message.
        return when (id) {
            0L -> copy(id = AidlRpcUtils.requestId())
            else -> this
        }
    }

    // A response without a request id takes the id of the request it answers
    private fun RpcResponse.normalize(requestId: Long): RpcResponse {
        // Example: a response with request_id 0 answering request 7 becomes request_id 7, while a
        // nonzero request_id is kept.
        return when (request_id) {
            0L -> copy(request_id = requestId)
            else -> this
        }
    }

    /**
     * A cause is passed only from the generic Throwable branches, so only those produce a Failure.
     */
    private fun RpcResponse.toResult(failureCause: Throwable? = null): RpcProcessingResult {
        return if (failureCause == null) {
            RpcProcessingResult.Success(this)
        } else {
            RpcProcessingResult.Failure(
                response = this,
                cause = failureCause
            )
        }
    }

    /**
     * Both variants expose response, so metrics and delivery read result.response the same way.
     * Failure also carries the cause that is passed to the metric.
     */
    private sealed class RpcProcessingResult {
        abstract val response: RpcResponse

        data class Success(override val response: RpcResponse) : RpcProcessingResult()
        data class Failure(override val response: RpcResponse, val cause: Throwable) : RpcProcessingResult()
    }
}
