/*
 * Draws a single-line text input whose hint sits inside the field when it is empty and unfocused,
 * then shrinks to a caption and slides up once the field is focused or filled. The composable
 * keeps its own copy of the text in remembered state. It trims that text to the character limit
 * both when the caller's value changes and on each keystroke, and reports the trimmed text through
 * onValueChange. Focus state, gathered from the outer column, drives the hint's style, the
 * colours, the underline and the hint animation. Below the underline, an optional error message
 * fades in and an optional counter shows the current length against the limit.
 */
package com.callevik.android.ui.textField

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.R
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.color.errorText
import com.callevik.android.theme.color.interfaceControl
import com.callevik.android.theme.color.linkText
import com.callevik.android.theme.color.neutral700
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBCaptionText

/**
 * Implementation of Floating hint Text Input Field
 * This Field IS NOT for Secure TextInput
 */
@Composable
public fun EBFloatingHintTextField(
    modifier: Modifier,
    onValueChange: (String) -> Unit = {},
    value: String = "",
    hint: String = "",
    errorText: String = "",
    enabled: Boolean = true,
    isError: Boolean = false,
    hasCharacterLimit: Boolean = true,
    isCharacterCounterVisible: Boolean = true,
    maxCharacterLimit: Int = DEFAULT_MAX_CHARACTER_LIMIT,
    isEndIconVisible: Boolean = false,
    endIcon: Painter = painterResource(R.drawable.ic_toggle_visibility_off),
    onEndIconClick: () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Set by onFocusChanged on the outer Column, so it tracks focus anywhere inside it, and it
    // selects the hint style and the focus colours.
    val focused = remember { mutableStateOf(false) }
    // Local copy of the text shown in the field, seeded already trimmed to the limit; for example,
    // a 120-character value with the default limit of 100 keeps its first 100 characters.
    val textInput = remember {
        mutableStateOf(
            if (hasCharacterLimit && value.length > maxCharacterLimit) value.substring(startIndex = 0, endIndex = maxCharacterLimit) else value
        )
    }
    val errorVal = remember { mutableStateOf(isError) }
    // Drives the counter colour and is written only by the LaunchedEffect below, from the caller's
    // value.
    val limitReached = remember { mutableStateOf(false) }
    // Animates towards 1 over 200 ms when the field gains focus or value becomes non-empty, and
    // back towards 0 when neither holds.
    val transition = animateFloatAsState(
        targetValue = if (!focused.value && value.isEmpty()) 0f else 1f,
        animationSpec = tween(
            durationMillis = 200
        ),
        label = ""
    )
    // Maps the animation fraction to the hint's vertical offset: 0 gives 16.dp, resting over the
    // input line; 1 gives -8.dp, above it; 0.5 gives 4.dp, midway.
    val hintOffsetReplica = lerp(
        start = 16.dp,
        stop = (-8).dp,
        fraction = transition.value
    )

    Column(
        modifier = modifier
            .onFocusChanged {
                focused.value = it.isFocused
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The hint and the text field overlap in this Box, and the field's 20.dp top padding
            // leaves room for the raised hint.
            Box(
                modifier = Modifier.fillMaxWidth().weight(0.7f),
                contentAlignment = Alignment.TopStart
            ) {
                // Shows the caption-sized hint while the field is focused or holds text, and the
                // larger body-sized hint as a placeholder otherwise; in both branches the error
                // colour takes priority.
                if (!(textInput.value.isEmpty() && !focused.value)) {
                    EBCaptionText(
                        hint,
                        modifier = Modifier.offset(y = hintOffsetReplica),
                        color = if (isError) {
                            EBTheme.colors.errorText
                        } else if (focused.value) {
                            EBTheme.colors.linkText
                        } else {
                            EBTheme.colors.interfaceControl
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                } else {
                    EBBodyMediumText(
                        text = hint,
                        modifier = Modifier.offset(y = hintOffsetReplica),
                        color = if (isError) {
                            EBTheme.colors.errorText
                        } else {
                            EBTheme.colors.interfaceControl
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // Selection is rebuilt at the end of the text on every composition, so the cursor
                // always sits after the last character. With the limit on, each edit is cut to
                // maxCharacterLimit characters before it is stored and passed to the caller;
                // pasting 105 characters into a 100-limit field keeps the first 100.
                BasicTextField(
                    value = TextFieldValue(
                        text = textInput.value,
                        selection = TextRange(textInput.value.length)
                    ),
                    onValueChange = {
                        textInput.value = if (hasCharacterLimit && it.text.length >= maxCharacterLimit) it.text.substring(
                            startIndex = 0,
                            endIndex = maxCharacterLimit
                        ) else it.text
                        onValueChange(textInput.value)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 4.dp),
                    enabled = enabled,
                    textStyle = TextStyle(
                        color = EBTheme.colors.bodyText,
                        fontFamily = FontFamily(Font(R.font.neue_plak_text__regular)),
                        fontSize = 16.sp
                    ),
                    singleLine = true,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    cursorBrush = SolidColor(EBTheme.colors.linkText)
                )
            }
            // When the icon is shown, a spacer and the icon column each take weight 0.1 beside the
            // 0.7-weight text box. The 4.dp spacer under the icon lines it up with the text
            // field's bottom padding.
            if (isEndIconVisible) {
                Spacer(modifier = Modifier.weight(0.1f))
                Column(
                    modifier = Modifier
                        .weight(0.1f)
                        .align(Alignment.Bottom)
                ) {
                    // The icon's tint follows only the error state, not focus, and a click calls
                    // onEndIconClick.
                    Icon(
                        painter = endIcon,
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.End)
                            .clickable { onEndIconClick() },
                        tint = if (isError) {
                            EBTheme.colors.errorText
                        } else {
                            EBTheme.colors.interfaceControl
                        }
                    )
                    Spacer(Modifier.height(4.dp))
                }
            }
        }
        // Draws a 2.dp underline whose colour is chosen in priority order: error first, then
        // focus, then neutral.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(
                    if (isError) {
                        EBTheme.colors.errorText
                    } else if (focused.value) {
                        EBTheme.colors.linkText
                    } else {
                        EBTheme.colors.neutral700
                    }
                )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, top = 2.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Fades the error caption in over 200 ms. The caption is composed only while isError
            // is true, so it disappears at once when the error clears and only the fade-in is
            // seen.
            val animateError = animateFloatAsState(
                targetValue = if (isError) 1f else 0f,
                animationSpec = tween(
                    durationMillis = 200
                ),
                label = ""
            )
            if (isError)
                EBCaptionText(
                    errorText,
                    modifier = Modifier
                        .weight(0.7f)
                        .alpha(animateError.value),
                    EBTheme.colors.errorText
                )
            // The counter reads, for example, "42/100". In this row the error caption, the spacer
            // and the counter split the width by weights 0.7, 0.1 and 0.2.
            if (hasCharacterLimit) {
                if (isCharacterCounterVisible) {
                    Spacer(modifier = Modifier.weight(0.1f))
                    EBCaptionText(
                        modifier = Modifier.weight(0.2f),
                        text = "${textInput.value.length}/$maxCharacterLimit",
                        color = if (limitReached.value) EBTheme.colors.errorText else EBTheme.colors.interfaceControl,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
    // Runs again whenever the caller passes a new value or changes the limit settings, and
    // overwrites the local text with the trimmed value. limitReached becomes true once value's
    // length equals or exceeds the limit, for example 100 characters against a limit of 100.
    LaunchedEffect(value, hasCharacterLimit, maxCharacterLimit) {
        textInput.value = if (hasCharacterLimit && value.length > maxCharacterLimit) value.substring(startIndex = 0, endIndex = maxCharacterLimit) else value
        limitReached.value = value.length >= maxCharacterLimit
    }
}

/**
 * The limit used when the caller passes no maxCharacterLimit.
 */
private const val DEFAULT_MAX_CHARACTER_LIMIT = 100
