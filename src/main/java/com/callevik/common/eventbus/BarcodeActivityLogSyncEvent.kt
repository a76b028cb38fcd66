package com.callevik.common.eventbus

/**
 * EventBus event related to the barcode activity log sync.
 */
class BarcodeActivityLogSyncEvent
