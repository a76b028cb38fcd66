package com.callevik.android.integrations.stripe.data.domain

import com.stripe.stripeterminal.external.models.Reader

/**
 * Represent a callback for discover reader success and
 * contains list of discovered readers
 */
interface DiscoverReaderSuccessCallback {

    /**
     * Invoked when the the discover reader fetch success
     *
     * @param readers List of discovered reader
     */
    fun onSuccess(readers: List<Reader>)
}
