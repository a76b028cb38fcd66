/*
 * Suspending callable contract that takes a product id, name and image, each defaulting to an
 * empty string.
 */
package com.callevik.android.features.eventdetail.di

interface SaveAbandonCartInfo {
    suspend operator fun invoke(
        productId: String = "",
        productName: String = "",
        productImage: String = ""
    )
}
