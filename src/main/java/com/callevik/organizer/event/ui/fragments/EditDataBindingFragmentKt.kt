/*
 * Bundle keys with the same values as the @InstanceState names for the original and edited
 * objects.
 */
package com.callevik.organizer.event.ui.fragments

const val ORIGINAL_OBJECT = "original_object"

const val EDITED_OBJECT = "edited_object"
