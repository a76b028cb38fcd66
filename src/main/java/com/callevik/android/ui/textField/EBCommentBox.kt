/*
 * Renders an optional title, a fixed-height text field and a caption that shows either the
 * remaining character count or an over-limit message. Text, remaining count and error flag are
 * remembered state, and every edit updates all three and passes the new text to the caller. A
 * layout callback tracks the field's scroll target, which the focus callback then animates the
 * caller's ScrollState to.
 */
package com.callevik.android.ui.textField

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.control
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.color.ui500
import com.callevik.android.theme.color.ui600
import com.callevik.android.theme.color.ui700
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBCaptionText

import kotlinx.coroutines.launch

/**
 * Default limit used when the caller passes no maxCharacters.
 */
private const val MAX_CHARACTERS = 1000

private val COMMENT_BOX_HEIGHT = 86.dp
/**
 * Public top-level style (16sp, regular font resource) applied as the field's textStyle.
 */
val bodyMedium = TextStyle(
    fontSize = 16.sp,
    fontFamily = FontFamily(
        Font(com.callevik.android.theme.R.font.neue_plak_text__regular)
    )
)
/**
 * Comment box component - A text field with an optional title and a character counter below it
 */
@Composable
fun EBCommentBoxWithHelperText(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    placeHolderText: String,
    maxCharacters: Int = MAX_CHARACTERS,
    scrollState: ScrollState
) {
    Column(
        modifier = modifier.padding(horizontal = Spacing.normal),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts at maxCharacters; remember has no key, so a new maxCharacters only shows in the
        // count after the next edit.
        var remnantChars by remember { mutableStateOf(maxCharacters) }
        // The field always starts empty; there is no parameter for an initial value.
        var text by remember { mutableStateOf("") }
        var isError by remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        // Plain local, not state: the layout callback writes it and the focus callback reads it,
        // so changing it never triggers recomposition.
        var scrollToPosition = 0f

        // With a null title, no heading is drawn and the field sits at the top of the column.
        title?.let {
            EBBodyMediumBoldText(
                text = it
            )
        }
        // Input is never truncated: text beyond the limit is kept and forwarded. With
        // maxCharacters 1000, 1000 characters give remnantChars 0 and no error, while 1003
        // characters give isError true and remnantChars -3.
        TextField(
            value = text,
            onValueChange = {
                text = it
                onValueChange(text)
                isError = text.length > maxCharacters
                remnantChars = maxCharacters - text.length
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.small)
                .height(COMMENT_BOX_HEIGHT)
                .onGloballyPositioned { coordinates ->
                    scrollToPosition = scrollState.value + coordinates.positionInRoot().y
                }
                .onFocusEvent {
                    // The target is the current scroll offset plus the field's y in the root, for
                    // example 200 + 500 = 700.
                    if (it.isFocused) {
                        // animateScrollTo suspends, so it runs in the composition-bound scope,
                        // which is cancelled when the box leaves composition.
                        coroutineScope.launch {
                            scrollState.animateScrollTo(scrollToPosition.toInt())
                        }
                    }
                },
            textStyle = bodyMedium,
            placeholder = {
                EBBodyMediumText(
                    text = placeHolderText,
                    color = EBTheme.colors.ui700
                )
            },
            isError = isError,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = EBTheme.colors.ui100,
                cursorColor = EBTheme.colors.control,
                errorCursorColor = EBTheme.colors.error,
                focusedIndicatorColor = EBTheme.colors.control,
                unfocusedIndicatorColor = EBTheme.colors.ui500,
                errorIndicatorColor = EBTheme.colors.error
            )
        )
        // Without an error, the caption shows remnantChars, aligned to the end in ui600. With an
        // error, it shows the too-long text formatted with maxCharacters, centered in the error
        // color.
        EBCaptionText(
            text = if (!isError) stringResource(com.callevik.app.ui.R.string.comment_box_allowed_characters, remnantChars) else stringResource(
                com.callevik.app.ui.R.string.comment_box_too_long_text, maxCharacters),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.xSmall),
            textAlign = if (!isError) TextAlign.End else TextAlign.Center,
            color = if (!isError) EBTheme.colors.ui600 else EBTheme.colors.error,
        )
    }
}
