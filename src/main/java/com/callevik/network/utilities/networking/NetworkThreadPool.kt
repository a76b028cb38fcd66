/*
 * Runs tasks on one shared pool of ten threads, created lazily on first use and reached only
 * through the companion object.
 */
package com.callevik.network.utilities.networking

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class NetworkThreadPool private constructor() {


    /**
     * Core and maximum sizes are both ten and the queue is unbounded, so an eleventh concurrent
     * task waits in the queue rather than starting another thread.
     */
    private val threadPoolExecutor: ThreadPoolExecutor = ThreadPoolExecutor(
        CORE_POOL_SIZE, CORE_POOL_SIZE, KEEP_ALIVE_TIME.toLong(),
        KEEP_ALIVE_TIME_UNIT, LinkedBlockingQueue()
    )

    companion object {

        private val instance: NetworkThreadPool by lazy { NetworkThreadPool() }

        @Suppress("unused")
        fun getThreadPoolExecutor() = instance.threadPoolExecutor

        private const val CORE_POOL_SIZE = 10
        private const val KEEP_ALIVE_TIME = 1
        private val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS

        /**
         * Queue task for the ThreadPool to execute
         * @param task the task to queue
         */
        @JvmStatic
        fun queueTask(task: Runnable) {
            instance.threadPoolExecutor.execute(task)
        }
    }

}
