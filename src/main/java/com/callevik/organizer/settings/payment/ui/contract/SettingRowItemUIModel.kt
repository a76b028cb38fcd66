/*
 * Describes one settings row as immutable data: string resource ids, display and state flags,
 * status control kind, optional hyperlink and event callbacks.
 */
package com.callevik.organizer.settings.payment.ui.contract

import androidx.annotation.StringRes

/**
 * Callbacks default to no-ops, so rows built without handlers ignore events; by default a row is
 * visible but disabled.
 */
data class SettingRowItemUIModel(
    val id: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int? = null,
    val isVisible: Boolean = true,
    val isEnabled: Boolean = false,
    val isChecked: Boolean = false,
    val hasError: Boolean = false,
    val showStatus: Boolean = true,
    val showPaymentIcons: Boolean = false,
    val hasDivider: Boolean = true,
    val rowType: SettingItemRowType,
    val statusItemType: SettingStatusItemType = SettingStatusItemType.NONE,
    val showHyperlink: Boolean = false,
    @StringRes val hyperlinkTextRes: Int? = null,
    val onStatusChange: (Int, Boolean) -> Unit = { _, _ -> },
    val onIndexedItemClick: (Int) -> Unit = {},
    val onHyperlinkClick: (Int) -> Unit = {}
)
