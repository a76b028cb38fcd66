/*
 * Shared Compose pieces for the guest-list screens: a summary strip, full-screen error, loading,
 * empty-search and empty-state panels, a search field with a fading hint, and a themed snackbar.
 * The composables keep no remembered state of their own. Callers pass text, icons, colors and
 * click callbacks. The search field does not own its query; it shows the caller's value and
 * reports each edit through onQueryChange. The three extension functions at the end turn loading,
 * success and error values into string resource ids, and the error and loading panels call them
 * during composition.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonLink
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.color.interfaceControl
import com.callevik.android.theme.color.progress
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeMediumText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBHeadingSmallText
import com.callevik.android.ui.loading.EBLoadingSpinnerWithText
import com.callevik.android.ui.loading.SpinnerSize
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.ui.R

/**
 * Draws a full-width band in the theme's ui100 color with one line of centered small text.
 * Horizontal padding keeps wrapped text off the screen edges.
 */
@Composable
internal fun GuestListSummaryStrip(summaryText: String) {
    val colorSlate50 = EBTheme.colors.ui100

    Column(
        modifier = Modifier.fillMaxWidth().background(color = colorSlate50),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one after the text have the same small height, so the text sits with
        // equal space above and below inside the band.
        Spacer(Modifier.height(Spacing.small))
        EBBodySmallText(
            text = summaryText,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.small),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(Spacing.small))
    }
}

/**
 * Fills the screen with an error icon, the message for guestListErrorCode and, for most codes, a
 * retry link. onPrimaryCTAClick defaults to an empty lambda, so a caller that omits it still shows
 * a retry link, but tapping it does nothing.
 */
@Composable
internal fun GuestListError(
    guestListErrorCode: GuestListErrorCode,
    onPrimaryCTAClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .background(color = EBTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weighted spacer and the matching one at the bottom both have weight 1f, so they
        // split the leftover height evenly and keep the inner column vertically centered whatever
        // its height.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(Spacing.normal),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(R.drawable.ic_guestlist_error),
                stringResource(R.string.guest_list_error_icon),
                modifier = Modifier
                    .size(Dimension.errorIconHeight),
                contentScale = ContentScale.Inside
            )
            // The message comes from toErrorMessageRes, so several codes can show the same text.
            // It is capped at two lines and ends in an ellipsis when longer.
            EBBodyMediumText(
                text = stringResource(guestListErrorCode.toErrorMessageRes()),
                modifier = Modifier.padding(horizontal = Spacing.normal),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            Spacer(Modifier.height(10.dp))
            // The retry link is left out for the four access and permission codes listed here and
            // shown for every other code. For example, RESOURCE_NOT_FOUND shows the bad-request
            // text plus Retry, while FORBIDDEN_ACCESS shows only its message.
            if (
                !(
                    guestListErrorCode == GuestListErrorCode.FORBIDDEN_ACCESS ||
                        guestListErrorCode == GuestListErrorCode.UNAUTHORIZED_ACCESS ||
                        guestListErrorCode == GuestListErrorCode.NO_GUESTLIST_READ_PERMISSION ||
                        guestListErrorCode == GuestListErrorCode.NO_PERMISSION_TO_CHECK_IN_GUEST
                    )
            ) {
                EBButtonLink(
                    stringResource(R.string.retry),
                    onClick = { onPrimaryCTAClick() },
                    modifier = Modifier
                        .padding(start = Spacing.xLarge, end = Spacing.xLarge)
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Full-screen spinner whose caption comes from toLoadingMessageRes. Called with no argument it
 * uses DEFAULT, which maps to the generic loading string.
 */
@Composable
internal fun GuestListLoading(guestListLoading: GuestListLoading = GuestListLoading.DEFAULT) {
    EBLoadingSpinnerWithText(
        modifier = Modifier.fillMaxSize().background(EBTheme.colors.background),
        spinnerSize = SpinnerSize.LARGE,
        color = EBTheme.colors.progress,
        loadingText = stringResource(guestListLoading.toLoadingMessageRes())
    )
}

/**
 * Rounded search bar with an icon, a single-line text field and a hint shown only while the query
 * is empty. Modifier order matters here: clip comes before background so the fill takes the
 * rounded shape, and padding comes after background so the inset lies inside the colored area.
 */
@Composable
internal fun Search(
    modifier: Modifier = Modifier,
    query: String,
    hint: String,
    onQueryChange: (String) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimension.searchBarHeight)
            .clip(RoundedCornerShape(Dimension.searchBarCornerRadius))
            .background(EBTheme.colors.ui100)
            .padding(horizontal = Spacing.normal),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon tint follows the query. It uses the dim interfaceControl color while the
            // query is empty and switches to bodyText as soon as one character is typed.
            Icon(
                painter = painterResource(R.drawable.ic_guestlist_search),
                contentDescription = stringResource(R.string.search),
                modifier = Modifier.size(Dimension.searchIconSize),
                tint = if (query.isEmpty()) EBTheme.colors.interfaceControl else EBTheme.colors.bodyText
            )
            Spacer(modifier = Modifier.width(Spacing.xSmall))
            // This Box stacks the text field and the hint at the same top-start corner, so the
            // hint overlays the empty field like a placeholder.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The field shows only the query passed in. Typed text appears only after the
                // caller feeds the new value back through onQueryChange and recomposes with it.
                BasicTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier.fillMaxWidth()
                        .padding(end = Spacing.normal),
                    textStyle = TextStyle(
                        color = EBTheme.colors.bodyText,
                        fontSize = Dimension.searchTextSize
                    ),
                    singleLine = true
                )

                // The hint fades in over 200 ms when the query becomes empty and fades out over
                // 200 ms when typing starts. Because it overlaps the field, during the fade-out it
                // briefly shows under the first typed characters.
                androidx.compose.animation.AnimatedVisibility(
                    visible = query.isEmpty(),
                    enter = fadeIn(animationSpec = tween(200)),
                    exit = fadeOut(animationSpec = tween(200))
                ) {
                    EBBodySmallText(
                        text = hint,
                        color = EBTheme.colors.interfaceControl
                    )
                }
            }
        }
    }
}

