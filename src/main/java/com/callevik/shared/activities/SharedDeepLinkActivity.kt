package com.callevik.shared.activities

import android.net.Uri
import java.util.Locale

/*
* Cleanup the Uri's path by trimming any unnecessary parts.
* This is how we convert deep links to web links.
* Example:
*   callevik://emails/123 becomes emails/123
*   e.g.  callevik://callevik/oauth/authorize becomes oauth/authorize
* It is not necessarily a valid path.
* */
@Suppress("EmptyFunctionBlock")
internal fun Uri.normalizedUriPath(): String {

    var intermediate = this.toString()

    // Remove scheme and authority.
    // This regular expression matches a URI scheme, slightly simplified for the purpose of this function.
    val regExForScheme = Regex("^[\\w\\d\\-\\_]*:")
    intermediate = intermediate.replaceFirst(regExForScheme, "")

    // The only valid path option left would start with "//" (meaning authority)
    // or after removing it in the previous step, with any number of leading slashes. Removing leading slashes.
    intermediate = intermediate.replaceFirst(Regex("^/+"), "")

    // Removing "callevik/" that is part of a deep link.
    if (intermediate.startsWith("callevik/")) {
        // 11 is the length of "callevik/", so "callevik/oauth/authorize" becomes
        // "oauth/authorize".
        intermediate = intermediate.substring(11)
    }

    // Remove www.something/ at the start if present.
    if (intermediate.startsWith("www.")) {
        intermediate = Regex("^www\\..*?/").replace(intermediate, "")
    }

    return intermediate
}

internal fun Uri.isSparkPostUrl() = Regex("^((https:\\/{2})|(www\\.))clicks\\.eventbrite\\.com.*").containsMatchIn(this.toString())

/**
 * A null Uri or a missing scheme yields false; "https" also counts, since only the prefix is
 * compared.
 */
internal fun Uri?.isHTTPUrl() = this?.scheme?.lowercase(Locale.US)?.startsWith("http")?:false
