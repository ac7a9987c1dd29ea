/*
 * Builds a silent PCM WAV file. generateSilenceFile fills a byte list with zeros sized from a
 * millisecond duration and converts it to an array. writeWavFile then writes a 44-byte header from
 * createWavHeader followed by that data through a buffered file stream. Every multi-byte header
 * field is stored little-endian, low byte first, and writing reports success as a boolean instead
 * of throwing.
 */
package com.evrelia.livestudio.utils;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

public class SilenceAudioUtils {
    /**
     * Fills the RIFF/WAVE layout: the RIFF size at bytes 4–7, the WAVE tag, a fmt chunk with PCM
     * format, channel count, sample rate, byte rate and block alignment, then the data tag and the
     * data length at bytes 40–43.
     */
    public static byte[] createWavHeader(final int totalAudioLen, final int sampleRate,
                                         final int channels, final int bitsPerSample) throws IOException {
        byte[] header = new byte[44];
        // The RIFF size counts everything after byte 8, which is the 36 remaining header bytes
        // plus the audio data.
        long totalDataLen = totalAudioLen + 36;
        // For 16000 Hz, 1 channel and 16 bits this gives 16000*1*16/8 = 32000 bytes per second.
        // The product is computed in int before it is widened to long.
        long byteRate = sampleRate * channels * bitsPerSample / 8;
        // RIFF
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        // Low byte first: 160000 data bytes give 160036 = 0x27124, stored as 0x24, 0x71, 0x02,
        // 0x00.
        header[4] = (byte) (totalDataLen & 0xff);
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);

        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        // fmt chunk
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        header[16] = (byte) bitsPerSample;
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        // PCM format
        header[20] = 1;
        header[21] = 0;
        header[22] = (byte) channels;
        header[23] = 0;
        // sampling rate
        header[24] = (byte) (sampleRate & 0xff);
        header[25] = (byte) ((sampleRate >> 8) & 0xff);
        header[26] = (byte) ((sampleRate >> 16) & 0xff);
        header[27] = (byte) ((sampleRate >> 24) & 0xff);
        // Byte rate
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        // block alignment
        header[32] = (byte) (channels * bitsPerSample / 8);
        header[33] = 0;
        // Bits per sample
        header[34] = 16;
        header[35] = 0;
        // data chunk
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        header[40] = (byte) (totalAudioLen & 0xff);
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);
        return header;
    }

    // List<Byte>转byte[]
    private static byte[] toByteArray(List<Byte> list) {
        if (list == null || list.size() < 0) {
            return null;
        }
        byte[] bytes = new byte[list.size()];
        int i = 0;
        Iterator<Byte> iterator = list.iterator();
        while (iterator.hasNext()) {
            bytes[i] = iterator.next().byteValue();
            i++;
        }
        return bytes;
    }

    // 16 kHz, 16-bit mono: 32 bytes per millisecond of duration
    public static void generateSilenceFile(String fileName, Long duration) {
        List<Byte> by = new ArrayList<>();
        // At 16 kHz with 2 bytes per sample this is 32 bytes per millisecond, so 5000 ms gives
        // 160000 zero bytes. A null duration throws when it is unboxed.
        IntStream.range(0, (int) (duration * 16 * 2)).forEach(i -> addZeroByte(by, i));
        writeWavFile(fileName, toByteArray(by));
    }

    /**
     * Creates or overwrites fileName. The header always describes 16 kHz mono 16-bit audio,
     * whatever the data holds. Any exception, including one from a null audio_data, is printed and
     * turns the result into false.
     */
    public static boolean writeWavFile(String fileName, byte[] audio_data) {
        boolean ret = true;
        OutputStream fileOuputStream = null;
        try {
            fileOuputStream = new BufferedOutputStream(new FileOutputStream(fileName));
            byte[] header = createWavHeader(audio_data.length, 16000, 1, 16);
            fileOuputStream.write(header, 0, header.length);
            fileOuputStream.write(audio_data);
            fileOuputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        } finally {
            // Runs on every path, so the stream is also released when a write throws before the
            // close inside the try.
            if (fileOuputStream != null) {
                try {
                    fileOuputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * The index i is ignored; each call appends one zero byte.
     */
    private static void addZeroByte(List<Byte> by, int i) {
        by.add((byte) 0);
    }

    /**
     * Writes five seconds of silence to a fixed path.
     */
    public static void main(String[] args) {
        generateSilenceFile("E:/csdn/1.wav", 5000L);
    }
}
