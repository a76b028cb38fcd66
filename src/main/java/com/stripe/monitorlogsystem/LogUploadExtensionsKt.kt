package com.stripe.monitorlogsystem

import com.stripe.crpcclient.CrpcResponse

/**
 * Extension to map CrpcResponse types to the internal MonitorLogUploadResult.
 * Maps Success to SUCCESS and any error type (ApplicationError, RpcError) to FAILURE.
 *
 * @return The corresponding MonitorLogUploadResult
 */
public fun CrpcResponse<*>.toLogUploadResult(): MonitorLogUploadResult {
    // The when is exhaustive with no else branch, so a new response type fails to compile here
    // until it is mapped.
    return when (this) {
        is CrpcResponse.ApplicationError,
        is CrpcResponse.RpcError -> MonitorLogUploadResult.FAILURE
        is CrpcResponse.Success -> MonitorLogUploadResult.SUCCESS
    }
}
