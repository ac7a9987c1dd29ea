package com.valrivio.ffmpeg;

/**
 * Builds ffmpeg command lines for FFmpegCommand. Every command overwrites its output file, and the
 * output's extension names its container.
 */
public class FFmpegUtils {

    /**
     * The sound of a video or audio file as MP3.
     */
    public static String[] extractAudio(String inputPath, String outputPath) {
        return new String[]{"ffmpeg", "-y", "-i", inputPath, "-vn", "-acodec", "libmp3lame", "-q:a", "2", outputPath};
    }

    public static String[] extractAudioCommand(String inputPath, String outputPath) {
        return extractAudio(inputPath, outputPath);
    }

    public static String[] buildExtractAudioCommand(String inputPath, String outputPath) {
        return extractAudio(inputPath, outputPath);
    }

    public static String[] buildAudioCommand(String inputPath, String outputPath) {
        return extractAudio(inputPath, outputPath);
    }

    /**
     * The sound as AAC.
     */
    public static String[] extractAac(String inputPath, String outputPath) {
        return new String[]{"ffmpeg", "-y", "-i", inputPath, "-vn", "-acodec", "aac", "-b:a", "128k", outputPath};
    }

    /**
     * The sound as raw PCM, 16 kHz, mono, 16-bit little-endian: the input of speech recognition
     * and noise suppression.
     */
    public static String[] extractPcm(String inputPath, String outputPath) {
        return new String[]{"ffmpeg", "-y", "-i", inputPath, "-vn", "-f", "s16le", "-acodec", "pcm_s16le",
                "-ar", "16000", "-ac", "1", outputPath};
    }

    /**
     * The picture of the video with the sound of the audio file, as long as the shorter of the two.
     */
    public static String[] replaceAudio(String videoPath, String audioPath, String outputPath) {
        return new String[]{"ffmpeg", "-y", "-i", videoPath, "-i", audioPath, "-map", "0:v:0", "-map", "1:a:0",
                "-c:v", "copy", "-c:a", "aac", "-shortest", outputPath};
    }

    public static String mergeAudio(String videoPath, String audioPath, String outputPath) {
        return join(replaceAudio(videoPath, audioPath, outputPath));
    }

    /**
     * Turns the picture clockwise by degree (90, 180 or 270).
     */
    public static String[] rotateVideo(String inputPath, String outputPath, int degree) {
        String filter;
        if (degree == 90) {
            filter = "transpose=1";
        } else if (degree == 180) {
            filter = "transpose=1,transpose=1";
        } else if (degree == 270) {
            filter = "transpose=2";
        } else {
            return new String[]{"ffmpeg", "-y", "-i", inputPath, "-c", "copy", outputPath};
        }
        return new String[]{"ffmpeg", "-y", "-i", inputPath, "-vf", filter, "-c:a", "copy", outputPath};
    }

    /** Declares the exceptions that its caller, FaceBeautyBgSecActivity.onVideoSaved, catches. */
    public static String[] buildRotateCommand(String inputPath, String outputPath, int degree)
            throws InterruptedException, java.io.IOException, java.util.concurrent.TimeoutException {
        return rotateVideo(inputPath, outputPath, degree);
    }

    /**
     * Re-encodes into the container that the output's extension names.
     */
    public static String[] convertFormat(String inputPath, String outputPath, String format) {
        return new String[]{"ffmpeg", "-y", "-i", inputPath, outputPath};
    }

    /**
     * Multiplies the loudness of the sound by volume; the picture is copied.
     */
    public static String[] changeVolume(String inputPath, float volume, String outputPath) {
        return new String[]{"ffmpeg", "-y", "-i", inputPath, "-c:v", "copy", "-af", "volume=" + volume, outputPath};
    }

    /**
     * Mixes background music under the video's own sound, each at its volume. With videoLength the
     * mix lasts as long as the video, else as long as the longer of the two sounds.
     */
    public static String[] mixBackgroundMusic(String videoPath, float originVolume, String audioPath, float bgmVolume,
                             String outputPath, boolean videoLength) {
        String filter = "[0:a]volume=" + originVolume + "[a0];[1:a]volume=" + bgmVolume + "[a1];[a0][a1]amix=inputs=2:duration="
                + (videoLength ? "first" : "longest") + "[a]";
        return new String[]{"ffmpeg", "-y", "-i", videoPath, "-i", audioPath, "-filter_complex", filter,
                "-map", "0:v:0", "-map", "[a]", "-c:v", "copy", "-c:a", "aac", outputPath};
    }

    public static String wavToMp3(String wavPath, String mp3Path) {
        return join(convertToMp3(wavPath, mp3Path));
    }

    public static String buildWavToMp3Command(String wavPath, String mp3Path) {
        return join(convertToMp3(wavPath, mp3Path));
    }

    public static String[] convertToMp3(String wavPath, String mp3Path) {
        return new String[]{"ffmpeg", "-y", "-i", wavPath, "-acodec", "libmp3lame", "-q:a", "2", mp3Path};
    }

    /**
     * The part of the video from startSeconds to endSeconds.
     */
    public static String[] buildClipCommand(String inputPath, float startSeconds, float endSeconds, String outputPath) {
        return new String[]{"ffmpeg", "-y", "-ss", String.valueOf(startSeconds), "-t", String.valueOf(endSeconds - startSeconds),
                "-i", inputPath, "-c:v", "libx264", "-preset", "superfast", "-c:a", "aac", outputPath};
    }

    public static String clipVideo(String inputPath, float startSeconds, float endSeconds, String outputPath) {
        return join(buildClipCommand(inputPath, startSeconds, endSeconds, outputPath));
    }

    private static String join(String[] command) {
        return String.join(" ", command);
    }
}
