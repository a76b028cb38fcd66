/*
 * Marks a text range as a link and later resolves a tap offset back to its URL. The builder
 * extension styles the range as bold in the theme's control colour and attaches the URL to that
 * range under a tag. The click handler then looks up annotations with the same tag at the tapped
 * offset.
 */
package com.callevik.android.ui.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.control

@Suppress("TopLevelPropertyNaming")
private const val DEFAULT_URL_TAG = "url"

@Suppress("TopLevelFunction", "FunctionNaming")
@Composable
fun AnnotatedString.Builder.AddUrlStringAnnotation(
    url: String,
    start: Int,
    end: Int,
    tag: String = DEFAULT_URL_TAG
) {
    addStyle(
        style = linkStyle,
        start = start,
        end = end
    )
    addStringAnnotation(
        tag = tag,
        annotation = url,
        start = start,
        end = end
    )
}

private val linkStyle: SpanStyle
    @Composable get() = SpanStyle(
        color = EBTheme.colors.control,
        fontWeight = FontWeight.Bold
    )

fun AnnotatedString.handleUrlStringAnnotation(
    offset: Int,
    tag: String = DEFAULT_URL_TAG,
    onClick: (String) -> Unit
) {
    // Start and end both equal the offset, so only annotations covering that character match. If
    // none match, onClick is not called.
    getStringAnnotations(tag = tag, start = offset, end = offset)
        .firstOrNull()
        ?.let { range ->
            onClick(range.item)
        }
}
