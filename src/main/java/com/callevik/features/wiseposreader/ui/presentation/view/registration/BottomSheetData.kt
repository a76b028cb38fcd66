/*
 * Immutable value holder pairing an integer title reference with an integer image reference.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

data class BottomSheetData(val titleRes: Int, val imageRes: Int)
