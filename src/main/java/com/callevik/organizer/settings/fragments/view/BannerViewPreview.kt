/*
 * Shows BannerView with the same title and description strings and the same outline colour under
 * two themes. The first call passes nightMode = false and the second passes nightMode = true, so
 * the only difference between them is the theme.
 */
package com.callevik.organizer.settings.fragments.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.errorTextHover
import com.callevik.organizer.R

@ExcludeFromJacocoGeneratedReport
class BannerViewPreview {

    @Composable
    fun BannerViewItemPreview() {
        // Light theme; the colours read from EBTheme.colors inside BannerView resolve against this
        // palette.
        EBTheme(nightMode = false) {
            BannerView(
                title = stringResource(
                    R.string.swipe_paypal_sunset_banner_title
                ),
                description = stringResource(
                    id = R.string.swipe_paypal_sunset_banner_description
                ),
                borderColor = EBTheme.colors.errorTextHover
            )
        }
    }

    @Composable
    fun BannerViewItemDarkModePreview() {
        // Dark theme variant. It repeats the light call exactly, so any change to one call should
        // be copied to the other.
        EBTheme(nightMode = true) {
            BannerView(
                title = stringResource(
                    R.string.swipe_paypal_sunset_banner_title
                ),
                description = stringResource(
                    id = R.string.swipe_paypal_sunset_banner_description
                ),
                borderColor = EBTheme.colors.errorTextHover
            )
        }
    }
}
