/*
 * Declares a handler that accepts a FormItem.TextInput and ignores it.
 */
package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.FormItem

internal val ContentFormTextFieldEmptyValueChange: (FormItem.TextInput) -> Unit = {}
