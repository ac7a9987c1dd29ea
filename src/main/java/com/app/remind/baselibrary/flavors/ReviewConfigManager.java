/*
 * Answers review-mode questions by delegating to the provider given to setProvider and by checking
 * that provider's end date against the current time.
 */
package com.app.remind.baselibrary.flavors;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ReviewConfigManager {
    /**
     * Every query dereferences this, so setProvider must run first; the provider's Boolean answers
     * are unboxed, so a null answer also throws.
     */
    private static ReviewConfigProvider provider;

    public static void setProvider(ReviewConfigProvider p) {
        provider = p;
    }

    public static boolean isReviewEnabled() {
        return provider.isEnabled();
    }

    public static boolean isReviewing() {
        return provider.isReviewing();
    }


    public static String getReviewDate() {
        return provider.getReviewDate();
    }

    public static boolean isReviewDateValid() {
        String reviewDate = getReviewDate();
        return !reviewDate.isEmpty() && !isDateExpired(reviewDate);
    }


    private ReviewConfigManager() {

    }


    /**
     * The date parses to midnight at the start of that day, so it counts as expired from then on,
     * the named day included.
     */
    private static boolean isDateExpired(String endDate) {
        if (endDate.isEmpty()) return true;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date expireDate = sdf.parse(endDate);
            Date currentDate = Calendar.getInstance().getTime();

            return currentDate.after(expireDate);
        } catch (Exception e) {
            e.printStackTrace();
            return true; // 解析失败时认为已过期
        }
    }
}
