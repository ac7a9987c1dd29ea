/*
 * Both entry points create the output file's parent folders before writing. mergeWav reads every
 * input chunk by chunk, keeps the body of the first fmt chunk it meets and appends every data
 * chunk body in memory. It then writes a fresh RIFF header followed by the collected sound.
 * mergeWavFiles only forwards to it.
 */
package com.valrivio.library.media;

import android.media.AudioFormat;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * Audio file conversions: raw PCM to WAV (by {@link PcmToWavUtils}) and WAV files joined into one
 * in their order, with the first file's format.
 */
public class MediaConverter {

    public static void pcmToWav(String pcmPath, int sampleRate, int bitsPerSample, int channels, String wavPath) {
        File parent = new File(wavPath).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Exactly 8 bits picks 8-bit PCM; any other width, 24 or 32 included, is passed on as
        // 16-bit.
        int encoding = bitsPerSample == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        new PcmToWavUtils(sampleRate, channels, encoding).convertToWav(pcmPath, wavPath);
    }

    /** Joins the sound of the WAV files into one WAV file. */
    public static void mergeWav(List<File> files, String outPath) throws IOException {
        if (files == null || files.isEmpty()) {
            throw new IOException("no files to merge");
        }
        byte[] format = null;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (File file : files) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                byte[] riff = new byte[12];
                // A file shorter than the 12-byte RIFF header makes readFully throw EOFException,
                // which ends the whole merge.
                in.readFully(riff);
                if (!"RIFF".equals(new String(riff, 0, 4, "US-ASCII")) || !"WAVE".equals(new String(riff, 8, 4, "US-ASCII"))) {
                    throw new IOException(file + " is no WAV file");
                }
                while (true) {
                    byte[] head = new byte[8];
                    // Fewer than 8 bytes left means there is no further chunk header, so this file
                    // is done.
                    if (in.read(head) < 8) {
                        break;
                    }
                    String id = new String(head, 0, 4, "US-ASCII");
                    int size = ByteBuffer.wrap(head, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                    byte[] body = new byte[size];
                    in.readFully(body);
                    // Only the first fmt chunk across all files is kept; later files' fmt chunks
                    // and chunks of any other type are read and dropped.
                    if ("fmt ".equals(id) && format == null) {
                        format = body;
                    } else if ("data".equals(id)) {
                        data.write(body);
                    }
                    // RIFF pads an odd-sized chunk with one byte, which must be skipped to land on
                    // the next chunk header.
                    if ((size & 1) == 1) {
                        in.skipBytes(1);
                    }
                }
            }
        }
        if (format == null) {
            throw new IOException("no format chunk");
        }
        File parent = new File(outPath).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(outPath)) {
            ByteBuffer header = ByteBuffer.allocate(20 + format.length + 8).order(ByteOrder.LITTLE_ENDIAN);
            // The RIFF size counts everything after its own 8 bytes: 4 for WAVE, 8 plus the fmt
            // body, and 8 plus the data. With a 16-byte fmt and 1000 bytes of sound, the header is
            // 44 bytes and the size field is 1036, for a 1044-byte file.
            header.put("RIFF".getBytes("US-ASCII")).putInt(4 + 8 + format.length + 8 + data.size())
                    .put("WAVE".getBytes("US-ASCII"))
                    .put("fmt ".getBytes("US-ASCII")).putInt(format.length).put(format)
                    .put("data".getBytes("US-ASCII")).putInt(data.size());
            out.write(header.array());
            data.writeTo(out);
        }
    }

    public static void mergeWavFiles(List<File> files, String outPath) throws IOException {
        mergeWav(files, outPath);
    }
}
