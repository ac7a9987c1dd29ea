/*
 * Implements ReviewConfigProvider with fixed answers: enabled and reviewing always return true,
 * and the review date is a constant string.
 */
package com.app.remind.common

import com.app.remind.baselibrary.flavors.ReviewConfigProvider

class AppReviewConfigProvider : ReviewConfigProvider {
    override fun isEnabled(): Boolean {
        return true
    }

    override fun getReviewDate(): String {
        return "2025-05-22"
    }

    override fun isReviewing(): Boolean {
        return true
    }
}
