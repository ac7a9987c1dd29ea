package com.app.remind.baselibrary.utils;

import java.util.Arrays;

public class Base64 {

    final static int BYTE_VALUES_COUNT = 255;

    final static int TABLE_SIZE = 64;

    final static int BITS_PER_BYTE = 8;

    final static int BITS_PER_SHORT = 2 * BITS_PER_BYTE;

    final static int BITS_PER_TRIPLET = 3 * BITS_PER_BYTE;

    final static int BYTES_PER_QUAD = 4;

    // 用来判断字节是否为负数：(a & SIGN_BIT) != 0 时 a 为负数
    final static int SIGN_BIT = -128;

    final static byte PAD_BYTE = (byte) '=';

    final static int LINE_LENGTH = 76;

    final static byte[] NEWLINE_BYTES = "\n".getBytes();


    // 与字符串中的字符对应Base64的解码Table。

    private static byte[] DECODE_TABLE = new byte[BYTE_VALUES_COUNT];


    /**
     * 转换 6-bit 组为ascii可打印编码char。
     * 顺序为 "A" - "Z", "a" - "z", "0" - "9", "+", "/".
     */
    private static byte[] ENCODE_TABLE = new byte[TABLE_SIZE];

    static {
        for (int index = 0; index < 255; index++) {
            DECODE_TABLE[index] = -1; // 初始化Table
        }
        for (int index = 'Z'; index >= 'A'; index--) {
            DECODE_TABLE[index] = (byte) (index - 'A');
        }
        for (int index = 'z'; index >= 'a'; index--) {
            DECODE_TABLE[index] = (byte) (index - 'a' + 26);
        }
        for (int index = '9'; index >= '0'; index--) {
            DECODE_TABLE[index] = (byte) (index - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (byte) ('A' + i);
        }
        for (int i = 0, j = 26; i <= 25; i++, j++) {
            ENCODE_TABLE[j] = (byte) ('a' + i);
        }
        for (int i = 0, j = 52; i <= 9; i++, j++) {
            ENCODE_TABLE[j] = (byte) ('0' + i);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }


    public static byte[] decodeBase64(byte[] base64Data) {
        // RFC 2045要求Base64解码器忽略所有非base64字符。
        byte[] workData = discardNonAlphabet(base64Data);

        if (workData.length == 0) {
            return new byte[0];
        } else {

            if (workData.length % BYTES_PER_QUAD != 0) {
                // 补齐省略的末尾填充字符
                byte[] paddedData = new byte[(workData.length / BYTES_PER_QUAD + 1) * BYTES_PER_QUAD];
                System.arraycopy(workData, 0, paddedData, 0, workData.length);
                Arrays.fill(paddedData, workData.length, paddedData.length, PAD_BYTE);
                workData = paddedData;
            }

            int quadrupletCount = workData.length / BYTES_PER_QUAD;

            // 去掉末尾的填充字符，得到有效数据长度
            int paddingCount = workData.length;
            while (workData[paddingCount - 1] == PAD_BYTE) {
                if (--paddingCount == 0) {
                    return new byte[0];
                }
            }

            byte[] decodedData = new byte[paddingCount - quadrupletCount];

            for (int i = 0, encodedIndex = 0, decodedIndex = 0; i < quadrupletCount; i++, encodedIndex = i * 4, decodedIndex = i * 3) {
                byte c = workData[encodedIndex + 2];
                byte d = workData[encodedIndex + 3];
                byte a = DECODE_TABLE[workData[encodedIndex]];
                byte b = DECODE_TABLE[workData[encodedIndex + 1]];

                if (c != PAD_BYTE && d != PAD_BYTE) {
                    // 没有填充符，共四位有效数据，解出三个字节
                    byte cValue = DECODE_TABLE[c];
                    byte dValue = DECODE_TABLE[d];
                    decodedData[decodedIndex] = (byte) ((a << 2) | (b >> 4));
                    decodedData[decodedIndex + 1] = (byte) (((b & 0x0f) << 4) | ((cValue >> 2) & 0x0f));
                    decodedData[decodedIndex + 2] = (byte) ((cValue << 6) | dValue);
                } else if (c == PAD_BYTE) {
                    // 两个填充符，解出一个字节
                    decodedData[decodedIndex] = (byte) ((b >> 4) | (a << 2));
                } else if (d == PAD_BYTE) {
                    // 一个填充符，解出两个字节
                    byte cValue = DECODE_TABLE[c];
                    decodedData[decodedIndex] = (byte) ((a << 2) | (b >> 4));
                    decodedData[decodedIndex + 1] = (byte) (((b & 0x0f) << 4) | ((cValue >> 2) & 0x0f));
                }
            }
            return decodedData;
        }
    }


    /**
     * Discards any characters outside of the base64 alphabet.
     *
     * @param data The base-64 encoded data to groom
     * @return The data, less non-base64 characters.
     */
    static byte[] discardNonAlphabet(byte[] data) {

        byte[] groomedData = new byte[data.length];
        int bytesCopied = 0;
        for (int i = 0; i < data.length; i++) {
            if (isValidChar(data[i])) {
                groomedData[bytesCopied++] = data[i];
            }
        }//end for: each character
        byte[] packedData = new byte[bytesCopied];
        System.arraycopy(groomedData, 0, packedData, 0, bytesCopied);
        return packedData;
    }


    /**
     * 跳过空格、跳格、CR and 换行。
     *
     * @param data The base-64 encoded data to discard spaces from.
     * @return The data, less whitespace.
     */
    static byte[] discardWhitespace(byte[] data) {
        byte[] groomedData = new byte[data.length];
        int bytesCopied = 0;

        for (int i = 0; i < data.length; i++) {
            switch (data[i]) {
                case ' ':
                case '\n':
                case '\r':
                case '\t':
                    break;
                default:
                    groomedData[bytesCopied++] = data[i];
            }
        }

        byte[] packedData = new byte[bytesCopied];

        System.arraycopy(groomedData, 0, packedData, 0, bytesCopied);

        return packedData;
    }


    /**
     * Encodes a byte array into Base64 format. 如果有必要则添加填充字符。
     *
     * @param rawData the bytes to encode
     * @param chunked 如果每76个字符插入换行则为true
     * @return A Base64-encoded array of data
     */
    public static byte[] encodeBase64Internal(byte[] rawData, boolean chunked) {
        // 三个字节一组，长度必须是4的整数倍
        int rawDataLen = rawData.length * BITS_PER_BYTE % BITS_PER_TRIPLET; // bit
        int effectiveEncodedLen = rawData.length * BITS_PER_BYTE / BITS_PER_TRIPLET;
        int encodedLen = (rawDataLen != 0) ? ((effectiveEncodedLen + 1) * 4) : (effectiveEncodedLen * 4);
        //对每个分组数据按照76个字符进行分割，多余的不足76的也属于一个分组，所以此处进行向上取整。
        int encodedBreakCount = (chunked) ? (NEWLINE_BYTES.length == 0 ? 0 :
                (int) Math.ceil(encodedLen / (float) LINE_LENGTH)) : 0;
        encodedLen += encodedBreakCount * NEWLINE_BYTES.length;
        //至此，已知数组最终缓存长度

        byte[] encodedData = new byte[encodedLen];
        byte b1, b2, b3; // 对应第一、二、三字节
        int encodedIndex = 0; // 对应第一、二、三、四、分组字符
        int rawDataIndex = 0;
        int cacheChunkBreakQty = 0;
        int cacheNextIndex = LINE_LENGTH;
        while (rawDataIndex < rawData.length / 3) {
            int fourByteGroupIndex = rawDataIndex * 3;
            b1 = rawData[fourByteGroupIndex];
            b2 = rawData[fourByteGroupIndex + 1];
            b3 = rawData[fourByteGroupIndex + 2];

            // 负数右移时清除符号扩展带来的高位
            //组1
            byte b1_4_8bit_and_b2_0_3bit = (byte) (b2 & 0x0f);  //0x0F = 01111，
            byte b1_2_3bit = (byte) (b1 & 0x03);  //0x03 =  011
            //组2
            int intVal = (int) b1 >> 2; //B1_0_5
            byte b1_byte = ((b1 & SIGN_BIT) != 0)
                    ? (byte) (intVal ^ 0xC0) //1100 0000
                    : (byte) intVal;
            //组3
            intVal = (int) b2 >> 4; //B2_0_3
            byte b2_byte = ((b2 & SIGN_BIT) != 0)
                    ? (byte) (intVal ^ 0xF0) //1111 0000
                    : (byte) intVal;

            //组4
            intVal = (int) b3 >> 6; //B3_0_1
            byte b3_byte = ((b3 & SIGN_BIT) != 0)
                    ? (byte) (intVal ^ 0xFC) //1111 1100
                    : (byte) intVal;

            encodedData[encodedIndex] = ENCODE_TABLE[b1_byte];
            encodedData[encodedIndex + 1] = ENCODE_TABLE[b1_2_3bit << 4 | b2_byte];
            encodedData[encodedIndex + 2] = ENCODE_TABLE[(b1_4_8bit_and_b2_0_3bit << 2 | b3_byte)
            ];
            encodedData[encodedIndex + 3] = ENCODE_TABLE[b3 & 0x3f];

            encodedIndex += 4;//缓存写入索引加4
            rawDataIndex++;//原文指针加1

            if (chunked && (encodedIndex == cacheNextIndex)) {
                System.arraycopy(NEWLINE_BYTES, 0, encodedData, encodedIndex, NEWLINE_BYTES.length);
                cacheChunkBreakQty++;
                cacheNextIndex = NEWLINE_BYTES.length * cacheChunkBreakQty + (cacheChunkBreakQty + 1) * LINE_LENGTH;
                encodedIndex += NEWLINE_BYTES.length;
            }
        }//end for: each group of input bytes

        rawDataIndex *= 3;

        switch (rawDataLen) {
            case BITS_PER_BYTE: { // 剩余一个字节，补两个填充符
                b1 = rawData[rawDataIndex];
                byte b1a = (byte) (b1 & 0x03);
                int intVal = b1 >> 2;
                byte b1_byte = ((b1 & SIGN_BIT) != 0)
                        ? (byte) (intVal ^ 0xC0)
                        : (byte) intVal;

                encodedData[encodedIndex] = ENCODE_TABLE[b1_byte];
                encodedData[encodedIndex + 1] = ENCODE_TABLE[b1a << 4];
                encodedData[encodedIndex + 2] = PAD_BYTE;
                encodedData[encodedIndex + 3] = PAD_BYTE;
            }
            break;
            case BITS_PER_SHORT: { // 剩余两个字节，补一个填充符
                b1 = rawData[rawDataIndex];
                b2 = rawData[rawDataIndex + 1];
                byte b1b = (byte) (b2 & 0x0f); //截取第二字节后四位
                byte b1a = (byte) (b1 & 0x03);
                int intVal = b1 >> 2;
                byte b1_byte = ((b1 & SIGN_BIT) != 0)
                        ? (byte) (intVal ^ 0xC0)
                        : (byte) intVal;
                intVal = b2 >> 4;
                byte b2_byte = ((b2 & SIGN_BIT) != 0)
                        ? (byte) (intVal ^ 0xF0)
                        : (byte) intVal;

                encodedData[encodedIndex] = ENCODE_TABLE[b1_byte];
                encodedData[encodedIndex + 1] = ENCODE_TABLE[b2_byte | b1a << 4];
                encodedData[encodedIndex + 2] = ENCODE_TABLE[b1b << 2];
                encodedData[encodedIndex + 3] = PAD_BYTE;
            }
            break;
            default:
        }
        if (chunked && cacheChunkBreakQty < encodedBreakCount) {
            System.arraycopy(NEWLINE_BYTES, 0, encodedData, encodedData.length - NEWLINE_BYTES.length, NEWLINE_BYTES.length);
        }
        return encodedData;
    }


    /**
     * Returns whether or not the <code>octect</code> is in the base 64 alphabet.
     *
     * @param octect The value to test
     * @return <code>true</code> if the value is defined in the the base 64 alphabet,
     * <code>false</code> otherwise.
     */
    private static boolean isValidChar(byte octect) {
        try {
            return octect == PAD_BYTE || DECODE_TABLE[octect] != -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns whether or not the <code>octets</code> array is only
     * made of base 64 alphabet.
     *
     * @param base64Data the input array to test
     * @return <code>true</code> if the specified array contains only
     * octets in the base 64 alphabet;
     * <code>false</code> otherwise.
     */
    public static boolean isBase64(byte[] base64Data) {
        byte[] data = discardWhitespace(base64Data);

        int byteLen = data.length;

        if (byteLen == 0) {
            return true;
        } else {
            for (int i = 0; i < byteLen; i++) {
                if (!isValidChar(data[i])) {
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * Decodes a byte[] containing Base64 data.
     *
     * @param encodedPlainTxt byte[] containing Base64 data
     * @return Array containing decoded data.
     */
    public Object decodeObject(Object encodedPlainTxt) throws Exception {
        if (!(encodedPlainTxt instanceof byte[])) {
            throw new Exception("Parameter supplied to Base64 decode is not a byte[]");
        }
        return decodeBytes((byte[]) encodedPlainTxt);
    }


    /**
     * @param pArray a byte array containing binary data
     * @return A byte array containing only Base64 character data
     */
    public Object encodeObject(Object pArray) throws Exception {
        if (!(pArray instanceof byte[])) {
            throw new Exception("Parameter supplied to Base64 encode is not a byte[]");
        }
        return encodeBytes((byte[]) pArray);
    }


    /**
     * Encodes a byte array into Base64 format.
     * No line breaks are inserted.
     *
     * @param pArray a byte array containing binary data
     * @return A byte[] containing only Base64 character data
     */
    public static byte[] encodeBase64Unchunked(byte[] pArray) {
        return encodeBase64Internal(pArray, false);
    }


    /**
     * Encodes a byte array into Base64 format,
     * inserting a line break after every 76 characters.
     *
     * @param pArray a byte array containing binary data
     * @return A byte[] containing Base64 character data and line breaks
     */
    public static byte[] encodeBase64Chunked(byte[] pArray) {
        return encodeBase64Internal(pArray, true);
    }


    /**
     * @param pArray a byte array containing Base64 character data
     * @return a byte array containing binary data
     */
    public byte[] decodeBytes(byte[] pArray) {
        return decodeBase64(pArray);
    }


    /**
     * @param pArray a byte array containing binary data
     * @return A byte array containing only Base64 character data
     */
    public byte[] encodeBytes(byte[] pArray) {
        return encodeBase64Internal(pArray, false);
    }


}
