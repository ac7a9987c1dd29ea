package com.app.remind.utils;

import com.app.remind.baselibrary.flavors.ReviewConfigManager;

public class FeatureManager {

    /** The features hidden during the app-store review show once the review is off or its date has passed. */
    public static boolean isFeatureAllowed() {
        return !(ReviewConfigManager.isReviewEnabled() && ReviewConfigManager.isReviewing()
                && ReviewConfigManager.isReviewDateValid());
    }
}
