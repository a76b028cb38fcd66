/*
 * Draws a tappable location pill in two sizes with Compose. LocationPillRender wraps the content
 * in a bordered, fully rounded Card and asks for the SMALL layout. SearchLocationPillRender puts
 * the click straight on the layout, with no card, and asks for MEDIUM. Both paths reach
 * LocationPillConstraintLayout, which creates four inset guidelines and four references and passes
 * them to the small or medium body. Each body chains an optional "find" label, the model's icon,
 * the location text and a fixed chevron between the guidelines; the two bodies differ only in text
 * style and icon size.
 */
package com.callevik.android.ui.locationPill

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui300
import com.callevik.android.theme.color.ui700
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.app.ui.R

/**
 * Render of the base Location Pill component.
 *
 * @param modifier modifier for this Composable
 * @param model model that describes the pill
 * @param onClickListener action performed when user taps on the component
 * @param isOnline (optional) whether it is in Online mode.
 * @param borderColor 'ui-300' color by default
 */
@Composable
fun LocationPillRender(
    modifier: Modifier = Modifier,
    model: LocationPillModel,
    onClickListener: () -> Unit,
    isOnline: Boolean = false,
    borderColor: Color = EBTheme.colors.ui300
) {
    // RoundedCornerShape(50) is a percentage, so each corner takes half of the shorter side and
    // the ends stay round at any height. Spacing.xxxSmall sets both the border width and the
    // elevation. Because clickable sits on the Card's modifier, the whole pill, border included,
    // receives taps.
    Card(
        modifier = modifier.clickable(onClick = onClickListener),
        shape = RoundedCornerShape(50),
        backgroundColor = model.backgroundColor,
        border = BorderStroke(Spacing.xxxSmall, borderColor),
        elevation = Spacing.xxxSmall
    ) {
        LocationPillConstraintLayout(
            locationPillSize = LocationPillSizeEnum.SMALL,
            model = model,
            isOnline = isOnline
        )
    }
}

/**
 * Render of the Location Pill component in medium size.
 *
 * @param modifier modifier for this Composable
 * @param model model that describes the pill
 * @param onClickListener action performed when user taps on the component
 * @param isOnline (optional) whether it is in Online mode.
 */
@Composable
fun SearchLocationPillRender(
    modifier: Modifier = Modifier,
    model: LocationPillModel,
    onClickListener: () -> Unit,
    isOnline: Boolean = false
) {
    // No Card wraps this path, so nothing here draws model.backgroundColor, a border or a rounded
    // shape. The caller's modifier plus the clickable handler go directly to the layout.
    LocationPillConstraintLayout(
        modifier.clickable(onClick = onClickListener),
        LocationPillSizeEnum.MEDIUM,
        model,
        isOnline
    )
}

/**
 * It builds the rows and columns for the Location Pill component,
 * also depending on the given size.
 *
 * Stateless UI component
 * @param modifier modifier for this Composable
 * @param locationPillSize size of the pill defined for Small (Default component) and Medium (Search component)
 * @param model model that describes the pill
 * @param isOnline (optional) whether it is in Online mode.
 */
@Composable
private fun LocationPillConstraintLayout(
    modifier: Modifier = Modifier,
    locationPillSize: LocationPillSizeEnum,
    model: LocationPillModel,
    isOnline: Boolean = false
) {
    ConstraintLayout(modifier = modifier) {
        // All four references are created on every composition so both bodies share one parameter
        // list. findTextRef gets constraints only when isOnline is true.
        val (locationIconRef, locationTextRef, downIconRef, findTextRef) = createRefs()

        // The guidelines act as inner padding: Spacing.intermediate from the top and bottom, and
        // Spacing.normal from the start and end. Every child links its top and bottom to the
        // horizontal pair, which centres it vertically between them.
        val topGuideLine = createGuidelineFromTop(Spacing.intermediate)
        val startGuideline = createGuidelineFromStart(Spacing.normal)
        val bottomGuideline = createGuidelineFromBottom(Spacing.intermediate)
        val endGuideline = createGuidelineFromEnd(Spacing.normal)
        // SMALL selects EBBodySmallText with icons of Spacing.normal, and MEDIUM selects
        // EBBodyMediumText with icons of Spacing.normalLarge. The references and guidelines are
        // the same for both.
        when (locationPillSize) {
            LocationPillSizeEnum.SMALL -> SmallLocationPillBody(
                model, isOnline,
                topGuideLine, startGuideline,
                bottomGuideline, endGuideline,
                locationIconRef, locationTextRef,
                downIconRef, findTextRef
            )
            LocationPillSizeEnum.MEDIUM -> MediumLocationPillBody(
                model, isOnline,
                topGuideLine, startGuideline,
                bottomGuideline, endGuideline,
                locationIconRef, locationTextRef,
                downIconRef, findTextRef
            )
        }
    }
}

/**
 * Row of the small pill: optional "find" text, location icon, location text and chevron.
 */
