/*
 * Makes a deep copy of an object by serializing it into an in-memory byte array with Java object
 * streams and reading it back. Every object reachable from the source must be Serializable.
 */
package com.app.remind.words.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CloneObjectUtils {

    /**
     * 深拷贝
     * @param src 源
     * @param <T> 泛型
     * @return 返回结果
     */
    public static <T> T deepCopy(T src) {
        T result = null;
        ByteArrayOutputStream byteOut = null;
        ByteArrayInputStream byteIn = null;

        ObjectOutputStream objOut = null;
        ObjectInputStream objIn = null;
        try {
            // 将对象写入流中
            byteOut = new ByteArrayOutputStream();
            objOut = new ObjectOutputStream(byteOut);
            // A non-serializable object anywhere in the graph throws NotSerializableException, an
            // IOException, which is printed below and leaves result null.
            objOut.writeObject(src);
            // 将对象从流中取出
            byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            objIn = new ObjectInputStream(byteIn);
            // Unchecked cast: the copy has the same runtime class as src, so the cast to T holds.
            result = (T) objIn.readObject();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        } finally {
            // The streams are closed in sequence inside one try, so an exception from an earlier
            // close skips the later ones.
            try {
                if (objOut != null) {
                    objOut.close();
                }
                if (objIn != null) {
                    objIn.close();
                }
                if (byteOut != null) {
                    byteOut.close();
                }
                if (byteIn != null) {
                    byteIn.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when copying failed. Also null when src is null, because a serialized null reads
        // back as null.
        return result;
    }
}
