/*
 * Receives one of three pay-at-door outcomes: success, cancellation or error.
 */
package com.callevik.organizer.database

interface PayAtDoorCallback {
    fun onSuccess()
    fun onCancel()
    fun onError()
}
