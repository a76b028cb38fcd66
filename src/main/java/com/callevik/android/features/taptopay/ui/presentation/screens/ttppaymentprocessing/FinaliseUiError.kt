/*
 * Holds an error code plus Int message and action values; the secondary value may be null.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

data class FinaliseUiError(
    val errorCode: String,
    val errorMessage: Int,
    val onClickPrimary: Int,
    val onClickSecondary: Int? = null,
)
