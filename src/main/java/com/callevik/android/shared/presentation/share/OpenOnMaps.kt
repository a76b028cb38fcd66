/*
 * Opens a venue in a map app in one of two ways. open builds a geo: URI from the coordinates and
 * the URL-encoded name, then fires an ACTION_VIEW intent in a new task; if that throws, it logs
 * the activities that match the intent. navigate builds a Google Maps directions URL and hands it
 * to ExternalNavigation to show in a Chrome custom tab. If the name can't be encoded, open logs
 * the error and returns without launching anything.
 */
package com.callevik.android.shared.presentation.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.callevik.android.shared.presentation.navigation.ExternalNavigation
import com.callevik.platform.logger.Logger
import com.callevik.platform.models.NavigableVenue

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

private const val TAG = "OpenMaps"

class OpenOnMaps(
    private val context: Context,
    private val openInChrome: ExternalNavigation,
    private val pm: PackageManager = context.packageManager,
    private val logger: Logger
) {

    fun open(venue: NavigableVenue.Browsable) {
        val name = venue.name
        val lat = venue.latitude
        val lng = venue.longitude
        // A null from encodeEventName ends open before any intent is built.
        val encodedName = encodeEventName(name) ?: return
        // Locale.ENGLISH keeps '.' as the decimal separator, and %.4f rounds to four places. For
        // example, 48.85837, 2.29448 and "Main Hall" give
        // geo:48.8584,2.2945?q=48.8584,2.2945(Main+Hall).
        val uri =
            Uri.parse(
                String.format(
                    Locale.ENGLISH,
                    "geo:%.4f,%.4f?q=%.4f,%.4f(%s)",
                    lat,
                    lng,
                    lat,
                    lng,
                    encodedName
                )
            )
        val mapIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            // `+=` adds NEW_TASK to the new intent's flags, which start at zero. The flag is
            // needed when context is not an Activity.
            flags += Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            context.startActivity(mapIntent)
        } catch (e: Exception) {
            val activitiesThatCanHandleTheIntent =
                pm.queryIntentActivities(mapIntent, 0)
                    .map { it.activityInfo.processName }
            logger.e(
                "OpenMaps",
                "Error opening map. Apps that might handle it: $activitiesThatCanHandleTheIntent", e
            )
        }
    }

    fun navigate(venue: NavigableVenue.Navigable) {
        // Unlike open, the coordinates use Kotlin's default number formatting, and the mode is
        // inserted through its toString.
        val url = "https://www.google.com/maps/dir/" +
            "?api=1" +
            "&destination=${venue.latitude},${venue.longitude}" +
            "&travelmode=${venue.mode}"
        openInChrome.openUrlInChromeCustomTab(url, false)
    }

    /**
     * Both catch branches log the same message and return null, so callers can't tell which one
     * failed.
     */
    private fun encodeEventName(name: String): String? {
        return try {
            URLEncoder.encode(name, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            logger.e("OpenMaps", "Error opening map. Can't encode name: $name", e)
            null
        } catch (e: Exception) {
            logger.e("OpenMaps", "Error opening map. Can't encode name: $name", e)
            null
        }
    }
}
