package com.callevik.android.features.taptopay.ui.presentation.common.views

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the annotated composable twice in the IDE, once with the light and once with the dark
 * system theme.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class EBPreviewAnnotations
