package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows a preview under the dark theme.
 */
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewDark
