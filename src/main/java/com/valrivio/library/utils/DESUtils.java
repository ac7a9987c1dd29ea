/*
 * Symmetric DES encryption and decryption of byte arrays, with a key built from the password's
 * bytes in the platform default charset. Both methods use the provider's default mode and padding
 * for "DES". Data must therefore be decrypted with the same password, charset and provider
 * defaults that encrypted it.
 */
package com.valrivio.library.utils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESUtils {

    //解密数据
    public static byte[] decrypt(byte[] src, String password) throws Exception {
        // DES算法要求有一个可信任的随机数源
        SecureRandom random = new SecureRandom();
        // 创建一个DESKeySpec对象
        DESKeySpec desKey = new DESKeySpec(password.getBytes());
        // 创建一个密匙工厂
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        // 将DESKeySpec对象转换成SecretKey对象
        SecretKey securekey = keyFactory.generateSecret(desKey);
        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance("DES");
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, random);
        // 真正开始解密操(cipher.doFinal()操作Cipher)
        return cipher.doFinal(src);
    }

    //加密数据
    public static byte[] encrypt(byte[] src, String password) {
        // DESKeySpec uses only the first 8 bytes of the password, so a password shorter than 8
        // bytes fails with InvalidKeyException, and longer passwords that share those 8 bytes give
        // the same key.
        try {
            // DES算法要求有一个可信任的随机数源
            SecureRandom random = new SecureRandom();
            // 创建一个DESKeySpec对象
            DESKeySpec desKey = new DESKeySpec(password.getBytes());
            // 创建一个密匙工厂
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // 将DESKeySpec对象转换成SecretKey对象
            SecretKey securekey = keyFactory.generateSecret(desKey);
            // Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES");
            // 用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
            // 现在，获取数据并加密
            return cipher.doFinal(src);
        } catch (Throwable e) {
            // Unlike decrypt, which declares its checked exceptions, encrypt wraps every failure,
            // including a null password, in an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
