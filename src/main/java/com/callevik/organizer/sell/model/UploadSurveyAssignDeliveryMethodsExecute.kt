/*
 * Executes the wrapped Unit call when invoked, returning nothing to the caller.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.network.utilities.retrofit.SimpleCall

internal class UploadSurveyAssignDeliveryMethodsExecute(private val call: SimpleCall<Unit>) {

    suspend operator fun invoke() {
        call.execute()
    }
}
