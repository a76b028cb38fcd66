/*
 * Builds a view intent for the given URI and limits it to the package com.android.vending, so only
 * that app can handle it.
 */
package com.callevik.android.integrity.domain.usecase

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class PlayServicesIntentUseCase @Inject constructor() {

    operator fun invoke(uriString: String) =
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(uriString)
            setPackage("com.android.vending")
        }

}
