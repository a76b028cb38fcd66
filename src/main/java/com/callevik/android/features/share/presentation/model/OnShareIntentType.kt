/*
 * Names four share kinds: event, collection, organizer and suggested event.
 */
package com.callevik.android.features.share.presentation.model

enum class OnShareIntentType {
    EVENT, COLLECTION, ORGANIZER, SUGGESTED_EVENT
}
