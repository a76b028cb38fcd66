/*
 * Serves as the analytics web view repository by handing each Heap web view straight to the Heap
 * wrapper for attachment.
 */
package com.callevik.platform.data

import com.callevik.android.integrations.heap.HeapWrapper
import com.callevik.platform.domain.model.AnalyticsWebViewRepository
import com.callevik.platform.domain.model.HeapWebView
import javax.inject.Inject

class AnalyticsWebViewLocalDataSource @Inject constructor(
    private val heapWrapper: HeapWrapper,
) : AnalyticsWebViewRepository {

    override fun attachWebView(heapWebView: HeapWebView) {
        heapWrapper.attachWebView(heapWebView)
    }
}
