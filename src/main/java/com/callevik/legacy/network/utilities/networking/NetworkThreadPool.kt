/*
 * Process-wide pool of ten threads for network tasks, created lazily on first use. Core and
 * maximum sizes are equal, so the pool never grows past ten, and the unbounded queue holds extra
 * tasks.
 */
package com.callevik.legacy.network.utilities.networking

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

class NetworkThreadPool private constructor() {

    companion object {
        private const val CORE_POOL_SIZE = 10
        /**
         * Applies only to threads above the core size, which never exist here, so idle threads are
         * kept.
         */
        private const val KEEP_ALIVE_TIME = 1
        private val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS

        private val instance: NetworkThreadPool by lazy { NetworkThreadPool() }

        @JvmStatic
        fun queueTask(task: Runnable) = instance.threadPoolExecutor.execute(task)

        fun getThreadPoolExecutor(): ThreadPoolExecutor = instance.threadPoolExecutor
    }

    private val threadPoolExecutor: ThreadPoolExecutor = ThreadPoolExecutor(
        CORE_POOL_SIZE, CORE_POOL_SIZE, KEEP_ALIVE_TIME.toLong(), KEEP_ALIVE_TIME_UNIT,
        LinkedBlockingQueue()
    )
}
