/*
 * Declares a class with no fields or members, so only its type tells it apart.
 */
package com.callevik.legacy.common.eventbus

class BarcodeActivityLogSyncEvent
