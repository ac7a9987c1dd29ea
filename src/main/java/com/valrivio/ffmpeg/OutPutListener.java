package com.valrivio.ffmpeg;

public interface OutPutListener {

    /**
     * result is 0 when the work succeeded.
     */
    void onResult(int result);
}
