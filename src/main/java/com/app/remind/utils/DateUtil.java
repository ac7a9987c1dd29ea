package com.app.remind.utils;

import com.app.remind.baselibrary.flavors.ReviewConfigManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    /**
     * The start (00:00) of the review end date, when the features hidden for the app-store review
     * come out; 0 when no date is set or it does not parse.
     */
    public static long getBaselineMillis() {
        String reviewDate = ReviewConfigManager.getReviewDate();
        try {
            return reviewDate == null || reviewDate.isEmpty() ? 0
                    : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(reviewDate).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
