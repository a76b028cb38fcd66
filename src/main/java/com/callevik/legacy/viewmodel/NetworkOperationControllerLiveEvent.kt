package com.callevik.legacy.viewmodel

import com.callevik.legacy.common.utilities.LiveEvent
import com.callevik.legacy.network.utilities.transport.ConnectionException
import java.util.UUID

/**
 * This live event controls network event operations.
 */
class NetworkOperationControllerLiveEvent<E> : LiveEvent<NetworkEvent<E>>() {
    private var ongoingOperations = mutableMapOf<String, E>()

    /**
     * Return if the operations given are being ongoing.
     */
    fun hasOperations(vararg ops: E): Boolean {
        // True if any ongoing entry matches any given op; false when ops is empty.
        return ongoingOperations.values.firstOrNull { ops.contains(it) } != null
    }

    /**
     * Return if the operation id is ongoing.
     */
    fun hasOperationId(id: String): Boolean {
        return ongoingOperations.containsKey(id)
    }

    /**
     * Return the operation id that has been started.
     * Set stopOngoingOps to true if you want to stop the previous ongoing operations.
     */
    fun startOperation(operation: E, stopOngoingOps: Boolean = false): String {
        // Abandoned operations are dropped silently and emit no event, so only the new RUNNING
        // event reaches observers.
        if (stopOngoingOps) {
            abandonOperations(operation)
        }
        // Random ids let several runs of the same operation be ongoing at once and stopped one by
        // one.
        val id = UUID.randomUUID().toString()
        ongoingOperations[id] = operation
        emit(NetworkEvent(operation, NetworkStatus.RUNNING, null))
        return id
    }

    /**
     * Stop the operation id given, and remove the operation id with the corresponding operation from the ongoing operations. Error caught will be passed to exception parameter to mark the operation as an error.
     * When informEvent is false, the livedata will not be notified with the network event (eg: In case we do not need to notify the UI of the status progress of an operation for some reasons).
     * ifSuccess is a function that will run if the operation has not been abandoned.
     */
    fun stopOperation(
        operationId: String,
        error: ConnectionException? = null,
        informEvent: Boolean = true,
        ifSuccess: (() -> Unit)? = null
    ) {
        // An id that was abandoned or already stopped is not in the map, so ifSuccess and the
        // event are both skipped.
        ongoingOperations.remove(operationId)?.let {
            // ifSuccess runs before the DONE or ERROR event is emitted, even when error is
            // non-null.
            ifSuccess?.invoke()
            if (informEvent) {
                emit(NetworkEvent(it, if (error == null) NetworkStatus.DONE else NetworkStatus.ERROR, error))
            }
        }
    }

    /**
     * Stop all the operations.
     */
    fun abandonAll() {
        // Clears without emitting, so a later stopOperation for any cleared id does nothing.
        ongoingOperations.clear()
    }

    /**
     * Stop the specific operations, and remove them from the ongoing operations.
     */
    fun abandonOperations(vararg operations: E) {
        // Keys are collected by filterValues into a separate map first, so removing them does not
        // modify the map being iterated.
        operations.forEach { operation ->
            ongoingOperations.filterValues { it == operation }.keys.forEach { key ->
                ongoingOperations.remove(key)
            }
        }
    }
}
