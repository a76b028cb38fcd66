/*
 * Clears the abandon-cart user tag by handing a default-constructed AbandonCartInfo to
 * SetAbandonCartUserTag.
 */
package com.callevik.abandoncart.usecase

import com.callevik.abandoncart.di.SetAbandonCartUserTag
import com.callevik.abandoncart.model.AbandonCartInfo
import javax.inject.Inject

class ClearAbandonCart @Inject constructor(
    val setAbandonCartUserTag: SetAbandonCartUserTag
) {
    suspend operator fun invoke() {
        // This is the same setter that NotifyAbandonCart fills with looked-up data.
        setAbandonCartUserTag.invoke(AbandonCartInfo())
    }
}
