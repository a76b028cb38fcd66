/*
 * Builds an AbandonCartInfo record for a product from the current locale and clock and passes it
 * to the cart module's save use case, keyed by the product id. The locale and both clocks are read
 * again on each call, so every save carries fresh values rather than ones captured at injection.
 */
package com.callevik.android.shared.bindings.cart

import com.callevik.abandoncart.model.AbandonCartInfo
import com.callevik.android.features.eventdetail.di.SaveAbandonCartInfo
import com.callevik.android.language.core.locale.GetCurrentLocale
import com.callevik.android.language.core.time.GetCurrentTimeMillis
import com.callevik.android.language.core.time.GetCurrentTimeSeconds
import javax.inject.Inject

/**
 * Adapter to bind the cart [com.callevik.features.cart.data.usecase.SaveAbandonCartInfo] use case to [SaveAbandonCartInfo]
 */
internal class SaveAbandonCartInfoAdapter @Inject constructor(
    private val saveAbandonCartInfoUseCase: com.callevik.features.cart.data.usecase.SaveAbandonCartInfo,
    val getCurrentTimeMillis: GetCurrentTimeMillis,
    val getCurrentTimeSeconds: GetCurrentTimeSeconds,
    val getCurrentLocale: GetCurrentLocale
) : SaveAbandonCartInfo {

    override suspend operator fun invoke(
        productId: String,
        productName: String,
        productImage: String
    ) {
        // Stored as a language tag string, for example English in the US becomes "en-US".
        val locale = getCurrentLocale().toLanguageTag()
        // Both times are stored as decimal strings, so a millisecond reading of 5000 gives "5000";
        // they come from two separate calls and need not describe exactly the same instant.
        val timeStamp = getCurrentTimeMillis().toString()
        val utcTimestamp = getCurrentTimeSeconds().toString()
        // The product id is both the save key and destinationEventId, while productName and
        // productImage fill the event name and image URL fields.
        saveAbandonCartInfoUseCase(
            productId,
            AbandonCartInfo(
                timeStamp = timeStamp,
                eventName = productName,
                eventImageUrl = productImage,
                destinationEventId = productId,
                locale = locale,
                utcTimestamp = utcTimestamp
            )
        )
    }
}