@Composable
private fun ConstraintLayoutScope.SmallLocationPillBody(
    model: LocationPillModel,
    isOnline: Boolean,
    topGuideLine: HorizontalAnchor,
    startGuideline: VerticalAnchor,
    bottomGuideline: HorizontalAnchor,
    endGuideline: VerticalAnchor,
    locationIconRef: ConstrainedLayoutReference,
    locationTextRef: ConstrainedLayoutReference,
    downIconRef: ConstrainedLayoutReference,
    findTextRef: ConstrainedLayoutReference
) {
    // The "find" label is composed only in online mode. It spans from the start guideline to the
    // icon's start with an xxSmall gap, so it becomes the head of the horizontal chain.
    if (isOnline) {
        EBBodySmallText(
            stringResource(id = R.string.find),
            modifier = Modifier.constrainAs(findTextRef) {
                top.linkTo(topGuideLine)
                bottom.linkTo(bottomGuideline)
                start.linkTo(startGuideline)
                end.linkTo(locationIconRef.start, margin = Spacing.xxSmall)
            },
            color = EBTheme.colors.ui700
        )
    }
    Icon(
        painter = painterResource(id = model.icon),
        contentDescription = null,
        modifier = Modifier
            .size(Spacing.normal)
            .constrainAs(locationIconRef) {
                top.linkTo(topGuideLine)
                bottom.linkTo(bottomGuideline)
                // This condition must match the one that composes the label. When online, the icon
                // follows the label; when offline, the icon itself starts the chain at
                // startGuideline. Linking to findTextRef while the label is absent would point at
                // a reference with no constraints.
                if (isOnline) {
                    start.linkTo(findTextRef.end, margin = Spacing.xxSmall)
                } else {
                    start.linkTo(startGuideline)
                }
                end.linkTo(locationTextRef.start, margin = Spacing.xxSmall)
            },
        tint = model.iconColor
    )
    // The text links to the icon on one side and the chevron on the other, each with an xxSmall
    // margin. This completes a two-way chain, optional label, icon, text, chevron, from
    // startGuideline to endGuideline, and the chain places the wrapped-content children inside
    // that span.
    EBBodySmallText(
        model.locationText,
        modifier = Modifier.constrainAs(locationTextRef) {
            top.linkTo(topGuideLine)
            bottom.linkTo(bottomGuideline)
            start.linkTo(locationIconRef.end, margin = Spacing.xxSmall)
            end.linkTo(downIconRef.start, margin = Spacing.xxSmall)
        },
        color = model.locationTextColor
    )
    // The chevron uses a fixed drawable rather than one from the model, with its tint taken from
    // model.chevronIconColor. Its end link to endGuideline is the only thing that closes the chain
    // on the trailing side.
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_down_chunky_24dp),
        contentDescription = null,
        modifier = Modifier
            .size(Spacing.normal)
            .constrainAs(downIconRef) {
                top.linkTo(topGuideLine)
                bottom.linkTo(bottomGuideline)
                start.linkTo(locationTextRef.end, margin = Spacing.xxSmall)
                end.linkTo(endGuideline)
            },
        tint = model.chevronIconColor
    )
}

/**
 * Row of the medium pill: optional "find" text, location icon, location text and chevron.
 */
@Composable
private fun ConstraintLayoutScope.MediumLocationPillBody(
    model: LocationPillModel,
    isOnline: Boolean,
    topGuideLine: HorizontalAnchor,
    startGuideline: VerticalAnchor,
    bottomGuideline: HorizontalAnchor,
    endGuideline: VerticalAnchor,
    locationIconRef: ConstrainedLayoutReference,
    locationTextRef: ConstrainedLayoutReference,
    downIconRef: ConstrainedLayoutReference,
    findTextRef: ConstrainedLayoutReference
) {
    // This body repeats the small layout step for step, with medium text and larger icons. Any
    // change to the chain links must be made in both bodies to keep the two sizes consistent.
    if (isOnline) {
        EBBodyMediumText(
            stringResource(id = R.string.find),
            modifier = Modifier.constrainAs(findTextRef) {
                top.linkTo(topGuideLine)
                bottom.linkTo(bottomGuideline)
                start.linkTo(startGuideline)
                end.linkTo(locationIconRef.start, margin = Spacing.xxSmall)
            },
            color = EBTheme.colors.ui700
        )
    }
    Icon(
        painter = painterResource(id = model.icon),
        contentDescription = null,
        modifier = Modifier
            .size(Spacing.normalLarge)
            .constrainAs(locationIconRef) {
                top.linkTo(topGuideLine)
                bottom.linkTo(bottomGuideline)
                // As in the small body, the icon's start follows the label only when online,
                // mirroring the condition that composes the label above.
                if (isOnline) {
                    start.linkTo(findTextRef.end, margin = Spacing.xxSmall)
                } else {
                    start.linkTo(startGuideline)
                }
                end.linkTo(locationTextRef.start, margin = Spacing.xxSmall)
            },
        tint = model.iconColor
    )
    EBBodyMediumText(
        model.locationText,
        modifier = Modifier.constrainAs(locationTextRef) {
            top.linkTo(topGuideLine)
            bottom.linkTo(bottomGuideline)
            start.linkTo(locationIconRef.end, margin = Spacing.xxSmall)
            end.linkTo(downIconRef.start, margin = Spacing.xxSmall)
        },
        color = model.locationTextColor
    )
    // The chevron is sized Spacing.normalLarge to match the medium location icon, and it anchors
    // the chain's end on endGuideline.
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_down_chunky_24dp),
        contentDescription = null,
        modifier = Modifier
            .size(Spacing.normalLarge)
            .constrainAs(downIconRef) {
                top.linkTo(topGuideLine)
                bottom.linkTo(bottomGuideline)
                start.linkTo(locationTextRef.end, margin = Spacing.xxSmall)
                end.linkTo(endGuideline)
            },
        tint = model.chevronIconColor
    )
}
