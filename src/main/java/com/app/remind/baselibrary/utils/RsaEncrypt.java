/*
 * Encrypts and decrypts text with an RSA public key given as a Base64 X.509 string, using
 * RSA/ECB/PKCS1Padding in fixed-size chunks so input longer than one RSA block can be handled.
 * Each public method decodes the key, builds a Cipher, loops over the input in MAX_ENCRYPT_BLOCK
 * or MAX_DECRYPT_BLOCK pieces and joins the outputs. Ciphertext travels as one unbroken Base64
 * string, while decrypted bytes become UTF-8 text or go straight to a file. Failures are caught
 * and reported as an empty string or false.
 */
package com.app.remind.baselibrary.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncrypt {
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCm1YchJdHVy9iXsDfQfMEB2mdO5wuaEiqUEerHO7HbKKkvhuIfc7haQV5bKTiKZ76FnkkXJMF+onMrQrrqk4TiWlYZoilesPM88jr01Z9MmhzKV7vWboVhYcd8cw2Mua0HwAMyl9TDt5OLWmT00C4/Lu72lRL21avxRTvmDQoAqQIDAQAB";

    //1024长度的秘钥最大支持的加密长度
    public static final int MAX_ENCRYPT_BLOCK = 117;
    //1024长度的秘钥最大支持的解密长度
    public static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * <p>
     * BASE64字符串解码为二进制数据，失败时返回null
     * </p>
     */
    private static byte[] decodeBase64(String base64) {
        // Any decoding exception is printed and becomes a null result, which each caller must
        // treat as failure.
        byte[] bt = null;
        try {
            bt = Base64.decodeBase64(base64.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bt;
    }

    /**
     * <p>
     * 二进制数据编码为BASE64字符串
     * </p>
     */
    private static String encodeBase64(byte[] bytes) {
        // Uses the unchunked encoder and also strips any CR or LF, so the result is one line of
        // Base64.
        return new String(Base64.encodeBase64Unchunked(bytes)).replaceAll("\r\n", "").replaceAll("\r", "").replaceAll("\n", "");
    }

    /***
     * 解密的方法
     */
    public static String decryptByPublicKey(String content, String keyContent) {
        // Stays empty if any step throws, so an empty return covers both failure and an empty
        // plaintext.
        String base64String = "";
        try {
            byte[] buffer = decodeBase64(keyContent.trim());

            // 创建公钥
            X509EncodedKeySpec spec = new X509EncodedKeySpec(buffer);
            RSAPublicKey publicKey = (RSAPublicKey) KeyFactory
                    .getInstance("RSA").generatePublic(spec);

            // 根据公钥，对密文进行解密

            Cipher cipher = Cipher
                    .getInstance("RSA/ECB/PKCS1Padding");
            // Decrypting with the public key inverts encryption done with the matching private key
            // under PKCS#1 padding.
            cipher.init(Cipher.DECRYPT_MODE, publicKey);

            byte[] decryptBuffer = decodeBase64(content);
            // Content that is not valid Base64 is returned unchanged rather than as an empty
            // string.
            if (decryptBuffer == null)
                return content;
            int inputLen = decryptBuffer.length;
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段解密
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Ciphertext is cut into 128-byte blocks, one RSA block each for a 1024-bit key; e.g.
            // 384 input bytes give three doFinal calls at offsets 0, 128 and 256, offSet being
            // recomputed from the counter i.
            while (inputLen - offSet > 0) {
                if (inputLen - offSet >= MAX_DECRYPT_BLOCK) {
                    cache = new byte[MAX_DECRYPT_BLOCK];
                    System.arraycopy(decryptBuffer, offSet, cache, 0, MAX_DECRYPT_BLOCK);
                } else {
                    cache = new byte[inputLen - offSet];
                    System.arraycopy(decryptBuffer, offSet, cache, 0, inputLen - offSet);
                }
                byte[] decipher = cipher.doFinal(cache);
                out.write(decipher);
                i++;
                offSet = i * MAX_DECRYPT_BLOCK;
            }
            base64String = new String(out.toByteArray(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return base64String;
    }

    /***
     * 解密的方法把解密后的内容写入流中
     */
    public static boolean decryptToFile(String content, String keyContent, String fileName) {
        // The file is opened before the key is parsed, so it can be left empty or partly written
        // when false is returned; the stream is closed in finally.
        FileOutputStream in = null;
        try {
            in = new FileOutputStream(fileName);
            byte[] buffer = decodeBase64(keyContent.trim());

            // 创建公钥
            X509EncodedKeySpec spec = new X509EncodedKeySpec(buffer);
            RSAPublicKey publicKey = (RSAPublicKey) KeyFactory
                    .getInstance("RSA").generatePublic(spec);

            // 根据公钥，对密文进行解密

            Cipher cipher = Cipher
                    .getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);

            // Uses the same block loop as decryptByPublicKey, writing each plaintext chunk
            // straight to the file; content that is not Base64 gives a null buffer and ends in
            // false.
            byte[] decryptBuffer = decodeBase64(content);

            int inputLen = decryptBuffer.length;
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段解密
            while (inputLen - offSet > 0) {
                if (inputLen - offSet >= MAX_DECRYPT_BLOCK) {
                    cache = new byte[MAX_DECRYPT_BLOCK];
                    System.arraycopy(decryptBuffer, offSet, cache, 0, MAX_DECRYPT_BLOCK);
                } else {
                    cache = new byte[inputLen - offSet];
                    System.arraycopy(decryptBuffer, offSet, cache, 0, inputLen - offSet);
                }
                byte[] decipher = cipher.doFinal(cache);
                in.write(decipher);
                i++;
                offSet = i * MAX_DECRYPT_BLOCK;
            }
            return true;
        } catch (Throwable e) {
            return false;
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * 加密的方法
     */
    public static String encryptByPublicKey(String content, String keyContent) {
        String data = "";
        try {
            byte[] buffer = decodeBase64(keyContent.trim());
            // 取得公钥
            X509EncodedKeySpec spec = new X509EncodedKeySpec(buffer);
            RSAPublicKey publicKey = (RSAPublicKey) KeyFactory
                    .getInstance("RSA").generatePublic(spec);

            // 对数据加密
            Cipher cipher = Cipher
                    .getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] cache;
            // getBytes uses the platform default charset, so the byte count depends on it.
            byte[] decryptBuffer = content.getBytes();
            int inputLen = decryptBuffer.length;
            int offSet = 0;
            int i = 0;
            // 对数据分段加密
            StringBuffer stringBuffer = new StringBuffer();
            // Plaintext is cut into 117-byte pieces, 11 less than a 128-byte block to leave room
            // for PKCS#1 v1.5 padding; e.g. 300 bytes become 117, 117 and 66, giving 3 × 128 = 384
            // cipher bytes with a 1024-bit key, matching the 128-byte steps of decryption.
            while (inputLen - offSet > 0) {
                if (inputLen - offSet >= MAX_ENCRYPT_BLOCK) {
                    cache = new byte[MAX_ENCRYPT_BLOCK];
                    System.arraycopy(decryptBuffer, offSet, cache, 0, MAX_ENCRYPT_BLOCK);
                } else {
                    cache = new byte[inputLen - offSet];
                    System.arraycopy(decryptBuffer, offSet, cache, 0, inputLen - offSet);
                }
                byte[] decipher = cipher.doFinal(cache);
                // ISO-8859-1 maps each byte to one char and back, so the cipher bytes survive the
                // trip through the StringBuffer before Base64 encoding.
                stringBuffer.append(new String(decipher, "ISO-8859-1"));
                i++;
                offSet = i * MAX_ENCRYPT_BLOCK;
            }
            data = encodeBase64(stringBuffer.toString().getBytes("ISO-8859-1"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
