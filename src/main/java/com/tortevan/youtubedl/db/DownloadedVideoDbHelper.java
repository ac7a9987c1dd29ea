/*
 * Stores downloaded video records in one SQLite table, one row per DownloadedVideoInfo, using the
 * column names from DownloadedVideoContract. Callers get the shared instance from getInstance, and
 * each method then opens the database on demand through getReadableDatabase or
 * getWritableDatabase, which runs onCreate the first time. Writes map an info object onto
 * ContentValues, and reads turn each cursor row back into an object through fromCursor. The url
 * column acts as a second key: insert clears any row with the same url before adding the new one.
 */
package com.tortevan.youtubedl.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tortevan.youtubedl.util.DownloadedVideoInfo;

import java.util.ArrayList;
import java.util.List;

public class DownloadedVideoDbHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade run on existing installs, and that drops and recreates
     * the table.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "downloaded_videos.db";

    /**
     * Holds the single helper instance; it stays null until the first getInstance call.
     */
    private static class SingletonHolder {
        private static DownloadedVideoDbHelper instance;
    }

    /**
     * Synchronized so two threads calling at once cannot each build a helper. Only the application
     * context is kept, so the shared helper does not hold on to a shorter-lived context passed in
     * by a caller.
     */
    public static synchronized DownloadedVideoDbHelper getInstance(Context context) {
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new DownloadedVideoDbHelper(context.getApplicationContext());
        }
        return SingletonHolder.instance;
    }

    private DownloadedVideoDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    
    /**
     * Replaces by url rather than by id: any earlier rows with the same url are deleted first, so
     * a url appears only once after an insert. The new row always gets a fresh autoincrement id,
     * and the id inside the passed object is ignored. Returns the new row id, or -1 if SQLite
     * rejects the insert.
     */
    public long insert(DownloadedVideoInfo video) {
        long videoId = -1;
        deleteByUrl(video.getUrl());
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DownloadedVideoContract.VideoEntry.titleColumn, video.getTitle());
        values.put(DownloadedVideoContract.VideoEntry.authorColumn, video.getAuthor());
        values.put(DownloadedVideoContract.VideoEntry.urlColumn, video.getUrl());
        values.put(DownloadedVideoContract.VideoEntry.thumbnailUrlColumn, video.getThumbnailUrl());
        values.put(DownloadedVideoContract.VideoEntry.pathColumn, video.getPath());
        values.put(DownloadedVideoContract.VideoEntry.extractorColumn, video.getExtractor());
        videoId = db.insert(DownloadedVideoContract.VideoEntry.tableName, null, values);
        return videoId;
    }

    /**
     * Matches on the object's id, so it must be an id read back from the table; an id of 0 from
     * the no-arg constructor matches no row. Every column, url included, is overwritten, and the
     * return value is the number of rows changed.
     */
    public int update(DownloadedVideoInfo video) {
        int count = -1;
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DownloadedVideoContract.VideoEntry.titleColumn, video.getTitle());
        values.put(DownloadedVideoContract.VideoEntry.authorColumn, video.getAuthor());
        values.put(DownloadedVideoContract.VideoEntry.urlColumn, video.getUrl());
        values.put(DownloadedVideoContract.VideoEntry.thumbnailUrlColumn, video.getThumbnailUrl());
        values.put(DownloadedVideoContract.VideoEntry.pathColumn, video.getPath());
        values.put(DownloadedVideoContract.VideoEntry.extractorColumn, video.getExtractor());
        // Updating row
        count = db.update(
                DownloadedVideoContract.VideoEntry.tableName,
                values,
                DownloadedVideoContract.VideoEntry.idColumn + " = ?",
                new String[] {
                        String.valueOf(video.getId())
                }
        );
        return count;
    }

    /**
     * Passing null as the where clause removes every row; the table itself stays.
     */
    public void deleteAll() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(
                DownloadedVideoContract.VideoEntry.tableName,
                null,
                null);
    }

    public int deleteById(long id) {
        SQLiteDatabase db = getWritableDatabase();
        int count = db.delete(
                DownloadedVideoContract.VideoEntry.tableName,
                DownloadedVideoContract.VideoEntry.idColumn + " = ?",
                new String[] {
                        String.valueOf(id)
                });
        return count;
    }
    /**
     * Used by insert to keep urls unique. Returns how many rows matched, so 0 means the url was
     * not stored.
     */
    public int deleteByUrl(String url) {
        SQLiteDatabase db = getWritableDatabase();
        int count = db.delete(
                DownloadedVideoContract.VideoEntry.tableName,
                DownloadedVideoContract.VideoEntry.urlColumn + " = ?",
                new String[] {
                        url
                });
        return count;
    }

    /**
     * Sorting by id descending lists the newest rows first, because AUTOINCREMENT ids only grow.
     * An empty table gives an empty list rather than null.
     */
    public List<DownloadedVideoInfo> getAll() {
        List<DownloadedVideoInfo> videos = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.query(
                DownloadedVideoContract.VideoEntry.tableName,
                null,
                null,
                null,
                null,
                null,
                DownloadedVideoContract.VideoEntry.idColumn + " DESC");

        // moveToFirst returns false on an empty result, which skips the loop; the do-while then
        // reads the first row before it advances.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                DownloadedVideoInfo video = fromCursor(cursor);
                videos.add(video);

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return videos;
    }

    /**
     * Returns null when no row has this id.
     */
    public DownloadedVideoInfo getById(long id) {
        DownloadedVideoInfo video = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(
                DownloadedVideoContract.VideoEntry.tableName,
                null,
                DownloadedVideoContract.VideoEntry.idColumn + " = ?",
                new String[] {
                        String.valueOf(id)
                },
                null,
                null,
                null
        );

        if (cursor != null && cursor.moveToFirst()) {
            video = fromCursor(cursor);
        }
        if (cursor != null) {
            cursor.close();
        }
        return video;
    }

    /**
     * Returns the first matching row, or null if the url is not stored; insert keeps urls unique,
     * so at most one row is expected.
     */
    public DownloadedVideoInfo getByUrl(String url) {
        DownloadedVideoInfo video = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(
                DownloadedVideoContract.VideoEntry.tableName,
                null,
                DownloadedVideoContract.VideoEntry.urlColumn + " = ?",
                new String[] {
                        url
                },
                null,
                null,
                null
        );

        if (cursor != null && cursor.moveToFirst()) {
            video = fromCursor(cursor);
        }
        if (cursor != null) {
            cursor.close();
        }
        return video;
    }

    /**
     * Counts by loading every row into a cursor and asking for its size, not with SELECT COUNT.
     */
    public int getCount() {
        String countQuery = "SELECT  * FROM " + DownloadedVideoContract.VideoEntry.tableName;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the database file is first created. The order of columns here does not
        // matter to fromCursor, which looks each column up by name.
        db.execSQL(
                "CREATE TABLE " + DownloadedVideoContract.VideoEntry.tableName + " (" +
                        DownloadedVideoContract.VideoEntry.idColumn + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                        DownloadedVideoContract.VideoEntry.titleColumn + " TEXT," +
                        DownloadedVideoContract.VideoEntry.authorColumn + " TEXT," +
                        DownloadedVideoContract.VideoEntry.urlColumn + " TEXT," +
                        DownloadedVideoContract.VideoEntry.thumbnailUrlColumn + " TEXT," +
                        DownloadedVideoContract.VideoEntry.pathColumn + " TEXT," +
                        DownloadedVideoContract.VideoEntry.extractorColumn + " TEXT" + ")"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every existing row is discarded and the table is rebuilt empty with the current schema.
        db.execSQL("DROP TABLE IF EXISTS " + DownloadedVideoContract.VideoEntry.tableName);
        onCreate(db);
    }



    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a schema
     * that lacks any contract column fails here instead of yielding a half-filled object.
     */
    private DownloadedVideoInfo fromCursor(Cursor cursor) {
        DownloadedVideoInfo video = new DownloadedVideoInfo(
                cursor.getLong(cursor.getColumnIndexOrThrow(DownloadedVideoContract.VideoEntry.idColumn)),
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadedVideoContract.VideoEntry.titleColumn)),
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadedVideoContract.VideoEntry.authorColumn)),
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadedVideoContract.VideoEntry.urlColumn)),
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadedVideoContract.VideoEntry.thumbnailUrlColumn)),
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadedVideoContract.VideoEntry.pathColumn)),
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadedVideoContract.VideoEntry.extractorColumn))
        );
        return video;
    }

}
