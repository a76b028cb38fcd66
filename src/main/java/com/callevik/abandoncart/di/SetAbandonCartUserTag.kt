package com.callevik.abandoncart.di

import com.callevik.abandoncart.model.AbandonCartInfo

/**
 * Publishes the cart as the user's abandon-cart tag with the push vendor; bound by the app.
 */
interface SetAbandonCartUserTag {
    suspend operator fun invoke(abandonCartInfo: AbandonCartInfo)
}
