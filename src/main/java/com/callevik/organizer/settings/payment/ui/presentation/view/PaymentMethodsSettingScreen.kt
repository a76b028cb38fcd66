/*
 * Draws the payment-methods settings screen in Jetpack Compose from a PaymentMethodsSettingState.
 * A scaffold holds a toolbar whose back action comes from the state and, for the Content variant
 * only, a lazy list of SettingRowItemUIModel rows. Each row's rowType picks a caption, a setting
 * row, a thick divider or a banner. Setting rows then branch on statusItemType to show either a
 * switch or a chevron link. User actions go back only through each model's callbacks, always with
 * the row's id, so the screen keeps no state of its own apart from remembered lambdas.
 */
package com.callevik.organizer.settings.payment.ui.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.*
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.*
import com.callevik.android.ui.toolbar.OrganizerToolbar
import com.callevik.organizer.R
import com.callevik.organizer.settings.payment.ui.contract.PaymentIcon
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingState
import com.callevik.organizer.settings.payment.ui.contract.SettingItemRowType
import com.callevik.organizer.settings.payment.ui.contract.SettingRowItemUIModel
import com.callevik.organizer.settings.payment.ui.contract.SettingStatusItemType

/**
 * Silences the lint rule on literal numbers such as the divider thicknesses and the icon spacing
 * used below.
 */
@Suppress("MagicNumber")
@Composable
fun PaymentMethodsSettingScreen(
    state: PaymentMethodsSettingState
) {
    Scaffold {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(SafePaddingValues(it)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar is drawn in every state, so back navigation works before any content
            // exists.
            OrganizerToolbar(
                title = stringResource(R.string.settings_organizer_payment_title),
                onBackPressed = state.onBackPressed
            )

            // The smart cast limits the list to Content; any other state variant shows only the
            // toolbar.
            if (state is PaymentMethodsSettingState.Content) {
                PaymentMethodSettingContent(state = state)
            }
        }
    }
}

@Composable
fun PaymentMethodSettingContent(state: PaymentMethodsSettingState.Content) {
    LazyColumn(
        modifier = Modifier
            .padding(
                top = Spacing.normalLarge,
                bottom = Spacing.large
            )
    ) {
        // A row with isVisible false still takes a list slot but emits nothing, not even the
        // trailing spacer, so hiding it leaves no gap.
        items(state.settingRowItemUIModels) { uiModel ->
            if (uiModel.isVisible) {
                PaymentMethodSettingRowItem(item = uiModel)
            }
        }
    }
}

@Composable
fun PaymentMethodSettingRowItem(item: SettingRowItemUIModel) {
    Column {
        when (item.rowType) {
            SettingItemRowType.INFO -> {
                EBCaptionText(
                    text = stringResource(id = item.titleRes),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Spacing.normal)
                )
            }

            SettingItemRowType.SETTING -> PaymentMethodSettingRowItemSetting(item = item)

            // An 8dp band in ui100 that separates groups; it is still followed by the normal
            // spacer added further down.
            SettingItemRowType.DIVIDER -> {
                Divider(
                    color = EBTheme.colors.ui100,
                    thickness = 8.dp
                )
            }

            SettingItemRowType.BANNER -> {
                Box(
                    modifier = Modifier
                        .padding(horizontal = Spacing.normal)
                        .padding(bottom = Spacing.large),
                    contentAlignment = Alignment.TopStart
                ) {
                    val titleText = stringResource(item.titleRes)
                    // The subtitle is optional; a null subtitleRes gives the banner an empty
                    // description instead of leaving the banner out.
                    val subtitleText = item.subtitleRes?.let { stringResource(id = it) }

                    BannerView(
                        title = titleText,
                        description = subtitleText.orEmpty(),
                        image = R.drawable.ic_announcement
                    )
                }
            }
            else -> {}
        }

        // A banner already carries large bottom padding inside its Box, so it gets no spacer.
        // Every other type, including ones that drew nothing, gets a spacer as tall as its
        // padding: large after INFO, normal otherwise. For example, a DIVIDER row shows the 8dp
        // band and then normal spacing.
        if (item.rowType != SettingItemRowType.BANNER) {
            Spacer(
                modifier = Modifier.padding(
                    bottom = if (item.rowType == SettingItemRowType.INFO) Spacing.large
                    else Spacing.normal
                )
            )
        }
    }
}

