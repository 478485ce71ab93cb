/*
 * Shows the Google Play in-app review dialog when given an AppCompatActivity and does nothing for
 * any other Context. The review request runs first, and the flow is launched only if that request
 * succeeds. Once the launch task completes, successfully or not, the last-request date and the
 * launch count in AppPreferences are reset.
 */
package com.cynevo.utility

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.cynevo.AppPreferences
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class ReviewPromptManager() {

    fun showRatePopup(context: Context) {
        // launchReviewFlow needs an Activity, which is why the Context is checked first.
        if (context is AppCompatActivity) {
            val reviewManager: ReviewManager = ReviewManagerFactory.create(context)
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { taskRequest ->

                if (taskRequest.isSuccessful) {
                    val reviewInfo = taskRequest.result as ReviewInfo
                    val flow: Task<Void> = reviewManager.launchReviewFlow(context, reviewInfo)
                    flow.addOnCompleteListener {
                        // Remember when the review was requested and restart the launch count.
                        AppPreferences.getInstance().setLastMobileReviewRequestDate(KotlinUtility.getCurrentDateString())
                        AppPreferences.getInstance().setNumberOfLaunches(0)
                    }
                }
            }
        }
    }
}
