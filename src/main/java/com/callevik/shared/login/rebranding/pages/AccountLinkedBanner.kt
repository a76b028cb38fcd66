/*
 * Builds a confirmation message from string resources and posts it as a banner event on the shared
 * event bus each time it is invoked.
 */
package com.callevik.shared.login.rebranding.pages

import android.content.Context
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.ShowBanner
import com.callevik.shared.R

/**
 * Posts a banner confirming that the account was linked.
 */
internal class AccountLinkedBanner(private val context: Context) : () -> Unit {
    override fun invoke() {
        val message = context.getString(R.string.account_linked_successfully)
        EventBusHelper.eventBus.post(ShowBanner(message))
    }
}
