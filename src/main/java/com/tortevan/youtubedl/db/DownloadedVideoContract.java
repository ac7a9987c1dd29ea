/*
 * Defines the table and column names that the downloaded-videos schema and its queries share, so
 * each SQL string is built from the same constants. The id column reuses BaseColumns._ID, which is
 * "_id".
 */
package com.tortevan.youtubedl.db;

import android.provider.BaseColumns;

public class DownloadedVideoContract {

    public static abstract class VideoEntry implements BaseColumns {
        public static final String tableName = "downloaded_videos";
        public static final String idColumn = _ID;
        public static final String titleColumn = "video_title";
        public static final String authorColumn = "video_author";
        public static final String urlColumn = "video_url";
        public static final String thumbnailUrlColumn = "thumbnail_url";
        public static final String pathColumn = "video_path";
        public static final String extractorColumn = "extractor";
    }
}
