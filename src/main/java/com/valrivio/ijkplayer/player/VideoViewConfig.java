/*
 * Configs are built through Builder, whose setters return the builder so calls chain; build copies
 * the builder's fields into final fields, so changing the builder afterwards does not reach a
 * config already built.
 */
package com.valrivio.ijkplayer.player;

import com.valrivio.ijkplayer.IjkPlayerFactory;

/**
 * What every VideoView of the app shares: the factory of its players and whether it logs its
 * states.
 */
public class VideoViewConfig {
    final boolean logEnabled;
    final IjkPlayerFactory playerFactory;

    private VideoViewConfig(Builder builder) {
        logEnabled = builder.logEnabled;
        // A builder with no factory set gets whatever IjkPlayerFactory.create returns.
        playerFactory = builder.playerFactory != null ? builder.playerFactory : IjkPlayerFactory.create();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean logEnabled;
        private IjkPlayerFactory playerFactory;

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder setPlayerFactory(IjkPlayerFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
