/*
 * Wraps a raw PCM file in a 44-byte WAV header so it can be read as a WAV file. The constructor
 * fixes sample rate, channel count and encoding, and sizes the copy buffer with
 * AudioRecord.getMinBufferSize. convertToWav measures the PCM file, writes the header built from
 * those settings, and then streams the samples after it unchanged. audioFormat is static and every
 * constructor call overwrites it, so the encoding passed last applies to all instances.
 */
package com.valrivio.library.media;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PcmToWavUtils {
    private int bufferSize;
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * 需要转码的PCM採樣率,以hz為單位
     */
    private int sampleRate;
    /**
     * Defaults that the constructor always replaces.
     */
    private int channelCount = 2;
    private int channelConfig = AudioFormat.CHANNEL_IN_STEREO;


    /**
     * 初始化採樣率
     *
     * @param sampleRate 採樣率
     * @param channel    声道
     */
    public PcmToWavUtils(int sampleRate, int channel) {
        // Passes the static audioFormat, so the encoding is ENCODING_PCM_16BIT unless an earlier
        // three-argument call changed it.
        this(sampleRate, channel, audioFormat);
    }


    public void convertToWav(String pcmPath, String wavPath) {
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        int bitsPerSample = getBitsPerSample();
        byte[] buffer = new byte[bufferSize];
        long pcmAudioByteCount;
        long longSampleRate = this.sampleRate;
        long longSumBytes;
        // Example: 44,100 Hz, 16 bits and 2 channels give 176,400 bytes per second. bitsPerSample
        // follows audioFormat.
        long byteRate = longSampleRate * bitsPerSample * channelCount / 8;

        try {
            fileInputStream = new FileInputStream(pcmPath);
            fileOutputStream = new FileOutputStream(wavPath);
            pcmAudioByteCount = fileInputStream.getChannel().size();
            // The RIFF size field counts everything after its own 8 bytes: 36 header bytes plus
            // the data. For example, 176,400 PCM bytes give 176,436 and a 176,444-byte file.
            longSumBytes = pcmAudioByteCount + 36;

            writeWavHeader(fileOutputStream, pcmAudioByteCount, longSumBytes, longSampleRate, channelCount, byteRate);
            int readCount;
            // Samples are copied as they are, in chunks of bufferSize bytes. The last read may be
            // shorter, which is why only readCount bytes are written.
            while ((readCount = fileInputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, readCount);
            }
            fileInputStream.close();
            fileOutputStream.close();
        } catch (IOException e) {
            // An IOException is only printed, so the caller gets no signal and may be left with a
            // partial WAV file.
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化採樣的參數
     *
     * @param sampleRate 採樣率
     * @param channel    声道
     * @param audioFormat 音频格式
     */
    public PcmToWavUtils(int sampleRate, int channel, int audioFormat) {
        this.sampleRate = sampleRate;
        // Only 1 and 2 channels map to a config, and any other count gives -1. For that config
        // getMinBufferSize returns a negative error code, and convertToWav's new byte[bufferSize]
        // then throws NegativeArraySizeException.
        this.channelConfig = getChannelConfig(channel);
        this.channelCount = channel;
        this.audioFormat = audioFormat;
        //计算出最小缓冲区大小
        bufferSize = AudioRecord.getMinBufferSize(this.sampleRate, this.channelConfig, this.audioFormat);
    }

    private int getChannelConfig(int channelCount) {
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_IN_MONO;
            case 2:
                return AudioFormat.CHANNEL_IN_STEREO;
            default:
                return -1;
        }
    }

    /**
     * Returns the sample size in bits for the current audio format.
     */
    private int getBitsPerSample() {
        // ENCODING_PCM_16BIT and any unlisted encoding count as 16 bits.
        switch (audioFormat) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return 8;
            case AudioFormat.ENCODING_PCM_FLOAT:
                return 32;
            default:
                return 16;
        }
    }

    /**
     * 加入wav文件头
     */
    private void writeWavHeader(FileOutputStream fos, long pcmAudioByteCount,
                                long longSumBytes, long longSampleRate, int channels, long byteRate)
            throws IOException {
        byte[] header = new byte[44];
        header[0] = 'R'; // RIFF/WAVE header 0-3 riff描述符
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        // Multi-byte fields are little-endian: each shift-and-mask writes the next higher byte.
        // Only the low 32 bits of each value fit in a field.
        header[4] = (byte) (longSumBytes & 0xff);//4-7 文件长度-8
        header[5] = (byte) ((longSumBytes >> 8) & 0xff);
        header[6] = (byte) ((longSumBytes >> 16) & 0xff);
        header[7] = (byte) ((longSumBytes >> 24) & 0xff);
        header[8] = 'W'; // 8-11 文件格式，一般为WAVE标记
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f'; // 'fmt ' chunk 12-15 表示fmt片段
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        header[16] = 16; // 4 bytes: size of 'fmt ' chunk 16-19 WAV的编码数据长度
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        // Format 1 means uncompressed PCM; 3 means IEEE float.
        header[20] = (byte) (audioFormat == AudioFormat.ENCODING_PCM_FLOAT ? 3 : 1); // format
        header[21] = 0;
        header[22] = (byte) channels; // 22-23 声道数，单声道为1，双声道为2
        header[23] = 0;
        header[24] = (byte) (longSampleRate & 0xff);  // 24-27 采样率
        header[25] = (byte) ((longSampleRate >> 8) & 0xff);
        header[26] = (byte) ((longSampleRate >> 16) & 0xff);
        header[27] = (byte) ((longSampleRate >> 24) & 0xff);
        header[28] = (byte) (byteRate & 0xff); // 28-31 WAV播放音频的速率值，每秒的字节数
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        header[32] = (byte) (channels * getBitsPerSample() / 8); // 32-33 形成录音的最小单位的数据大小；Byte = channels * bitsPerSample / 8，双声道为4
        header[33] = 0;
        header[34] = (byte) getBitsPerSample(); //34-35 PCM位宽，即每个样本占用的位数
        header[35] = 0;
        header[36] = 'd'; //36-39 data片段的标志
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        header[40] = (byte) (pcmAudioByteCount & 0xff); //40-43  data片段的数据长度
        header[41] = (byte) ((pcmAudioByteCount >> 8) & 0xff);
        header[42] = (byte) ((pcmAudioByteCount >> 16) & 0xff);
        header[43] = (byte) ((pcmAudioByteCount >> 24) & 0xff);
        fos.write(header, 0, 44);
    }

}
