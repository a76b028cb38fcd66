/*
 * Injected repository that serves the refund request for an order from a single data source.
 */
package com.callevik.attendee.features.tickets.repository

import com.obvilio.tickets.detail.model.refundrequest.RefundRequest
import com.obvilio.tickets.detail.model.refundrequest.RefundRequestRepository
import com.callevik.attendee.features.tickets.datasources.RefundRequestDataSource
import javax.inject.Inject

class RefundRequestRepositoryImpl @Inject constructor(
    private val dataSource: RefundRequestDataSource,
) : RefundRequestRepository {

    /**
     * This call does not suspend, so the data source runs on the caller's thread; the order id
     * passes through unchanged and errors propagate.
     */
    override fun getRefundRequest(orderId: String): RefundRequest =
        dataSource.getRefundRequest(orderId)
}
