/*
 * Random UUID as 32 hex characters with the dashes removed; VideoSniffer names videos with it.
 */
package com.app.remind.words.grabvideo;

import java.util.UUID;

public class UUIDUtil {
    public static String genUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
