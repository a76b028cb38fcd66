/*
 * Declares a shared no-argument lambda that does nothing when invoked.
 */
package com.callevik.features.guestlist.ui.presentation.view

internal val ContentFormTextFieldEmptyAction = {}
