/*
 * Receives a cache size in bytes together with its formatted text.
 */
package com.valrivio.library.manager.cache;

public interface CacheSizeObeserver {
    public void onCacheSizeResult(long byteSize,String sizeText);
}
