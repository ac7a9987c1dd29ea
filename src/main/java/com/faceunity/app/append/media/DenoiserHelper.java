package com.faceunity.app.append.media;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Lowers the background noise of 16-bit little-endian mono PCM: the noise floor is taken from the
 * quietest tenth of its 10 ms frames, and frames near that floor are attenuated (a noise gate with
 * smoothed gain). Runs on a worker thread; the callback is called there.
 */
public class DenoiserHelper {
    public interface CallBack {
        void onSuccess(String pcmPath);

        /** Denoising failed. */
        void onFail();
    }

    private static final int FRAME = 160;
    private final String inPath;
    private final String outPath;

    public DenoiserHelper(String inPath, String outPath) {
        this.inPath = inPath;
        this.outPath = outPath;
    }

    /** Starts denoising. */
    public void start(CallBack callBack) {
        new Thread(() -> {
            try {
                denoise();
                callBack.onSuccess(outPath);
            } catch (IOException e) {
                callBack.onFail();
            }
        }).start();
    }

    void denoise() throws IOException {
        File in = new File(inPath);
        short[] samples = new short[(int) (in.length() / 2)];
        try (DataInputStream input = new DataInputStream(new BufferedInputStream(new FileInputStream(in)))) {
            for (int i = 0; i < samples.length; i++) {
                int lo = input.readUnsignedByte();
                int hi = input.readByte();
                samples[i] = (short) ((hi << 8) | lo);
            }
        }
        int frames = (samples.length + FRAME - 1) / FRAME;
        double[] rms = new double[frames];
        for (int f = 0; f < frames; f++) {
            double sum = 0;
            int end = Math.min(samples.length, (f + 1) * FRAME);
            for (int i = f * FRAME; i < end; i++) {
                sum += (double) samples[i] * samples[i];
            }
            rms[f] = Math.sqrt(sum / Math.max(1, end - f * FRAME));
        }
        double[] sorted = rms.clone();
        Arrays.sort(sorted);
        double floor = frames == 0 ? 0 : sorted[frames / 10];
        double gain = 1;
        for (int f = 0; f < frames; f++) {
            // Frames at the floor are cut to a tenth; frames three times above it pass unchanged.
            double target = floor <= 0 ? 1 : Math.max(0.1, Math.min(1, (rms[f] - floor) / (2 * floor)));
            int end = Math.min(samples.length, (f + 1) * FRAME);
            for (int i = f * FRAME; i < end; i++) {
                gain += (target - gain) * 0.01;
                samples[i] = (short) Math.round(samples[i] * gain);
            }
        }
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(outPath))) {
            for (short s : samples) {
                out.write(s & 0xff);
                out.write((s >> 8) & 0xff);
            }
        }
    }
}
