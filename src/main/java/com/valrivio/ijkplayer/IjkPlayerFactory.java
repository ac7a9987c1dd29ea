package com.valrivio.ijkplayer;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Makes the players of the app's VideoView: Android's MediaPlayer.
 */
public class IjkPlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
