package com.callevik.apprating

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Wrapper function on top of Play API's which also reports to the caller in case something fails.
 */
fun Activity.showAppRating(onRequestAppRating: () -> Unit, onAppRatingError: (Exception) -> Unit) {
    // The manager is created per call and only used inside this function.
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()

    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            // Reached only when the request succeeded, so the result holds the ReviewInfo the
            // launch needs.
            val reviewInfo: ReviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)
            // This fires whether or not the dialog was shown, so the callback does not mean the
            // user rated.
            flow.addOnCompleteListener {
                onRequestAppRating()
            }
        } else {
            // A failed task may carry no exception, so the error callback always gets a non-null
            // value.
            val reviewException = task.exception ?: Exception("Unknown")
            onAppRatingError(reviewException)
        }
    }
}
