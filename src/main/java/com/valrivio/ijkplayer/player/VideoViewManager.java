package com.valrivio.ijkplayer.player;

/**
 * Holds the config that the application sets once at its start.
 */
public class VideoViewManager {
    private static VideoViewConfig config;

    public static void setConfig(VideoViewConfig videoViewConfig) {
        config = videoViewConfig;
    }

    public static VideoViewConfig getConfig() {
        if (config == null)
            config = VideoViewConfig.newBuilder().build();
        return config;
    }
}
