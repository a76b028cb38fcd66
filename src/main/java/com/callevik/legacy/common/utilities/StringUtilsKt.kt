@file:JvmName("StringUtilsKt")

package com.callevik.legacy.common.utilities

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.callevik.legacy.common.logs.ELog
import kotlin.math.min

fun String.substringSafe(
	start: Int,
	end: Int,
) = this.substring(min(start, this.length), min(end, this.length))

fun String.splitIntoLines(
	lineLength: Int,
	maxLines: Int? = null,
): List<String> {
	// Greedily joins neighbouring words while the joined line fits lineLength. A single word
	// longer than lineLength stays on its own line unsplit.
	val words = split("\\s+".toRegex()).toMutableList()
	var index = 0
	while (index < words.size) {
		while (index + 1 < words.size && (words[index].length + 1 + words[index + 1].length <= lineLength)) {
			words[index] = "${words[index]} ${words[index + 1]}"
			words.removeAt(index + 1)
		}
		index++
	}
	return if (maxLines != null && words.size > maxLines) {
		// Marks the truncation with an ellipsis on the last kept line. maxLines of 0 or less would
		// index out of range.
		words[maxLines - 1] += "\u2026"
		words.sliceSafe(0, maxLines).filterNotNull()
	} else {
		words
	}
}

fun String.hasOnlyWhitespace() = trim().isEmpty()

fun CharSequence.hasOnlyWhitespace() = toString().hasOnlyWhitespace()

fun String?.nullIfNullOrEmpty() = if ((this?.length ?: 0) == 0) null else this

/**
 * Null becomes the empty string rather than null.
 */
fun CharSequence?.trimNotNul() = this?.toString()?.trim() ?: ""

private const val LINKIFY_PLACEHOLDER = "%@"

/**
 *  Applies each span to the text between a pair of `%@` placeholders, in order, and colours it.
 *  Spaces inside a linked segment are replaced with non-breaking spaces so the link is kept on one line.
 *
 *  `"%@This is a very long sentence%@".linkify(...)` yields
 *  `This\u00a0is\u00a0a\u00a0very\u00a0long\u00a0sentence`
 */
fun String.linkify(
	@ColorInt color: Int,
	vararg spans: ClickableSpan,
): Spannable {
	var linkified = this
	val placeholders = ArrayList<Int>()
	var placeholderIndex: Int

	// find all of the placeholders
	while (linkified.contains(LINKIFY_PLACEHOLDER)) {
		// Indices are recorded after earlier placeholders are removed, so they point into the
		// final text.
		placeholderIndex = linkified.indexOf(LINKIFY_PLACEHOLDER)
		placeholders.add(placeholderIndex)
		// temporarily remove the placeholder
		linkified = linkified.replaceFirst(LINKIFY_PLACEHOLDER, "")
		// capture the substring for text with a link, conditionally replace the spaces with non-breaking spaces
		if (placeholders.size % 2 == 0) {
			// The last recorded pair bounds the segment just closed.
			val start = placeholders[(placeholders.size / 2 - 1) * 2]
			val end = placeholders[(placeholders.size / 2 - 1) * 2 + 1]
			val linkedText = linkified.substring(start, end)
			// replaceFirst replaces the first matching text, which may sit before this segment if
			// the same words appear earlier.
			linkified = linkified.replaceFirst(linkedText, linkedText.replace(" ", "\u00A0"))
		}
	}

	val spanned = SpannableString(linkified)

	// if the number of placeholders doesn't match the number of links, the string is not built properly
	if (placeholders.size != 2 * spans.size) {
		ELog.e("found ${placeholders.size} placeholders in '$linkified' and ${spans.size} spans", Exception())
		// On a mismatch the first span covers the whole text. With no spans this throws.
		spanned.setSpan(spans[0], 0, spanned.length, 0)
		spanned.setSpan(ForegroundColorSpan(color), 0, spanned.length, 0)
	} else {
		for (link in spans) {
			val start = placeholders.removeAt(0)
			val end = placeholders.removeAt(0)
			spanned.setSpan(link, start, end, 0)
			spanned.setSpan(ForegroundColorSpan(color), start, end, 0)
		}
	}
	return spanned
}

fun String.linkify(
	context: Context,
	vararg spans: ClickableSpan,
) = linkify(ResUtils.getColor(context, android.R.attr.colorAccent), *spans)

/**
 * Only the start is checked, so "www" with no scheme also counts.
 */
fun String.isHttpUrl(): Boolean = Regex("(^http[s]?:\\/{2})|(^www)").containsMatchIn(this)