@Composable
fun PaymentMethodSettingRowItemSetting(item: SettingRowItemUIModel) {
    var modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Spacing.normal)
    // Only LINK rows become clickable. The modifier sits on the outer Column, so the whole block
    // is the tap target: text, status, payment icons, hyperlink and divider. With isEnabled false
    // the row ignores taps.
    if (item.statusItemType == SettingStatusItemType.LINK) {
        modifier = modifier.clickable(
            enabled = item.isEnabled,
            onClick = remember(item) {
                {
                    // remember(item) keeps the same lambda across recompositions until the item
                    // changes, so clickable is not given a new callback on each pass.
                    item.onIndexedItemClick(item.id)
                }
            }
        )
    }

    Column(modifier = modifier) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // There are two references: the text column is pinned to the top start, and the status
            // control is placed relative to it.
            val (textColumn, statusItem) = createRefs()

            Column(
                modifier = Modifier.constrainAs(textColumn) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            ) {
                EBBodyMediumBoldText(text = stringResource(item.titleRes))
                item.subtitleRes?.let {
                    EBCaptionText(
                        text = stringResource(id = it),
                        modifier = Modifier.padding(
                            top = Spacing.xSmall
                        ),
                        color = if (item.hasError) {
                            // hasError only recolours the subtitle; a row with no subtitleRes
                            // shows no error colour here.
                            EBTheme.colors.errorText
                        } else {
                            EBTheme.colors.ui700
                        }
                    )
                }
            }

            val statusModifier = Modifier.constrainAs(statusItem) {
                centerVerticallyTo(textColumn)
                // A bias of 1f pushes the status control to the end edge. Centring it vertically
                // on textColumn keeps it level with the title block, whether or not a subtitle is
                // present.
                centerHorizontallyTo(parent, 1f)
            }

            when (item.statusItemType) {
                SettingStatusItemType.TOGGLE -> {
                    Switch(
                        checked = item.isChecked,
                        onCheckedChange = remember(item) {
                            {
                                // The switch passes the new checked value and the row id to
                                // onStatusChange. checked is read only from item.isChecked, so the
                                // switch moves only when a new model with the updated flag is
                                // supplied.
                                item.onStatusChange(item.id, it)
                            }
                        },
                        modifier = statusModifier
                            .requiredSize(
                                width = Size.toggleTargetWidth,
                                height = Size.toggleTargetHeight
                            ),
                        enabled = item.isEnabled
                    )
                }

                SettingStatusItemType.LINK -> {
                    Row(
                        modifier = statusModifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The on/off label reuses isChecked, the same flag the switch uses; with
                        // showStatus false only the chevron is drawn.
                        if (item.showStatus) {
                            EBBodyMediumBoldText(
                                text = stringResource(
                                    id = if (item.isChecked) {
                                        R.string.status_on
                                    } else {
                                        R.string.status_off
                                    }
                                ),
                                modifier = Modifier.padding(end = Spacing.xSmall)
                            )
                        }

                        // The content description joins the open string and the row title, so
                        // screen readers name what the chevron opens.
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_right_chunky_24dp),
                            contentDescription = stringResource(R.string.open) + " " +
                                stringResource(item.titleRes),
                            tint = EBTheme.colors.headingSecondary
                        )
                    }
                }

                else -> {}
            }
        }

        if (item.showPaymentIcons) {
            // Shows every PaymentIcon except DISCOVER, in the enum's declaration order.
            PaymentIcons(paymentIcons = PaymentIcon.entries.filter { it != PaymentIcon.DISCOVER })
        }

        if (item.showHyperlink) {
            // Both showHyperlink and a non-null hyperlinkTextRes are needed before the link
            // appears.
            item.hyperlinkTextRes?.let {
                HyperlinkText(
                    text = stringResource(id = it),
                    onClick = remember(item) { { item.onHyperlinkClick(item.id) } }
                )
            }
        }

        if (item.hasDivider) {
            // A 1dp rule inside the row's horizontal padding, unlike the full-width 8dp DIVIDER
            // row type.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.normal),
                color = EBTheme.colors.ui100,
                thickness = 1.dp
            )
        }
    }
}

@Composable
fun PaymentIcons(paymentIcons: List<PaymentIcon>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.normal),
        horizontalArrangement = Arrangement.spacedBy(5.33.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Icons are laid out left to right with a fixed gap; the Row does not wrap, so a longer
        // list stays on one line.
        paymentIcons.forEach { paymentIcon -> PaymentIconsItem(paymentIcon) }
    }
}

@Composable
fun PaymentIconsItem(paymentIcon: PaymentIcon) {
    // The icons are decorative, so a null contentDescription keeps accessibility services from
    // announcing each one; the size is fixed by the Size values.
    Image(
        painter = painterResource(id = paymentIcon.iconRes),
        contentDescription = null,
        modifier = Modifier
            .height(Size.paymentIconHeight)
            .width(Size.paymentIconWidth)
    )
}

@Composable
fun HyperlinkText(text: String, onClick: () -> Unit) {
    val linkTextColor = EBTheme.colors.linkText

    // Keyed on both text and colour, so a change in the theme's link colour rebuilds the styled
    // string; the whole text is one underlined span.
    val annotatedText = remember(text, linkTextColor) {
        val builder = AnnotatedString.Builder()
        builder.withStyle(
            SpanStyle(
                color = linkTextColor,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(text)
        }

        builder.toAnnotatedString()
    }

    // The remembered wrapper stays the same object while onClick is unchanged, which avoids
    // handing the text a new lambda on every recomposition.
    EBCaptionClickableText(
        text = annotatedText,
        modifier = Modifier.padding(top = Spacing.small),
        textAlign = TextAlign.Start,
        onClick = remember(onClick) { { onClick() } }
    )
}
