package com.callevik.shared.login.viewModel

import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.google.android.gms.common.api.ApiException

/**
 * A generic communication catcher for one-tap errors
 */
open class OneTapApiException(
        val apiException: ApiException
) : ConnectionException(apiException)
