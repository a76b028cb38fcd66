/*
 * Pairs three base chip styles with the style each shows when selected, and fixes the JVM class
 * name to ChipStyleKt.
 */
@file:JvmName("ChipStyleKt")

package com.callevik.android.ui.chip

val SelectablePrimaryChipStyle: SelectableChipStyle = SelectableChipStyle(PrimaryChipStyle, SelectedChipStyle)

val SelectableSecondaryChipStyle: SelectableChipStyle = SelectableChipStyle(SecondaryChipStyle, SelectedChipStyle)

/**
 * The tertiary pair selects into the bordered selected style rather than the shared one.
 */
val SelectableTertiaryChipStyle: SelectableChipStyle = SelectableChipStyle(TertiaryChipStyle, SelectedBorderedChipStyle)
