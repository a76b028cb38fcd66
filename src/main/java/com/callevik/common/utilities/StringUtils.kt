package com.callevik.common.utilities

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ResUtils

/**
 * Both bounds are clamped to the length, so an out-of-range end never throws. For "abc", (1, 10)
 * gives "bc", but a start past the end still throws.
 */
fun String.substringSafe(start: Int, end: Int) =
    substring(start.coerceAtMost(this.length), end.coerceAtMost(this.length))

/**
 * Words are merged greedily into lines of at most lineLength, counting the joining space. A word
 * longer than lineLength stays on a line of its own.
 */
fun String.splitIntoLines(lineLength: Int, maxLines: Int? = null): List<String> =
        split("\\s+".toRegex()).toMutableList().run {
            var index = 0
            while (index < size) {
                // "ab" and "cd" with lineLength 5 join as "ab cd", since 2 + 2 + 1 = 5.
                while (index + 1 < size && this[index].length + this[index + 1].length + 1 <= lineLength) {
                    this[index] += " " + this[index + 1]
                    removeAt(index + 1)
                }
                index++
            }

            // The ellipsis is appended to the last kept line, so that line may go over lineLength.
            if (maxLines != null && size > maxLines) {
                this[maxLines - 1] += "…"
                this.sliceSafe(0, maxLines)
            } else {
                this
            }
        }

fun String.hasOnlyWhitespace() = this.trim().isEmpty()
fun CharSequence.hasOnlyWhitespace() = this.toString().hasOnlyWhitespace()

fun String?.nullIfNullOrEmpty() = when {
    this == null ||
    this.isEmpty() -> null
    else -> this
}

fun CharSequence?.trimNotNul() = when {
    this == null -> ""
    else -> this.toString().trim()
}

private const val LINKIFY_PLACEHOLDER = "%@"

/**
 * Removes the placeholders from the string and applies the spans between each pair of them.
 *
 * The spaces of the text between a pair of placeholders are replaced with non-breaking spaces, so
 * a span is never split across lines.
 *
 * @param color default color of the spans
 * @param spans array of spans
 * @return The span with all the clickable spans in their respective positions.
 */
fun String.linkify(color: Int, vararg spans: ClickableSpan): Spannable {

    val indexList = mutableListOf<Int>()
    // We get two indexes beside a PLACE_HOLDER and we will apply the next span.
    var s = this
    // Each placeholder is removed before the next is found, so every recorded index points into
    // the text with all earlier placeholders already stripped.
    while (s.contains(LINKIFY_PLACEHOLDER)) {
        indexList.add(s.indexOf(LINKIFY_PLACEHOLDER))
        s = s.replaceFirst(LINKIFY_PLACEHOLDER,"")

        if(indexList.count() % 2 == 0) {
            // We have 2 index of a substring, that is a span that we have to replace to exclude
            // the spaces from our spans.
            val commonStartIndex =  indexList[((indexList.count() / 2) - 1) * 2]
            val commonEndIndex =  indexList[((indexList.count() / 2) - 1) * 2 + 1]

            val spannedString =  s.substring(commonStartIndex, commonEndIndex)
            // Only the spaces between the latest pair are replaced, and the length does not
            // change, so the recorded indexes stay valid.
            s = s.replaceRange(commonStartIndex, commonEndIndex, spannedString.replace(" ", "\u00A0"))
        }
    }

    // Apply a clickable and a colored span between each pair of placeholder indexes.
    val spannable = SpannableString(s)
    val indexes = indexList.toMutableList()

    // When the counts differ, the first span and the color cover the whole text. With no spans at
    // all, spans[0] throws.
    if (indexes.count() != spans.count() * 2) {
        ELog.e("found ${indexes.count()} placeholders in '$s' and ${spans.count()} spans", Exception())
        spannable.setSpan(spans[0],  0, spannable.length, 0)
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, 0)
    } else {
        // Spans are matched to placeholder pairs in order: the first span gets the first pair, and
        // so on.
        for (clickableSpan in spans) {
            val start: Int = indexes.removeAt(0)
            val end: Int = indexes.removeAt(0)

            spannable.setSpan(clickableSpan, start, end, 0)
            spannable.setSpan(ForegroundColorSpan(color), start, end, 0)
        }
    }

    return spannable
}

fun String.linkify(context: Context, vararg spans: ClickableSpan): Spannable =
    linkify(ResUtils.getColor(context, android.R.attr.colorAccent), *spans)

fun String.isHttpUrl(): Boolean = Regex("(^http[s]?:\\/{2})|(^www)").containsMatchIn(this)
