/*
 * Converts between byte arrays and 16-bit values in little-endian order, low byte first; for
 * even-length input the two methods are inverses.
 */
package com.valrivio.library.utils;

public class DataTypeConversionUtils {

    public static short[] bytesToShorts(byte[] bytes) {
        if (bytes == null) {
            return new short[0];
        }

        int shortSize = bytes.length / 2;
        // An odd trailing byte becomes the low byte of a final short with a zero high byte: {0x34,
        // 0x12, 0x05} gives {0x1234, 0x0005}.
        if (bytes.length % 2 == 1) shortSize++;

        short[] shorts = new short[shortSize];

        for (int i = 0; i < shorts.length; i++) {
            byte byte0 = 0, byte1 = 0;

            byte0 = (i * 2) < bytes.length
                    ? bytes[(i * 2)] : 0;
            byte1 = (i * 2 + 1) < bytes.length
                    ? bytes[(i * 2 + 1)] : 0;
            // Masking byte0 with 0xff stops sign extension from filling the high byte; byte1 is
            // shifted into the high byte.
            shorts[i] = (short) ((byte0 & 0xff) | ((byte1 << 8) & 0xff00));
        }

        return shorts;
    }

    public static byte[] shortsToBytes(short[] data) {
        // Each short yields two bytes, low byte first: 0x1234 becomes {0x34, 0x12}.
        byte[] bts = new byte[data.length * 2];
        int destPos = 0, i = 0;
        while (i!=data.length) {
            bts[destPos] = (byte) (data[i] & 0xFF);
            bts[destPos + 1] = (byte) ((data[i] & 0xFF00) >> 8);
            i++;
            destPos += 2;
        }
        return bts;
    }
}
