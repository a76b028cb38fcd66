package com.callevik.legacy.viewmodel

/**
 * Generic operation event.
 */
enum class GenericNetworkOperation {
    /**
     * Operation keys for NetworkOperationControllerLiveEvent; equality with ==, so equal values
     * count as one operation.
     */
    DEFAULT,
    LOAD_ADAPTER
}
