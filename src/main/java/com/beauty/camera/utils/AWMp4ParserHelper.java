/*
 * Copies the samples of several MP4 segments into one MPEG-4 file and shifts each segment's
 * timestamps so that it follows on from the one before. mergeVideos copies the path list, runs
 * merge on a new thread and reports the result to the callback on that same thread. merge takes at
 * most one video track and one audio track from the first segment as the output's tracks. It maps
 * the tracks of every segment onto those by MIME prefix, then writes each segment's samples in
 * turn.
 */
package com.beauty.camera.utils;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Joins recorded MP4 segments one after another into one file (the tracks of the first segment
 * set the output's tracks), on a worker thread.
 */
public class AWMp4ParserHelper {

    public static void mergeVideos(List<String> paths, String destPath, MergeVideoCallBack callBack) {
        // Copied before the thread starts, so the caller's later changes to the list do not reach
        // the merge.
        final List<String> sources = new ArrayList<>(paths);
        new Thread(() -> {
            boolean ok;
            try {
                ok = merge(sources, destPath);
            } catch (Exception e) {
                Logger.log("merge failed: " + e);
                ok = false;
            }
            // onSuccess and onFailure are called on the worker thread, not on the thread that
            // called mergeVideos.
            if (ok) {
                callBack.onSuccess();
            } else {
                callBack.onFailure();
            }
        }).start();
    }

    @SuppressLint("WrongConstant")
    private static boolean merge(List<String> sources, String destPath) throws Exception {
        // An empty list gives false before the muxer exists, so no output file is created.
        if (sources.isEmpty()) {
            return false;
        }
        MediaMuxer muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
        int videoTrack = -1, audioTrack = -1;
        MediaExtractor first = new MediaExtractor();
        try {
        first.setDataSource(sources.get(0));
        for (int i = 0; i < first.getTrackCount(); i++) {
            MediaFormat format = first.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime == null) {
                continue;
            }
            // Only the first video track and the first audio track become muxer tracks; later
            // tracks of the same kind are skipped.
            if (mime.startsWith("video/") && videoTrack < 0) {
                videoTrack = muxer.addTrack(format);
            } else if (mime.startsWith("audio/") && audioTrack < 0) {
                audioTrack = muxer.addTrack(format);
            }
        }
        } finally {
            first.release();
        }
        // A first segment with neither kind of track gives false; the outer finally still releases
        // the muxer.
        if (videoTrack < 0 && audioTrack < 0) {
            return false;
        }
        // MediaMuxer takes no tracks after start, so every addTrack call has to come before this
        // one.
        muxer.start();
        // One 4 MiB buffer is reused for every sample of every segment.
        ByteBuffer buffer = ByteBuffer.allocate(4 * 1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        long offsetUs = 0;
        for (String source : sources) {
            // Reset for each segment; for example, a first segment whose last sample is at
            // 5_000_000 µs moves the second segment's samples forward by 5_033_000 µs.
            long segmentEndUs = 0;
            MediaExtractor extractor = new MediaExtractor();
            try {
            extractor.setDataSource(source);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                // Matching is by MIME prefix only, so a segment's audio track is dropped when the
                // first segment had no audio, and the same goes for video.
                int target = mime == null ? -1 : mime.startsWith("video/") ? videoTrack : mime.startsWith("audio/") ? audioTrack : -1;
                if (target < 0) {
                    continue;
                }
                extractor.selectTrack(i);
                // One track is selected at a time and read to its end, so the muxer gets all of
                // one track's samples before the next track's.
                extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                while (true) {
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) {
                        break;
                    }
                    // Output time = offset + sample time; for example, an offset of 5_033_000 and
                    // a sample at 40_000 give 5_073_000. The flags are copied unchanged.
                    info.set(0, size, offsetUs + extractor.getSampleTime(), extractor.getSampleFlags());
                    // The largest sample time over all tracks of this segment, not the segment's
                    // duration.
                    segmentEndUs = Math.max(segmentEndUs, extractor.getSampleTime());
                    muxer.writeSampleData(target, buffer, info);
                    extractor.advance();
                }
                extractor.unselectTrack(i);
            }
            } finally {
                extractor.release();
            }
            // The next segment starts one frame (about 33 ms) after the last sample of this one.
            offsetUs += segmentEndUs + 33_000;
        }
        // stop finishes the file; true is returned only after it succeeds.
        muxer.stop();
        return true;
        } finally {
            // Runs on every path once the muxer exists, including the early false return.
            muxer.release();
        }
    }
}
