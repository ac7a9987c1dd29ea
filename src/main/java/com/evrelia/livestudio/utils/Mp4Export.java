package com.evrelia.livestudio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.OnSimpleEditorProgressListener;
import com.valrivio.library.io.FileUtils;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGPlayer;
import org.libpag.PAGSurface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.TimeoutException;

/**
 * Renders a PAG composition frame by frame with a PAGPlayer onto an offscreen surface, keeps each
 * frame's snapshot as a PNG and encodes them with ffmpeg into an MP4 file (no audio). The "with
 * frames" forms take the next bitmap of the queue for each frame (keeping the last one while the
 * queue is empty) and put it into an editable image layer of a file while rendering.
 */
public class Mp4Export {
    public static final String TAG = "Mp4Export";

    private final Context context;
    private String outputPath;
    private File frameDir;
    private PAGPlayer pagPlayer;

    public Mp4Export(Context context) {
        this.context = context;
    }

    /** Exports the composition; answers the MP4's path, or null when it could not be made. */
    public String exportVideo(PAGComposition composition) {
        try {
            render(composition, null, 0, null);
            return outputPath;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "export failed", e);
            return null;
        } finally {
            releaseResources();
        }
    }

    /** Exports the file with the queue's bitmaps, one a frame, in its editable image editIndex. */
    public String exportWithFrames(PAGFile pagFile, int editIndex, Queue<Bitmap> frames) {
        try {
            render(pagFile, pagFile, editIndex, frames);
            return outputPath;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "export failed", e);
            return null;
        } finally {
            releaseResources();
        }
    }

    /** Exports the composition, putting the frames into the editable image editIndex of pagFile, one of its layers. */
    public void exportCompositionWithFrames(PAGComposition composition, PAGFile pagFile, int editIndex,
                                            Queue<Bitmap> frames) throws IOException {
        try {
            render(composition, pagFile, editIndex, frames);
        } catch (RuntimeException e) {
            throw new IOException("export failed", e);
        } finally {
            releaseResources();
        }
    }

    private void render(PAGComposition composition, PAGFile framesFile, int editIndex, Queue<Bitmap> frames)
            throws IOException {
        if (composition == null) {
            throw new IOException("no composition");
        }
        int width = composition.width() / 2 * 2;
        int height = composition.height() / 2 * 2;
        if (width <= 0 || height <= 0) {
            throw new IOException("composition has no size: " + composition.width() + "x" + composition.height());
        }
        float frameRate = composition.frameRate() > 0 ? composition.frameRate() : 30;
        int frameCount = Math.max(1, (int) (composition.duration() * frameRate / 1000000L));

        outputPath = newOutputPath();
        frameDir = new File(context.getCacheDir(), "pag_frames_" + System.currentTimeMillis());
        frameDir.mkdirs();
        PAGSurface surface = PAGSurface.MakeOffscreen(width, height);
        pagPlayer = new PAGPlayer();
        pagPlayer.setSurface(surface);
        pagPlayer.setComposition(composition);
        for (int i = 0; i < frameCount; i++) {
            Bitmap frame = framesFile == null || frames == null ? null : frames.poll();
            if (frame != null) {
                framesFile.replaceImage(editIndex, PAGImage.FromBitmap(frame));
            }
            pagPlayer.setProgress(frameCount == 1 ? 0 : (double) i / (frameCount - 1));
            pagPlayer.flush();
            Bitmap snapshot = surface.makeSnapshot();
            if (snapshot == null) {
                throw new IOException("no frame to encode");
            }
            try (OutputStream out = new FileOutputStream(new File(frameDir, String.format(Locale.US, "%05d.png", i)))) {
                snapshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            snapshot.recycle();
        }
        final boolean[] encoded = {false};
        String[] cmd = {"ffmpeg", "-y", "-framerate", String.valueOf(frameRate), "-i",
                frameDir.getPath() + "/%05d.png", "-pix_fmt", "yuv420p", outputPath};
        try {
            FFmpegCommand.runCmdSync(cmd, new OnSimpleEditorProgressListener() {
                @Override
                public void onSuccess() {
                    encoded[0] = true;
                }

                @Override
                public void onFailure() {
                }
            });
        } catch (InterruptedException | TimeoutException e) {
            throw new IOException("encoding stopped", e);
        }
        if (!encoded[0]) {
            throw new IOException("ffmpeg could not encode the frames");
        }
    }

    private String newOutputPath() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        dir.mkdirs();
        return new File(dir, "pag_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /** The file of the last export. */
    public String getOutputPath() {
        return outputPath;
    }

    /** Deletes the kept frames and releases the player and its surface; safe to call more than once. */
    public void releaseResources() {
        if (frameDir != null) {
            FileUtils.delete(frameDir.getPath());
            frameDir = null;
        }
        if (pagPlayer != null) {
            PAGSurface surface = pagPlayer.getSurface();
            pagPlayer.release();
            if (surface != null) {
                surface.release();
            }
        }
        pagPlayer = null;
    }
}
