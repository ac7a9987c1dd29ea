/*
 * Supplies the review-mode flags and end date that ReviewConfigManager reads.
 */
package com.app.remind.baselibrary.flavors;

public interface ReviewConfigProvider {
    Boolean isEnabled();
    Boolean isReviewing();
    String getReviewDate();
}
