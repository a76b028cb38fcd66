/*
 * Holds what an error screen shows: resource ids for the icon, title, description and button
 * labels, and click callbacks that receive the model itself.
 */
package com.callevik.features.wiseposreader.ui.contract.common

import com.callevik.features.wiseposreader.ui.R

/**
 * Description and secondary label default to null, both handlers default to doing nothing, and
 * isError defaults to true.
 */
data class ErrorScreenUiModel(
    val errorIcon: Int = R.drawable.ic_error_24,
    val errorCode: String,
    val errorTitle: Int,
    val errorDescription: Int? = null,
    val primaryButtonCTA: Int,
    val primaryButtonClick: (ErrorScreenUiModel) -> Unit = {},
    val secondaryButtonCTA: Int? = null,
    val secondaryButtonClick: (ErrorScreenUiModel) -> Unit = {},
    val isError: Boolean = true,
)