/**
 * Uses the same layout as GuestListError: two equal weighted spacers center a padded column. The
 * icon is caller-supplied and sized with errorIconHeight, and both title and subtitle are capped
 * at two lines with an ellipsis.
 */
@Composable
internal fun EmptySearchResult(
    icon: Painter,
    title: String,
    subTitle: String
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .background(color = EBTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(Spacing.normal),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = icon,
                contentDescription = stringResource(R.string.guest_list_empty_search_icon),
                modifier = Modifier
                    .size(Dimension.errorIconHeight),
                contentScale = ContentScale.Inside
            )
            // This uses a fixed 10 dp gap, the same fixed value GuestListError uses between its
            // message and retry link, rather than a Spacing token.
            Spacer(Modifier.height(10.dp))
            EBBodyLargeMediumText(
                text = title,
                modifier = Modifier.padding(horizontal = Spacing.normal),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(Modifier.height(Spacing.xxSmall))
            EBBodyMediumText(
                text = subTitle,
                modifier = Modifier.padding(horizontal = Spacing.normal),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Material3 snackbar whose background and text colors both come from the caller. The message text
 * fills the snackbar width and has its own padding inside the outer margin.
 */
@Composable
internal fun EBSnackBar(message: String, containerColor: Color, textColor: Color) {
    Snackbar(
        modifier = Modifier
            .padding(
                horizontal = Spacing.intermediate,
                vertical = Spacing.normal
            ),
        containerColor = containerColor
    ) {
        EBBodyMediumText(
            text = message,
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = Spacing.normal,
                vertical = Spacing.intermediate
            ),
            color = textColor
        )
    }
}

/**
 * Full-screen empty state with an icon, a heading, a description and an optional primary button.
 * The content is centered by Arrangement.Center rather than weighted spacers, and its horizontal
 * padding is the sum of the xLarge and large spacing values.
 */
@Composable
internal fun EmptyState(
    icon: Painter,
    title: String,
    description: String,
    isCtaVisible: Boolean,
    cta: String,
    onCtaClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.background)
            .padding(
                horizontal = (Spacing.xLarge + Spacing.large),
                vertical = Spacing.xLarge
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = icon,
            contentDescription = stringResource(R.string.empty_state_description),
            modifier = Modifier
                .size(Dimension.emptyStateIconSize),
            alignment = Alignment.Center,
            contentScale = ContentScale.Inside
        )

        Spacer(modifier = Modifier.height(Spacing.large).fillMaxWidth())

        EBHeadingSmallText(
            text = title,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(Spacing.xSmall).fillMaxWidth())

        EBBodyMediumText(
            text = description,
            textAlign = TextAlign.Center
        )

        // This gap is added whether or not the button is shown. When isCtaVisible is false, a
        // large empty space still sits below the description and is counted in the vertical
        // centering, so the content sits slightly higher.
        Spacer(modifier = Modifier.height(Spacing.large).fillMaxWidth())

        // When isCtaVisible is false, the cta text and onCtaClick are ignored entirely.
        if (isCtaVisible) {
            EBButtonPrimary(
                text = cta,
                onClick = { onCtaClick() },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The when has no else branch, so it compiles only while every GuestListLoading value is listed.
 * Adding a value forces a new mapping here; an unmapped value can never fall through to a default
 * caption.
 */
@StringRes
internal fun GuestListLoading.toLoadingMessageRes(): Int = when (this) {
    GuestListLoading.CREATING_GUESTLIST -> R.string.creating_guest_list
    GuestListLoading.UPDATING_GUESTLIST -> R.string.updating_guest_list_name
    GuestListLoading.DEFAULT -> R.string.loading
    GuestListLoading.SEARCHING -> R.string.searching
    GuestListLoading.DELETING_GUESTLIST -> R.string.deleting_guest_list
    GuestListLoading.SAVING_GUEST -> R.string.saving_guest
    GuestListLoading.FETCHING_GUESTS -> R.string.fetching_guests
}

/**
 * Maps each GuestListSuccess value to its message resource one to one. Like the other mappers, it
 * has no else branch, so it must list every value.
 */
@StringRes
internal fun GuestListSuccess.toSuccessMessageRes(): Int = when (this) {
    GuestListSuccess.GUEST_LIST_CREATED -> R.string.guest_list_created
    GuestListSuccess.GUEST_LIST_UPDATED -> R.string.guest_list_updated
    GuestListSuccess.GUEST_LIST_DELETED -> R.string.guestlist_deleted_successfully
    GuestListSuccess.GUEST_ADDED -> R.string.add_guest_success
    GuestListSuccess.GUEST_DELETED -> R.string.guest_delete_success
}

/**
 * The mapping is many to one. RESOURCE_NOT_FOUND, OTHER and BAD_REQUEST all resolve to
 * error_bad_request, so the user cannot tell these three apart. Each other code has its own
 * string.
 */
@StringRes
internal fun GuestListErrorCode.toErrorMessageRes(): Int = when (this) {
    GuestListErrorCode.NO_GUESTLIST_READ_PERMISSION -> R.string.error_no_guestlist_read_permission
    GuestListErrorCode.FORBIDDEN_ACCESS -> R.string.error_forbidden_access
    GuestListErrorCode.RESOURCE_NOT_FOUND -> R.string.error_bad_request
    GuestListErrorCode.UNAUTHORIZED_ACCESS -> R.string.error_unauthorized_access
    GuestListErrorCode.GUESTLIST_LIMIT_EXCEEDED -> R.string.error_guest_list_limit_reached
    GuestListErrorCode.GUESTLIST_NAME_CONFLICT -> R.string.error_guest_list_name_conflict
    GuestListErrorCode.OTHER -> R.string.error_bad_request
    GuestListErrorCode.GUEST_ORDER_FETCH_FAILED -> R.string.error_unable_to_fetch_guest_order_details
    GuestListErrorCode.GUESTLIST_NOT_FOUND -> R.string.error_guest_list_not_found
    GuestListErrorCode.GUESTLIST_DELETE_FAILED_HAS_CHECKED_IN_GUESTS -> R.string.error_guestlist_delete_failed_has_checked_in_guests
    GuestListErrorCode.GUEST_NOT_FOUND -> R.string.error_guest_not_found
    GuestListErrorCode.GUEST_LIMIT_EXCEEDED -> R.string.error_guest_limit_reached
    GuestListErrorCode.GUEST_DELETE_FAILED_HAS_CHECKED_IN_GUESTS -> R.string.error_guest_delete_failed_has_checked_in_guests
    GuestListErrorCode.BAD_REQUEST -> R.string.error_bad_request
    GuestListErrorCode.GUEST_DETAILS_NOT_FOUND -> R.string.error_guest_details_not_found
    GuestListErrorCode.NO_PERMISSION_TO_CHECK_IN_GUEST -> R.string.error_no_permission_to_checkin
}

/**
 * Snackbar delay for error messages, in milliseconds. At 2500 ms it is more than three times the
 * success delay below.
 */
internal const val SNACK_BAR_ERROR_DELAY_MS = 2500L
/**
 * Snackbar delay for success messages, in milliseconds.
 */
internal const val SNACK_BAR_SUCCESS_DELAY_MS = 700L
