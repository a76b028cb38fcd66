package com.callevik.android.ui.chip

/// Style definition for EBToggleChip.
/// You can use one of the provided variants or define a new one for special use cases.
class SelectableChipStyle(
    /// Style for the unselected state.
    val unselected: ChipStyle,
    /// Style for the selected state.
    val selected: ChipStyle,
)
